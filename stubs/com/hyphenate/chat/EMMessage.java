// Stand-in for the Hyphenate (Easemob) chat SDK: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/**
 * A text message of the in-memory chat service, with its sender, recipient, time and string
 * attributes (the app puts the two parties' nicknames and photos there).
 */
public class EMMessage {
    private static final int ATTRIBUTE_NOT_FOUND = 500;

    private final String from;
    private final String to;
    private final String text;
    private final long msgTime;
    private final Map<String, String> attributes = new HashMap<>();
    private boolean unread;

    private EMMessage(String from, String to, String text, long msgTime) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.msgTime = msgTime;
    }

    /**
     * A text message from the signed-in account to the given user name, timed now. It is stored
     * only once {@link EMChatManager#sendMessage} sends it.
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, content,
                System.currentTimeMillis());
    }

    /**
     * The recipient's copy: same content and attributes, not yet read.
     */
    EMMessage copyAsReceived() {
        EMMessage received = new EMMessage(from, to, text, msgTime);
        received.attributes.putAll(attributes);
        received.unread = true;
        return received;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public synchronized void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /**
     * @throws HyphenateException when the message carries no attribute of that name
     */
    public synchronized String getStringAttribute(String name) throws HyphenateException {
        if (!attributes.containsKey(name)) {
            throw new HyphenateException(ATTRIBUTE_NOT_FOUND, "attribute not found: " + name);
        }
        return attributes.get(name);
    }

    /**
     * The attribute's value, or the given default when the message carries none of that name.
     */
    public synchronized String getStringAttribute(String name, String defaultValue) {
        return attributes.containsKey(name) ? attributes.get(name) : defaultValue;
    }

    synchronized boolean isUnread() {
        return unread;
    }

    synchronized void markAsRead() {
        unread = false;
    }
}
