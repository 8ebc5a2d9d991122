// Stand-in for the Hyphenate EaseUI chat kit: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of chat conversations, one row each: the other user's name with the unread count, and the
 * last message's text. It shows the list handed to {@link #init}, narrowed by {@link #filter}.
 */
public class EaseConversationList extends ListView {
    private List<EMConversation> conversations = Collections.emptyList();
    private final List<EMConversation> shown = new ArrayList<>();
    private String keyword = "";
    private final ConversationAdapter adapter = new ConversationAdapter();

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the given list. The caller keeps it and may change it; {@link #refresh} shows the
     * change.
     */
    public void init(List<EMConversation> conversations) {
        this.conversations = conversations;
        setAdapter(adapter);
        refresh();
    }

    /**
     * Shows the current content of the list handed to {@link #init}.
     */
    public void refresh() {
        shown.clear();
        for (EMConversation conversation : conversations) {
            if (conversation.conversationId().contains(keyword)) {
                shown.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows only the conversations whose id contains the keyword; an empty keyword shows all.
     */
    public void filter(CharSequence keyword) {
        this.keyword = keyword == null ? "" : keyword.toString().trim();
        refresh();
    }

    /**
     * The conversation shown at that row.
     */
    public EMConversation getItem(int position) {
        return shown.get(position);
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return shown.get(position);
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
            EMConversation conversation = getItem(position);
            int unread = conversation.getUnreadMsgCount();
            String title = conversation.conversationId();
            ((TextView) row.findViewById(android.R.id.text1))
                    .setText(unread > 0 ? title + " (" + unread + ")" : title);
            EMMessage lastMessage = conversation.getLastMessage();
            ((TextView) row.findViewById(android.R.id.text2))
                    .setText(lastMessage == null ? "" : lastMessage.getText());
            return row;
        }
    }
}
