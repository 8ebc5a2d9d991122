/*
 * Connects GroupHouseInspectHandle01Fragment's six view fields to the views of an inflated layout
 * and clears them again on unbind. ButterKnife.bind in the fragment's onViewCreated uses this
 * binding.
 */
package com.elbedor.manage.modules.groupmodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class GroupHouseInspectHandle01Fragment_ViewBinding implements Unbinder {
  private GroupHouseInspectHandle01Fragment target;

  @UiThread
  public GroupHouseInspectHandle01Fragment_ViewBinding(GroupHouseInspectHandle01Fragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // message names the field.
    target.mNameIndicator = Utils.findRequiredViewAsType(source, R.id.name_indicator, "field 'mNameIndicator'", TitleIndicator.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", FrameLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mPhotoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'mPhotoContainer'", ExpandGridView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHouseInspectHandle01Fragment target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.mNameIndicator = null;
    target.mTopLayout = null;
    target.mEdit = null;
    target.mCount = null;
    target.mPhotoContainer = null;
    target.mBtn = null;
  }
}
