// Stand-in for the Hyphenate EaseUI chat kit: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The chat screen's input row: a text field and a send button. Sending hands the typed text to
 * the {@link ChatInputMenuListener} and clears the field; an empty field sends nothing.
 */
public class EaseChatInputMenu extends LinearLayout {
    private final EditText editText;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(v -> send());
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    private void send() {
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        editText.setText("");
        if (listener != null) {
            listener.onSendMessage(content);
        }
    }

    /**
     * Hears the text the user sends.
     */
    public interface ChatInputMenuListener {

        void onSendMessage(String content);
    }
}
