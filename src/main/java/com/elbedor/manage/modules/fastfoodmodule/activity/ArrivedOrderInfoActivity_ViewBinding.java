/*
 * Connects an order-detail activity's view fields to the views of its window, and later
 * disconnects them. Construction must run on the UI thread after the activity's content view is
 * set, because each field is filled by looking up a fixed view id under the source view and
 * checking its class. The binder's only state is its reference to the activity. Unbind uses that
 * reference once to null every bound field and then drops it, so a second unbind fails. Between
 * the two calls, the activity's fields point at live views of its layout.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.MYListView;

/**
 * Links one activity instance to its bound views. The target field stays non-null from
 * construction until the first call to unbind.
 */
public class ArrivedOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and cleared by unbind; a null value marks the bindings as
   * already released.
   */
  private ArrivedOrderInfoActivity target;

  @UiThread
  public ArrivedOrderInfoActivity_ViewBinding(ArrivedOrderInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window; the activity's content view must already be set for those ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrivedOrderInfoActivity_ViewBinding(ArrivedOrderInfoActivity target, View source) {
    // Stored first so that unbind can later reach the same activity and clear the fields filled
    // below.
    this.target = target;

    // Each call finds the view with the given id under source and returns it as the requested
    // class. If the id is absent or the view has another class, the call throws with the quoted
    // field name in its message, so the quoted text serves only error reporting.
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.id_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.id_detail_order_number, "field 'tv_order_number'", TextView.class);
    // The order list is requested as MYListView, so the layout element with this id must be of
    // that class for the lookup to succeed.
    target.list_order_detail = Utils.findRequiredViewAsType(source, R.id.id_order_detail_list, "field 'list_order_detail'", MYListView.class);
    target.tv_peisongfei = Utils.findRequiredViewAsType(source, R.id.id_peisongfei_detail, "field 'tv_peisongfei'", TextView.class);
    target.tv_baozhuangfei = Utils.findRequiredViewAsType(source, R.id.id_baozhuangfei_detail, "field 'tv_baozhuangfei'", TextView.class);
    target.tv_manjian = Utils.findRequiredViewAsType(source, R.id.id_manjianyouhui_detail, "field 'tv_manjian'", TextView.class);
    target.tv_pingtai = Utils.findRequiredViewAsType(source, R.id.id_pingtaiyouhui_detail, "field 'tv_pingtai'", TextView.class);
    target.tv_shifu = Utils.findRequiredViewAsType(source, R.id.id_shifu_detail, "field 'tv_shifu'", TextView.class);
    target.tv_buytime = Utils.findRequiredViewAsType(source, R.id.id_buy_time, "field 'tv_buytime'", TextView.class);
    target.tv_custom_words = Utils.findRequiredViewAsType(source, R.id.id_custom_words, "field 'tv_custom_words'", TextView.class);
    // The rows bound from here on mix RelativeLayout, LinearLayout and TextView; each activity
    // field's declared type must accept the class passed in its lookup.
    target.rela_psfs = Utils.findRequiredViewAsType(source, R.id.id_psfs_rela, "field 'rela_psfs'", RelativeLayout.class);
    target.rela_sdsj = Utils.findRequiredViewAsType(source, R.id.id_sdsj_rela, "field 'rela_sdsj'", RelativeLayout.class);
    target.tv_pdsj_ztsj = Utils.findRequiredViewAsType(source, R.id.id_pdsj_ztsj, "field 'tv_pdsj_ztsj'", TextView.class);
    target.ll_distribution = Utils.findRequiredViewAsType(source, R.id.id_with_distribution, "field 'll_distribution'", LinearLayout.class);
    target.ll_kepj = Utils.findRequiredViewAsType(source, R.id.id_kehupingjia, "field 'll_kepj'", LinearLayout.class);
    target.rela_pdsj = Utils.findRequiredViewAsType(source, R.id.id_pdsj_rela, "field 'rela_pdsj'", RelativeLayout.class);
    target.tv_shr = Utils.findRequiredViewAsType(source, R.id.id_buyer_num, "field 'tv_shr'", TextView.class);
    // This lookup passes LinearLayout, unlike the RelativeLayout passed for the other rela_
    // fields, so the element with id_psdz_rela must be a LinearLayout or the lookup throws.
    target.rela_psdz = Utils.findRequiredViewAsType(source, R.id.id_psdz_rela, "field 'rela_psdz'", LinearLayout.class);
    target.tv_no_recive = Utils.findRequiredViewAsType(source, R.id.id_no_recive, "field 'tv_no_recive'", TextView.class);
    target.tv_recive = Utils.findRequiredViewAsType(source, R.id.id_recive, "field 'tv_recive'", TextView.class);
    target.ll_ziqu = Utils.findRequiredViewAsType(source, R.id.id_ziqu_ll, "field 'll_ziqu'", LinearLayout.class);
    target.ll_waimai = Utils.findRequiredViewAsType(source, R.id.id_waimai_ll, "field 'll_waimai'", LinearLayout.class);
    target.ll_tijiao = Utils.findRequiredViewAsType(source, R.id.id_commit_ll, "field 'll_tijiao'", LinearLayout.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.id_send, "field 'tv_send'", TextView.class);
    target.tv_no_send = Utils.findRequiredViewAsType(source, R.id.id_no_send, "field 'tv_no_send'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.id_send_address, "field 'tv_address'", TextView.class);
    target.tv_pdsj = Utils.findRequiredViewAsType(source, R.id.id_send_order_time, "field 'tv_pdsj'", TextView.class);
    target.tv_psfs = Utils.findRequiredViewAsType(source, R.id.id_send_ways, "field 'tv_psfs'", TextView.class);
    target.tv_sdsj = Utils.findRequiredViewAsType(source, R.id.id_send_time, "field 'tv_sdsj'", TextView.class);
    target.tv_qzsj = Utils.findRequiredViewAsType(source, R.id.id_qzsj, "field 'tv_qzsj'", TextView.class);
    target.rela_qzsj = Utils.findRequiredViewAsType(source, R.id.id_qzsj_rela, "field 'rela_qzsj'", RelativeLayout.class);
    target.tv_sdsj_tv = Utils.findRequiredViewAsType(source, R.id.id_sdsj_tv, "field 'tv_sdsj_tv'", TextView.class);
    target.tv_phoneCall = Utils.findRequiredViewAsType(source, R.id.id_call_phone, "field 'tv_phoneCall'", TextView.class);
    target.tv_daiziti = Utils.findRequiredViewAsType(source, R.id.id_daiziti_tv, "field 'tv_daiziti'", TextView.class);
    target.rela_self_take = Utils.findRequiredViewAsType(source, R.id.id_self_time, "field 'rela_self_take'", RelativeLayout.class);
    target.tv_selftak_time = Utils.findRequiredViewAsType(source, R.id.id_selftake_time, "field 'tv_selftak_time'", TextView.class);
    target.tv_shrText = Utils.findRequiredViewAsType(source, R.id.id_shr_tv, "field 'tv_shrText'", TextView.class);
    target.tv_feedbackstatus = Utils.findRequiredViewAsType(source, R.id.id_feedbackstatus, "field 'tv_feedbackstatus'", TextView.class);
    target.tv_feedbachmsg = Utils.findRequiredViewAsType(source, R.id.id_feedbackmsg, "field 'tv_feedbachmsg'", TextView.class);
    target.tv_dis_name = Utils.findRequiredViewAsType(source, R.id.id_ditributor_name, "field 'tv_dis_name'", TextView.class);
    target.tv_pdsj_wc = Utils.findRequiredViewAsType(source, R.id.id_distrbutor_send_time, "field 'tv_pdsj_wc'", TextView.class);
    target.tv_arrivetmie = Utils.findRequiredViewAsType(source, R.id.id_distribution_arrive_time, "field 'tv_arrivetmie'", TextView.class);
    // Last of 43 lookups; unbind nulls exactly the same 43 fields, so adding a binding here needs
    // a matching line there.
    target.rela_button = Utils.findRequiredViewAsType(source, R.id.id_button_rela, "field 'rela_button'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any overriding unbind to call this version, so the activity's fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArrivedOrderInfoActivity target = this.target;
    // A second call finds the reference already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy above is what the
    // nulling below works through.
    this.target = null;

    // Nulling each field releases the activity's hold on the old views, and any later use of these
    // fields fails with a NullPointerException instead of touching views that are no longer bound.
    target.tv_order_status = null;
    target.tv_order_number = null;
    target.list_order_detail = null;
    target.tv_peisongfei = null;
    target.tv_baozhuangfei = null;
    target.tv_manjian = null;
    target.tv_pingtai = null;
    target.tv_shifu = null;
    target.tv_buytime = null;
    target.tv_custom_words = null;
    target.rela_psfs = null;
    target.rela_sdsj = null;
    target.tv_pdsj_ztsj = null;
    target.ll_distribution = null;
    target.ll_kepj = null;
    target.rela_pdsj = null;
    target.tv_shr = null;
    target.rela_psdz = null;
    target.tv_no_recive = null;
    target.tv_recive = null;
    target.ll_ziqu = null;
    target.ll_waimai = null;
    target.ll_tijiao = null;
    target.tv_send = null;
    target.tv_no_send = null;
    target.tv_address = null;
    target.tv_pdsj = null;
    target.tv_psfs = null;
    target.tv_sdsj = null;
    target.tv_qzsj = null;
    target.rela_qzsj = null;
    target.tv_sdsj_tv = null;
    target.tv_phoneCall = null;
    target.tv_daiziti = null;
    target.rela_self_take = null;
    target.tv_selftak_time = null;
    target.tv_shrText = null;
    target.tv_feedbackstatus = null;
    target.tv_feedbachmsg = null;
    target.tv_dis_name = null;
    target.tv_pdsj_wc = null;
    target.tv_arrivetmie = null;
    target.rela_button = null;
  }
}
