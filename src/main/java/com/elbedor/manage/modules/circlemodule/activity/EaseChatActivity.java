/*
 * Opens a chat screen from the extras that getCallingIntent sets. The recipient's chat name
 * initialises the message list, and the nickname becomes the title, or the chat name when the
 * nickname is empty. The nickname and photo are kept for each outgoing message. Sending builds a
 * text message through the EMClient chat manager and refreshes the list, and the list is also
 * refreshed on every resume.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;

/**
 * Chat with one user. Each message sent carries both parties' nicknames and photos as attributes
 * (nickname/photo of the sender, tnickname/tphoto of the recipient), which the conversation list
 * reads back to reopen the chat.
 */
public class EaseChatActivity extends ToolBarActivity {

    /**
     * Extra keys shared by getCallingIntent and onCreate; changing one means changing both uses.
     */
    private static final String EXTRA_USER_ID = "extra:user_id";
    private static final String EXTRA_NICKNAME = "extra:nickname";
    private static final String EXTRA_PHOTO = "extra:photo";

    @BindView(R.id.voice_recorder)
    EaseVoiceRecorderView voiceRecorderView;
    @BindView(R.id.message_list)
    EaseChatMessageList messageList;
    @BindView(R.id.input_menu)
    EaseChatInputMenu inputMenu;

    private String toChatUsername;
    private String toNickname;
    private String toPhoto;

    /**
     * @param uid  the other user's chat name
     * @param name the other user's nickname, shown as the title
     * @param logo the other user's photo
     */
    public static Intent getCallingIntent(Context context, String uid, String name, String logo) {
        Intent intent = new Intent(context, EaseChatActivity.class);
        intent.putExtra(EXTRA_USER_ID, uid);
        intent.putExtra(EXTRA_NICKNAME, name);
        intent.putExtra(EXTRA_PHOTO, logo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ease_chat);
        // Binding must come after setContentView, so the views exist, and before messageList and
        // inputMenu are used below.
        ButterKnife.bind(this);
        toChatUsername = getIntent().getStringExtra(EXTRA_USER_ID);
        toNickname = getIntent().getStringExtra(EXTRA_NICKNAME);
        toPhoto = getIntent().getStringExtra(EXTRA_PHOTO);
        // TextUtils.isEmpty covers both a missing extra and an empty one, so the title falls back
        // to the chat name in either case.
        setToolbarTitle(TextUtils.isEmpty(toNickname) ? toChatUsername : toNickname);
        // The message list is tied to the recipient's chat name taken from the Intent.
        messageList.init(toChatUsername);
        // Each text the input menu submits goes to sendTextMessage.
        inputMenu.setChatInputMenuListener(this::sendTextMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes every time the screen returns to the foreground, so messages stored in the
        // meantime are shown.
        messageList.refresh();
    }

    private void sendTextMessage(String content) {
        // The sender's nickname and photo are taken from the current user at send time, not when
        // the screen opened.
        UserResponse user = LifeApplication.getInstance().getCurrentUser();
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        message.setAttribute("nickname", user.getNickname());
        message.setAttribute("photo", user.getHeadphoto());
        message.setAttribute("tnickname", toNickname);
        message.setAttribute("tphoto", toPhoto);
        EMClient.getInstance().chatManager().sendMessage(message);
        // The list is refreshed right after the send call so that the new message appears.
        messageList.refresh();
    }
}
