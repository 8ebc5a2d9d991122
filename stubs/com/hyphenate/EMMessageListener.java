// Stand-in for the Hyphenate (Easemob) chat SDK: a plain stand-in for this project, not the vendor's code.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Told by {@link com.hyphenate.chat.EMChatManager} of messages that reach the signed-in account.
 */
public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);
}
