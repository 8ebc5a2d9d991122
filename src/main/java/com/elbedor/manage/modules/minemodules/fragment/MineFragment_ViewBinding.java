package com.elbedor.manage.modules.minemodules.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of MineFragment's views (written by hand: no annotation processor runs).
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'mUserPhoto'", ImageView.class);
    target.mSetting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'mSetting'", TextView.class);
    target.text_rulenumber = Utils.findRequiredViewAsType(source, R.id.text_rulenumber, "field 'text_rulenumber'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.fav = Utils.findRequiredViewAsType(source, R.id.fav, "field 'fav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mUserPhoto = null;
    target.mSetting = null;
    target.text_rulenumber = null;
    target.card = null;
    target.fav = null;
  }
}
