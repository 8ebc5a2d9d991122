/*
 * Assigns fifteen view fields of MySettingActivity from its layout and sets them back to null on
 * unbind. Unlike the follow screen's binder, it attaches no listeners, because the activity sets
 * up its own row clicks through Rx.click. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root. unbind clears target first, so binding
 * and unbinding run once per instance.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Searching the decor view needs setContentView to have run; onCreate calls ButterKnife.bind
    // only after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is missing or the view is
    // not of the given class, so a layout mismatch surfaces at bind time instead of later as a
    // null field.
    target.editHeadPhoto = Utils.findRequiredViewAsType(source, R.id.edit_head_photo, "field 'editHeadPhoto'", ImageView.class);
    target.editHeadPhotoLayout = Utils.findRequiredViewAsType(source, R.id.edit_head_photo_layout, "field 'editHeadPhotoLayout'", LinearLayout.class);
    target.editNickName = Utils.findRequiredViewAsType(source, R.id.edit_nick_name, "field 'editNickName'", TextView.class);
    target.editSex = Utils.findRequiredViewAsType(source, R.id.edit_sex, "field 'editSex'", TextView.class);
    target.editSexLayout = Utils.findRequiredViewAsType(source, R.id.edit_sex_layout, "field 'editSexLayout'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextView.class);
    target.editNameLayout = Utils.findRequiredViewAsType(source, R.id.edit_name_layout, "field 'editNameLayout'", LinearLayout.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", TextView.class);
    target.editIdCardLayout = Utils.findRequiredViewAsType(source, R.id.edit_id_card_layout, "field 'editIdCardLayout'", LinearLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextView.class);
    target.editPhoneLayout = Utils.findRequiredViewAsType(source, R.id.edit_phone_layout, "field 'editPhoneLayout'", LinearLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.edit_real_name = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'edit_real_name'", TextView.class);
    target.edit_real_name_layout = Utils.findRequiredViewAsType(source, R.id.edit_real_name_layout, "field 'edit_real_name_layout'", LinearLayout.class);
    target.edit_nick_name_layout = Utils.findRequiredViewAsType(source, R.id.edit_nick_name_layout, "field 'edit_nick_name_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null; any later use of them, such as a setupUI
    // call, would throw NullPointerException.
    target.editHeadPhoto = null;
    target.editHeadPhotoLayout = null;
    target.editNickName = null;
    target.editSex = null;
    target.editSexLayout = null;
    target.editName = null;
    target.editNameLayout = null;
    target.editIdCard = null;
    target.editIdCardLayout = null;
    target.editPhone = null;
    target.editPhoneLayout = null;
    target.parentLayout = null;
    target.edit_real_name = null;
    target.edit_real_name_layout = null;
    target.edit_nick_name_layout = null;
  }
}
