/*
 * Looks up each view that DistributorActivity annotates with BindView and stores it in the
 * matching field. The constructor searches a source view by id and checks each view's type; unbind
 * clears every field again and can run only once per binding. Lookups use the activity's decor
 * view unless another source view is passed in.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.MYListView;

public class DistributorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this back to null to mark the binding as
   * cleared.
   */
  private DistributorActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public DistributorActivity_ViewBinding(DistributorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view, which lets the same lookup work on a view other than the
   * decor view.
   */
  @UiThread
  public DistributorActivity_ViewBinding(DistributorActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the
    // expected class; the quoted field description is what appears in that error.
    target.order_list = Utils.findRequiredViewAsType(source, R.id.id_commit_order_detail_list, "field 'order_list'", MYListView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.id_order_status_psy, "field 'tv_order_status'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.id_commit_order_num, "field 'order_num'", TextView.class);
    target.tv_bzf = Utils.findRequiredViewAsType(source, R.id.id_commit_baozhuangfei, "field 'tv_bzf'", TextView.class);
    target.tv_psf = Utils.findRequiredViewAsType(source, R.id.id_commit_peisongfei, "field 'tv_psf'", TextView.class);
    target.tv_mjyh = Utils.findRequiredViewAsType(source, R.id.id_commit_manjianyouhui, "field 'tv_mjyh'", TextView.class);
    target.tv_ptyh = Utils.findRequiredViewAsType(source, R.id.id_commit_pingtaiyouhui, "field 'tv_ptyh'", TextView.class);
    target.tv_sf = Utils.findRequiredViewAsType(source, R.id.id_commit_sf, "field 'tv_sf'", TextView.class);
    target.tv_xdsj = Utils.findRequiredViewAsType(source, R.id.id_commit_order_time, "field 'tv_xdsj'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.id_commit_remark, "field 'tv_remark'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.id_commit_phonecall, "field 'tv_call'", TextView.class);
    target.tv_psfs = Utils.findRequiredViewAsType(source, R.id.id_commit_psfs, "field 'tv_psfs'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.id_commit_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_shr = Utils.findRequiredViewAsType(source, R.id.id_commit_tel_name, "field 'tv_shr'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.id_commit_address, "field 'tv_address'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.id_commit_order, "field 'tv_commit'", TextView.class);
    target.img_add_distributor = Utils.findRequiredViewAsType(source, R.id.add_distributor, "field 'img_add_distributor'", ImageView.class);
    target.rela_chos_dis = Utils.findRequiredViewAsType(source, R.id.id_cho_dis, "field 'rela_chos_dis'", RelativeLayout.class);
    target.rela_show_dis = Utils.findRequiredViewAsType(source, R.id.id_show_dis, "field 'rela_show_dis'", RelativeLayout.class);
    target.dis_name = Utils.findRequiredViewAsType(source, R.id.id_dis_name, "field 'dis_name'", TextView.class);
    target.img_dis_photo = Utils.findRequiredViewAsType(source, R.id.id_dis_photo, "field 'img_dis_photo'", ImageView.class);
    target.ll_commit = Utils.findRequiredViewAsType(source, R.id.id_coomit_ll, "field 'll_commit'", LinearLayout.class);
    target.tv_sdsj = Utils.findRequiredViewAsType(source, R.id.id_commit_sdsj, "field 'tv_sdsj'", TextView.class);
    target.tv_pdsj = Utils.findRequiredViewAsType(source, R.id.id_commit_pdsj, "field 'tv_pdsj'", TextView.class);
    target.tv_psry = Utils.findRequiredViewAsType(source, R.id.id_psry_data, "field 'tv_psry'", TextView.class);
    target.ll_with_psy = Utils.findRequiredViewAsType(source, R.id.id_with_psydata, "field 'll_with_psy'", LinearLayout.class);
    target.rela_icon = Utils.findRequiredViewAsType(source, R.id.id_rela_icon, "field 'rela_icon'", RelativeLayout.class);
    target.ll_refusereason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reson, "field 'll_refusereason'", LinearLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.id_commit_refusereson, "field 'tv_reason'", TextView.class);
  }

  /**
   * Sets every bound field on the activity to null so the views are no longer referenced from it.
   */
  @Override
  @CallSuper
  public void unbind() {
    DistributorActivity target = this.target;
    // A second unbind fails instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked as used even if it is never reused.
    this.target = null;

    // Fields are nulled in the same order in which the constructor assigned them.
    target.order_list = null;
    target.tv_order_status = null;
    target.order_num = null;
    target.tv_bzf = null;
    target.tv_psf = null;
    target.tv_mjyh = null;
    target.tv_ptyh = null;
    target.tv_sf = null;
    target.tv_xdsj = null;
    target.tv_remark = null;
    target.tv_call = null;
    target.tv_psfs = null;
    target.tv_send_time = null;
    target.tv_shr = null;
    target.tv_address = null;
    target.tv_commit = null;
    target.img_add_distributor = null;
    target.rela_chos_dis = null;
    target.rela_show_dis = null;
    target.dis_name = null;
    target.img_dis_photo = null;
    target.ll_commit = null;
    target.tv_sdsj = null;
    target.tv_pdsj = null;
    target.tv_psry = null;
    target.ll_with_psy = null;
    target.rela_icon = null;
    target.ll_refusereason = null;
    target.tv_reason = null;
  }
}
