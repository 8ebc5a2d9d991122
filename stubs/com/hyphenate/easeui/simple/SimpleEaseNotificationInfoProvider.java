// Stand-in for the Hyphenate EaseUI chat kit: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.easeui.simple;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseNotifier;

/**
 * Notification info with the sender and text as the notification's text; subclasses say which
 * screen the notification opens.
 */
public abstract class SimpleEaseNotificationInfoProvider
        implements EaseNotifier.EaseNotificationInfoProvider {

    @Override
    public String getDisplayedText(EMMessage message) {
        return message.getFrom() + ": " + message.getText();
    }
}
