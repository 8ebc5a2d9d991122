package com.elbedor.manage.modules.housemodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.ExpandGridView;
import com.elbedor.manage.ui.widgets.TitleIndicator;

/**
 * ButterKnife binding of ProprietorHouseInspectHandle00Fragment's views (written by hand: no annotation processor runs).
 */
public class ProprietorHouseInspectHandle00Fragment_ViewBinding implements Unbinder {
  private ProprietorHouseInspectHandle00Fragment target;

  @UiThread
  public ProprietorHouseInspectHandle00Fragment_ViewBinding(ProprietorHouseInspectHandle00Fragment target, View source) {
    this.target = target;

    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mNameIndicator = Utils.findRequiredViewAsType(source, R.id.name_indicator, "field 'mNameIndicator'", TitleIndicator.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", FrameLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mPhotoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'mPhotoContainer'", ExpandGridView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProprietorHouseInspectHandle00Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCount = null;
    target.mNameIndicator = null;
    target.mTopLayout = null;
    target.mEdit = null;
    target.mPhotoContainer = null;
    target.mTab = null;
    target.mBtn = null;
  }
}
