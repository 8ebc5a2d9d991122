// Stand-in for the Hyphenate EaseUI chat kit: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the signed-in account's conversation with one user, oldest first: the sender's
 * name over the text, the signed-in account's own messages at the end side. Showing them marks
 * them read.
 */
public class EaseChatMessageList extends ListView {
    private String toChatUsername;
    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the conversation with the given user.
     */
    public void init(String toChatUsername) {
        this.toChatUsername = toChatUsername;
        setAdapter(adapter);
        refresh();
    }

    /**
     * Reloads the conversation's messages, marks them read and scrolls to the newest.
     */
    public void refresh() {
        messages.clear();
        EMConversation conversation = toChatUsername == null ? null
                : EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            setSelection(messages.size() - 1);
        }
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                row = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            EMMessage message = getItem(position);
            boolean own = message.getFrom().equals(EMClient.getInstance().getCurrentUser());
            int gravity = own ? Gravity.END : Gravity.START;
            TextView sender = (TextView) row.findViewById(android.R.id.text1);
            TextView text = (TextView) row.findViewById(android.R.id.text2);
            sender.setText(message.getFrom());
            sender.setGravity(gravity);
            text.setText(message.getText());
            text.setGravity(gravity);
            return row;
        }
    }
}
