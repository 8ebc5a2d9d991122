/*
 * Assigns the voice recorder, message list and input menu views from the EaseUI library to an
 * EaseChatActivity's fields. The lookups search under a root view, or under the window's decor
 * view when no root is given. Every id is required, so a layout lacking one fails during
 * construction. unbind nulls the same three fields and works only once, since it clears the target
 * first and throws on a repeat.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;

public class EaseChatActivity_ViewBinding implements Unbinder {
  private EaseChatActivity target;

  @UiThread
  public EaseChatActivity_ViewBinding(EaseChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EaseChatActivity_ViewBinding(EaseChatActivity target, View source) {
    this.target = target;

    target.voiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorderView'", EaseVoiceRecorderView.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", EaseChatMessageList.class);
    target.inputMenu = Utils.findRequiredViewAsType(source, R.id.input_menu, "field 'inputMenu'", EaseChatInputMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EaseChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceRecorderView = null;
    target.messageList = null;
    target.inputMenu = null;
  }
}
