// Stand-in for the Hyphenate (Easemob) chat SDK: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages one account exchanged with one other user, oldest first. Its id is the other
 * user's name.
 */
public class EMConversation {
    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    synchronized void addMessage(EMMessage message) {
        messages.add(message);
    }

    /**
     * A copy of the messages, oldest first.
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /**
     * The newest message, or null when there is none.
     */
    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.markAsRead();
        }
    }
}
