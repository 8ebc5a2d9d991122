/*
 * Connects MessageConversationActivity's view fields and its search-frame click handler to views
 * found under a source view, and undoes both in unbind. Every lookup is required and fails if the
 * view is missing, so binding must happen after the content view is set. The single-argument
 * constructor uses the window's decor view as the source.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.hyphenate.easeui.widget.EaseConversationList;

public class MessageConversationActivity_ViewBinding implements Unbinder {
  private MessageConversationActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View searchEditFrame;

  @UiThread
  public MessageConversationActivity_ViewBinding(MessageConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageConversationActivity_ViewBinding(final MessageConversationActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.errorItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_error_item, "field 'errorItemContainer'", FrameLayout.class);
    target.conversationListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'conversationListView'", EaseConversationList.class);
    view = Utils.findRequiredView(source, R.id.search_edit_frame, "method 'onClickSearchEditFrame'");
    searchEditFrame = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchEditFrame();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageConversationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.errorItemContainer = null;
    target.conversationListView = null;

    // Removing the listener drops its reference to the activity held through the view.
    searchEditFrame.setOnClickListener(null);
    searchEditFrame = null;
  }
}
