/*
 * Binds a CirclePublishPreviewByTagActivity's photo container and message field to views found
 * under a root view, and sends clicks on the action_next view to the activity's actionNext. Every
 * lookup is required, so construction fails if the layout lacks any of the ids. unbind reverses
 * each assignment and detaches the click listener.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.PhotoContainer;

public class CirclePublishPreviewByTagActivity_ViewBinding implements Unbinder {
  private CirclePublishPreviewByTagActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener; it is set to null once unbind
   * runs.
   */
  private View view2131296295;

  @UiThread
  public CirclePublishPreviewByTagActivity_ViewBinding(
      CirclePublishPreviewByTagActivity target) {
    // Without an explicit root view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirclePublishPreviewByTagActivity_ViewBinding(
      final CirclePublishPreviewByTagActivity target, View source) {
    this.target = target;

    View view;
    target.photoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'photoContainer'", PhotoContainer.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.action_next, "method 'actionNext'");
    view2131296295 = view;
    // Clicks reach actionNext through ButterKnife's debouncing listener rather than a plain
    // OnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePublishPreviewByTagActivity target = this.target;
    // unbind can run only once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoContainer = null;
    target.messageText = null;

    view2131296295.setOnClickListener(null);
    view2131296295 = null;
  }
}
