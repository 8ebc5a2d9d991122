/*
 * Lists the chat client's conversations, newest first, with a search box that filters them and
 * deletion on long press. The list is loaded once in setupView. It is reloaded through the handler
 * whenever refresh is called, which happens on resume and after a delete. Each reload replaces the
 * contents of conversationList, the same list handed to the list view in init, and then tells the
 * view to redraw. Tapping a row opens a chat with the other party of its last message.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Rx;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.xitaiinfo.library.utils.Keyboards;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MessageConversationActivity extends ToolBarActivity implements
		Handler.Callback {
	@BindView(R.id.list)
	EaseConversationList conversationListView;
	@BindView(R.id.fl_error_item)
	FrameLayout errorItemContainer;
	/**
	 * The list view holds this list after init, so it must be changed in place rather than
	 * reassigned.
	 */
	protected List<EMConversation> conversationList = new ArrayList<>();
	protected boolean hidden;
	@BindView(R.id.search_edit)
	EditText searchEdit;

	/**
	 * The handler is created with the activity, so handleMessage runs on that thread's looper and
	 * may update views.
	 */
	protected Handler handler = new Handler(this);

	public static Intent getCallingIntent(Context context) {
		Intent intent = new Intent(context, MessageConversationActivity.class);
		return intent;
	}

	private static final int MSG_REFRESH = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_conversation);
		ButterKnife.bind(this);
		setupView();
	}

	@Override
	public void finish() {
		// Always returns RESULT_OK, which MessageBoxActivity's onActivityResult treats as a cue to
		// reload.
		setResult(RESULT_OK);
		super.finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!hidden) {
			refresh();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean retVal = false;
		switch (msg.what) {
		case MSG_REFRESH: {
			conversationList.clear();
			conversationList.addAll(loadConversationList());
			conversationListView.refresh();
			if (conversationList.isEmpty()) {
				showEmptyView(null, null);//需要空页面
			} else {
				onLoadingComplete();
			}
			retVal = true;
			break;
		}
		default:
			break;
		}
		return retVal;
	}

	protected void refresh() {
		// Skips queuing while a refresh is pending, so several calls in a row cause one reload.
		if (!handler.hasMessages(MSG_REFRESH)) {
			handler.sendEmptyMessage(MSG_REFRESH);
		}
	}

	/**
	 * load conversation list
	 * 
	 * @return non-empty conversations, newest last message first
	 */
	protected List<EMConversation> loadConversationList() {
		// get all conversations
		Map<String, EMConversation> conversations = EMClient.getInstance()
				.chatManager().getAllConversations();
		List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
		// hold the map lock while reading the last message times
		synchronized (conversations) {
			for (EMConversation conversation : conversations.values()) {
				// Conversations without messages are left out, so every kept entry has a last
				// message whose time can be read.
				if (conversation.getAllMessages().size() != 0) {
					sortList.add(new Pair<Long, EMConversation>(conversation
							.getLastMessage().getMsgTime(), conversation));
				}
			}
		}
		// If sorting fails, the error is logged and the unsorted list is still returned.
		try {
			sortConversationByLastChatTime(sortList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<EMConversation> list = new ArrayList<EMConversation>();
		for (Pair<Long, EMConversation> sortItem : sortList) {
			list.add(sortItem.second);
		}
		return list;
	}

	/**
	 * sort conversations according time stamp of last message
	 * 
	 * @param conversationList pairs of last message time and conversation
	 */
	private void sortConversationByLastChatTime(
			List<Pair<Long, EMConversation>> conversationList) {
		// Orders by descending time. For times 100 and 200, comparing (100, 200) returns 1, which
		// places 200 first. Equal times keep their current relative order, because
		// Collections.sort is stable.
		Collections.sort(conversationList,
				(con1, con2) -> {
					if (con1.first.equals(con2.first)) {
						return 0;
					} else if (con2.first > con1.first) {
						return 1;
					} else {
						return -1;
					}
				});
	}

	private void setupView() {
		setToolbarTitle("好友消息");
		// Must run after ButterKnife.bind, since it reads views. conversationList is filled before
		// init, so the view starts with current data.
		conversationList.addAll(loadConversationList());
		if (conversationList.isEmpty()) {
			showEmptyView(null, null);//需要空页面
		} else {
			onLoadingComplete();
		}
		conversationListView.init(conversationList);
		conversationListView.setOnItemClickListener((parent, view, position, id) -> {
			EMConversation conversation = conversationListView
					.getItem(position);
			EMMessage lastMsg = conversation.getLastMessage();
			// When the current user sent the last message, the other party is the recipient, named
			// by the tnickname and tphoto attributes. When the user received it, the other party
			// is the sender, named by nickname and photo. If the user is neither, nothing opens.
			// Missing attributes become empty strings, and an exception is logged and the tap
			// ignored.
			try {
				String currentUserId = LifeApplication.getInstance()
						.getCurrentUser().getUid();
				String from = lastMsg.getFrom();
				String to = lastMsg.getTo();
				if (currentUserId.equals(from)) {
					String tnickName = lastMsg
							.getStringAttribute("tnickname", "");
					String tphoto = lastMsg
							.getStringAttribute("tphoto", "");
					getNavigator().navigateToChat(getContext(), to, tnickName,
							tphoto);
				} else if (currentUserId.equals(to)) {
					String nickName = lastMsg
							.getStringAttribute("nickname", "");
					String photo = lastMsg
							.getStringAttribute("photo", "");
					getNavigator().navigateToChat(getContext(), from,
							nickName, photo);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		conversationListView.setOnItemLongClickListener((parent, view, position, id) -> {
			doAction(position);
			// Returning true consumes the long press, so it is not also handled as a click.
			return true;
		});
		conversationListView.setOnTouchListener((v, event) -> {
			Keyboards.hideKeyboard(v);
			return false;
		});
		Rx.afterTextChange(searchEdit, 500, (onTextChangeEvent) -> doSearch());
	}

	@OnClick(R.id.search_edit_frame)
	void onClickSearchEditFrame() {
		searchEdit.requestFocus();
		Keyboards.showKeyboard(searchEdit);
	}

	private void doSearch() {
		// The filter uses the box's current text, not the text that arrived with the event.
		String keyword = searchEdit.getText().toString();
		conversationListView.filter(keyword);
	}

	private void doAction(final int pos) {
		new MaterialDialog.Builder(getContext())
				.items("删除")
				.itemsCallback(
						(dialog, itemView, which, text) -> {
							// The dialog has a single item, so index 0 is delete. The conversation
							// is found by the long-pressed position, and the list is reloaded
							// afterwards.
							if (which == 0) {
								EMConversation conversation = conversationListView
										.getItem(pos);
								EMChatManager instance = EMClient.getInstance()
										.chatManager();
								instance.deleteConversation(
										conversation.conversationId(), false);
								refresh();
							}
						}).cancelable(true).build().show();
	}
}
