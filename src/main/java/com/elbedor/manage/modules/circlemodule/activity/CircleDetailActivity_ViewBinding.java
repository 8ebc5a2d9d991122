/*
 * Wires CircleDetailActivity's list and comment action from the layout and releases both in
 * unbind. The constructor that takes only the activity reads from its window's decor view, so the
 * content view must be set first.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of CircleDetailActivity's views (written by hand: no annotation processor runs).
 */
public class CircleDetailActivity_ViewBinding implements Unbinder {
  private CircleDetailActivity target;

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target, View source) {
    this.target = target;

    // The list is found under list_view, not under an id named after the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    // Required: a layout without action_comment, or with a view of another type there, fails at
    // binding time.
    target.commentAction = Utils.findRequiredViewAsType(source, R.id.action_comment, "field 'commentAction'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailActivity target = this.target;
    // Guards against a second unbind, which throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity keeps no reference to these views once unbound.
    target.recyclerView = null;
    target.commentAction = null;
  }
}
