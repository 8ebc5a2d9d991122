/*
 * Connects each annotated view field of OrderDetailsActivity to its view in the layout, and can
 * later clear them all. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches any given root. findRequiredViewAsType throws, with the field
 * description in the message, when an id is missing or its view has another type. unbind can
 * succeed only once, because it clears the stored target before nulling the fields.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.MYListView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as the marker that the bindings
   * are already cleared.
   */
  private OrderDetailsActivity target;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the root of the whole window, so this must run after setContentView.
    // OrderDetailsActivity.onCreate keeps that order when it calls ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the error message. The lookup itself uses the id
    // and the class.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.id_DISorder_detail_list, "field 'myListView'", MYListView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.id_DISorder_send, "field 'tv_send'", TextView.class);
    target.tv_nosend = Utils.findRequiredViewAsType(source, R.id.id_DISorder_nosend, "field 'tv_nosend'", TextView.class);
    target.tv_bzf = Utils.findRequiredViewAsType(source, R.id.id_DISorder_bzf, "field 'tv_bzf'", TextView.class);
    target.tv_psf = Utils.findRequiredViewAsType(source, R.id.id_DISorder_psf, "field 'tv_psf'", TextView.class);
    target.tv_mjyh = Utils.findRequiredViewAsType(source, R.id.id_DISorder_mjyh, "field 'tv_mjyh'", TextView.class);
    target.tv_ptyh = Utils.findRequiredViewAsType(source, R.id.id_DISorder_pyth, "field 'tv_ptyh'", TextView.class);
    target.tv_sf = Utils.findRequiredViewAsType(source, R.id.id_DISorder_sf, "field 'tv_sf'", TextView.class);
    target.tv_xdsj = Utils.findRequiredViewAsType(source, R.id.id_DISorder_xdsj, "field 'tv_xdsj'", TextView.class);
    target.tv_mjly = Utils.findRequiredViewAsType(source, R.id.id_DISorder_mjly, "field 'tv_mjly'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.id_DISorder_phone, "field 'tv_phone'", TextView.class);
    target.tv_psfs = Utils.findRequiredViewAsType(source, R.id.id_DISorder_psfs, "field 'tv_psfs'", TextView.class);
    target.tv_sdsj = Utils.findRequiredViewAsType(source, R.id.id_DISorder_sdsj, "field 'tv_sdsj'", TextView.class);
    target.tv_pssj = Utils.findRequiredViewAsType(source, R.id.id_DISorder_pssj, "field 'tv_pssj'", TextView.class);
    target.tv_shr = Utils.findRequiredViewAsType(source, R.id.id_DISorder_shr, "field 'tv_shr'", TextView.class);
    target.tv_psdz = Utils.findRequiredViewAsType(source, R.id.id_DISorder_psdz, "field 'tv_psdz'", TextView.class);
    target.tv_ordernum = Utils.findRequiredViewAsType(source, R.id.id_DISorder_num, "field 'tv_ordernum'", TextView.class);
    target.ll_recive = Utils.findRequiredViewAsType(source, R.id.id_recive, "field 'll_recive'", LinearLayout.class);
    // Looked up as TextView, which matches the type this field is declared with in the activity.
    target.ll_end_order = Utils.findRequiredViewAsType(source, R.id.id_end_order, "field 'll_end_order'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.id_DISorder_status, "field 'tv_order_status'", TextView.class);
    target.ll_sjxx = Utils.findRequiredViewAsType(source, R.id.id_sjxx_ll, "field 'll_sjxx'", LinearLayout.class);
    target.tv_sjmc = Utils.findRequiredViewAsType(source, R.id.id_DISorder_sjmc, "field 'tv_sjmc'", TextView.class);
    target.tv_sjdh = Utils.findRequiredViewAsType(source, R.id.id_DISorder_sjdh, "field 'tv_sjdh'", TextView.class);
    target.tv_sjdz = Utils.findRequiredViewAsType(source, R.id.id_DISorder_sjdz, "field 'tv_sjdz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Reading target and clearing it before touching the fields makes a second unbind throw
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to one list must also be
    // added to the other.
    target.myListView = null;
    target.tv_send = null;
    target.tv_nosend = null;
    target.tv_bzf = null;
    target.tv_psf = null;
    target.tv_mjyh = null;
    target.tv_ptyh = null;
    target.tv_sf = null;
    target.tv_xdsj = null;
    target.tv_mjly = null;
    target.tv_phone = null;
    target.tv_psfs = null;
    target.tv_sdsj = null;
    target.tv_pssj = null;
    target.tv_shr = null;
    target.tv_psdz = null;
    target.tv_ordernum = null;
    target.ll_recive = null;
    target.ll_end_order = null;
    target.tv_order_status = null;
    target.ll_sjxx = null;
    target.tv_sjmc = null;
    target.tv_sjdh = null;
    target.tv_sjdz = null;
  }
}
