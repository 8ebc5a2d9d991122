/*
 * Connects MyFollowActivity's search box, indexable list and empty view to views in its layout,
 * wires one click handler, and undoes all of it on unbind. The one-argument constructor searches
 * the window's decor view, and the two-argument one takes any root view. Each lookup throws if the
 * id is absent or the view has the wrong type, and the message names the field or method. unbind
 * clears target first, so a second call throws IllegalStateException.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.indexable.IndexableLayout;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  /**
   * Kept only so unbind can remove the click listener from the search frame, which has no field of
   * its own on the activity.
   */
  private View searchEditFrameView;

  @UiThread
  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexable_layout, "field 'indexableLayout'", IndexableLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_edit_frame, "method 'onClickSearchEditFrame'");
    searchEditFrameView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap on the search frame
    // calls onClickSearchEditFrame once.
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
    MyFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.indexableLayout = null;
    target.emptyView = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    searchEditFrameView.setOnClickListener(null);
    searchEditFrameView = null;
  }
}
