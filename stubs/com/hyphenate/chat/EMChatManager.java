// Stand-in for the Hyphenate (Easemob) chat SDK: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Messages of the in-memory chat service. Every account's conversations are kept in this process;
 * the getters answer for the signed-in account. A message sent is stored in the sender's
 * conversation with the recipient and, as an unread copy, in the recipient's conversation with the
 * sender; when the recipient is the signed-in account the message listeners are told.
 */
public class EMChatManager {
    private final EMClient client;
    /**
     * Each account's conversations by conversation id. The inner maps are synchronized maps that
     * lock on themselves, so callers may hold them while iterating.
     */
    private final Map<String, Map<String, EMConversation>> conversationsByAccount =
            new ConcurrentHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    /**
     * Loads the signed-in account's conversations. They are never out of memory here, so there is
     * nothing to load.
     */
    public void loadAllConversations() {
    }

    /**
     * The signed-in account's conversations by id, live: hold the map's lock while iterating. Empty
     * before a login.
     */
    public Map<String, EMConversation> getAllConversations() {
        String account = client.getCurrentUser();
        if (account == null) {
            return Collections.synchronizedMap(new HashMap<String, EMConversation>());
        }
        return conversationsOf(account);
    }

    /**
     * The signed-in account's conversation with that user, or null when they have exchanged nothing.
     */
    public EMConversation getConversation(String id) {
        return getAllConversations().get(id);
    }

    /**
     * Removes the signed-in account's conversation, and with it its messages.
     *
     * @return whether there was such a conversation
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        return getAllConversations().remove(id) != null;
    }

    /**
     * Unread messages over all the signed-in account's conversations.
     */
    public int getUnreadMsgsCount() {
        Map<String, EMConversation> conversations = getAllConversations();
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    /**
     * Delivers the message. A message created while no account was signed in has no sender and is
     * not sent.
     */
    public void sendMessage(EMMessage message) {
        String from = message.getFrom();
        String to = message.getTo();
        if (from == null || to == null) {
            return;
        }
        conversationOf(from, to).addMessage(message);
        EMMessage received = message;
        if (!from.equals(to)) {
            received = message.copyAsReceived();
            conversationOf(to, from).addMessage(received);
        }
        if (to.equals(client.getCurrentUser())) {
            List<EMMessage> messages = Collections.singletonList(received);
            for (EMMessageListener listener : messageListeners) {
                listener.onMessageReceived(messages);
            }
        }
    }

    private Map<String, EMConversation> conversationsOf(String account) {
        return conversationsByAccount.computeIfAbsent(account,
                key -> Collections.synchronizedMap(new HashMap<String, EMConversation>()));
    }

    private EMConversation conversationOf(String account, String otherUser) {
        Map<String, EMConversation> conversations = conversationsOf(account);
        synchronized (conversations) {
            EMConversation conversation = conversations.get(otherUser);
            if (conversation == null) {
                conversation = new EMConversation(otherUser);
                conversations.put(otherUser, conversation);
            }
            return conversation;
        }
    }
}
