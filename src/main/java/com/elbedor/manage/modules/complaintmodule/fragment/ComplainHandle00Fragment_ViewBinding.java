/*
 * Connects the views of a complaint-handling fragment to its fields, and later releases them. The
 * constructor must run after the fragment's view exists, because each lookup searches the given
 * root view by id. unbind must then be called once when that view is torn down, which sets the
 * fragment's view fields back to null.
 */
package com.elbedor.manage.modules.complaintmodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ComplainHandle00Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null to mark the binding as spent.
   */
  private ComplainHandle00Fragment target;

  @UiThread
  public ComplainHandle00Fragment_ViewBinding(ComplainHandle00Fragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type. ButterKnife
    // throws if the id is missing or the type differs, and the quoted field name goes into that
    // error message.
    target.mMan = Utils.findRequiredViewAsType(source, R.id.man, "field 'mMan'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mReasonContentEdit = Utils.findRequiredViewAsType(source, R.id.reason_content_edit, "field 'mReasonContentEdit'", EditText.class);
    target.mReasonContentCount = Utils.findRequiredViewAsType(source, R.id.reason_content_count, "field 'mReasonContentCount'", TextView.class);
    target.mButtonNo = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'mButtonNo'", RadioButton.class);
    target.mButtonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'mButtonOk'", RadioButton.class);
    target.mSegmented = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'mSegmented'", SegmentedGroup.class);
    target.mComplainContentEdit = Utils.findRequiredViewAsType(source, R.id.complain_content_edit, "field 'mComplainContentEdit'", EditText.class);
    target.mComplainContentCount = Utils.findRequiredViewAsType(source, R.id.complain_content_count, "field 'mComplainContentCount'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
    target.mComplainEditLayout = Utils.findRequiredViewAsType(source, R.id.complain_edit_layout, "field 'mComplainEditLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled below. A second unbind call then finds null and throws instead of running twice.
    ComplainHandle00Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the fragment from holding on to the old view tree after
    // its view is destroyed.
    target.mMan = null;
    target.mType = null;
    target.mReasonContentEdit = null;
    target.mReasonContentCount = null;
    target.mButtonNo = null;
    target.mButtonOk = null;
    target.mSegmented = null;
    target.mComplainContentEdit = null;
    target.mComplainContentCount = null;
    target.mBtn = null;
    target.mComplainEditLayout = null;
  }
}
