/*
 * Binds the add-inspection activity's six view fields to views looked up by id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument form searches a given root. Each lookup is required and typed, and the field name
 * passed with it appears in the error message when the view is missing or has the wrong type.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.xitaiinfo.library.component.widgets.ErrorView;

public class ProprietorHouseInspectionAddActivity_ViewBinding implements Unbinder {
  private ProprietorHouseInspectionAddActivity target;

  @UiThread
  public ProprietorHouseInspectionAddActivity_ViewBinding(
      ProprietorHouseInspectionAddActivity target) {
    // Looks views up from the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProprietorHouseInspectionAddActivity_ViewBinding(ProprietorHouseInspectionAddActivity target,
      View source) {
    this.target = target;

    // Field names passed in are used only for error messages when an id is missing or has the
    // wrong type.
    target.mHouseIndicator = Utils.findRequiredViewAsType(source, R.id.house_indicator, "field 'mHouseIndicator'", TitleIndicator.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
    target.mProblemContainer = Utils.findRequiredViewAsType(source, R.id.problem_container, "field 'mProblemContainer'", LinearLayout.class);
    target.mAddText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'mAddText'", TextView.class);
    target.mActionNext = Utils.findRequiredViewAsType(source, R.id.action_next, "field 'mActionNext'", Button.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call cleared target.
    ProprietorHouseInspectionAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mHouseIndicator = null;
    target.mErrorView = null;
    target.mProblemContainer = null;
    target.mAddText = null;
    target.mActionNext = null;
    target.mContentLayout = null;
  }
}
