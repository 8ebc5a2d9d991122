/*
 * Binds each view field of HomeFragment to the view with its id in the inflated layout, and clears
 * those fields again on unbind. The constructor runs on the UI thread with the fragment's root
 * view. Every lookup is required, so a missing id or a wrong view type fails at bind time, and the
 * quoted field name appears in the error message. After unbind the fragment holds no references to
 * the old views.
 */
package com.elbedor.manage.modules.homemodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.xitaiinfo.library.component.widgets.viewpagerindicator.CirclePageIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the message when the view is missing or has the wrong
    // type.
    target.rela_busi_take = Utils.findRequiredViewAsType(source, R.id.id_busi_take, "field 'rela_busi_take'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mIcMsg = Utils.findRequiredViewAsType(source, R.id.ic_msg, "field 'mIcMsg'", ImageView.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mToolBarTitle'", TextView.class);
    target.tv_into = Utils.findRequiredViewAsType(source, R.id.id_into, "field 'tv_into'", TextView.class);
    target.mIcScan = Utils.findRequiredViewAsType(source, R.id.ic_scan, "field 'mIcScan'", ImageView.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    target.mModuleView = Utils.findRequiredViewAsType(source, R.id.module_view, "field 'mModuleView'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicator'", CirclePageIndicator.class);
    target.mHomeWebView = Utils.findRequiredViewAsType(source, R.id.home_webview, "field 'mHomeWebView'", WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer keeps the fragment reachable.
    this.target = null;

    target.rela_busi_take = null;
    target.mScrollView = null;
    target.mIcMsg = null;
    target.mToolBarTitle = null;
    target.tv_into = null;
    target.mIcScan = null;
    target.mIdToolBar = null;
    target.mModuleView = null;
    target.pageIndicator = null;
    target.mHomeWebView = null;
    target.refreshLayout = null;
  }
}
