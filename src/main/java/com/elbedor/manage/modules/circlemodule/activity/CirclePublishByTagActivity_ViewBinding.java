/*
 * Binds the views and click handlers that CirclePublishByTagActivity declares through annotations.
 * The constructor finds each view in the source hierarchy and stores the search box, title
 * indicator and tag list into the activity's fields. It then attaches debouncing listeners that
 * forward clicks to onClickSearchEditFrame and onClickActionNext. unbind reverses all of this: it
 * clears the activity's fields, detaches both listeners and drops its own references.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.TitleIndicator;

public class CirclePublishByTagActivity_ViewBinding implements Unbinder {
  private CirclePublishByTagActivity target;

  private View searchEditFrameView;

  private View actionNextView;

  @UiThread
  public CirclePublishByTagActivity_ViewBinding(CirclePublishByTagActivity target) {
    // With no source view given, it searches the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirclePublishByTagActivity_ViewBinding(final CirclePublishByTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // without these ids fails at bind time.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.titleIndicator = Utils.findRequiredViewAsType(source, R.id.title_indicator, "field 'titleIndicator'", TitleIndicator.class);
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'tagContainer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_edit_frame, "method 'onClickSearchEditFrame'");
    // The clickable views are kept so that unbind can detach their listeners later.
    searchEditFrameView = view;
    // Repeated rapid taps are collapsed so the handler runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchEditFrame();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_next, "method 'onClickActionNext'");
    actionNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePublishByTagActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.titleIndicator = null;
    target.tagContainer = null;

    searchEditFrameView.setOnClickListener(null);
    searchEditFrameView = null;
    actionNextView.setOnClickListener(null);
    actionNextView = null;
  }
}
