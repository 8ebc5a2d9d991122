/*
 * Wires a CommunityChoiceActivity's search layout, search box and list to its fields, and sends
 * taps on the search frame to its onClickSearchEditFrame method. The one-argument constructor
 * searches the window's decor view, so the content view must already be set; the two-argument one
 * takes any root view. Each lookup is required, so a missing view or one of another type throws at
 * bind time. unbind clears the fields and the listener, and may run only once.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class CommunityChoiceActivity_ViewBinding implements Unbinder {
  private CommunityChoiceActivity target;

  /**
   * Holds the search frame so unbind can detach its click listener.
   */
  private View view2131296990;

  @UiThread
  public CommunityChoiceActivity_ViewBinding(CommunityChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityChoiceActivity_ViewBinding(final CommunityChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_edit_layout, "field 'searchLayout'", RelativeLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.dataContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'dataContainer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_edit_frame, "method 'onClickSearchEditFrame'");
    view2131296990 = view;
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
    CommunityChoiceActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at once instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.dataContainer = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
  }
}
