/*
 * Connects the activity's eight @BindView fields to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity's window decor view
 * as the root; the two-argument form accepts any root. A binding can be cleared only once, because
 * unbind checks and then nulls its target.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class FastFoodOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings were already cleared.
     */
    private FastFoodOrderListActivity target;

    @UiThread
    public FastFoodOrderListActivity_ViewBinding(FastFoodOrderListActivity target) {
        // Searches the whole window, so every bound id must exist in the layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FastFoodOrderListActivity_ViewBinding(FastFoodOrderListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception that names the field in its string argument if the
        // id is missing or the view has another type. The activity's header TextViews are looked
        // up in onCreate code instead, so they are not bound here.
        target.wait_distribution = Utils.findRequiredViewAsType(source, R.id.wait_distribution, "field 'wait_distribution'", TextView.class);
        target.already_distribution = Utils.findRequiredViewAsType(source, R.id.already_distribution, "field 'already_distribution'", TextView.class);
        target.tv_allorder = Utils.findRequiredViewAsType(source, R.id.id_allorder, "field 'tv_allorder'", TextView.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.id_distribution_back, "field 'img_back'", ImageView.class);
        target.recy_order_status = Utils.findRequiredViewAsType(source, R.id.id_order_status, "field 'recy_order_status'", RecyclerView.class);
        target.rela_search = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'rela_search'", RelativeLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.id_search_order, "field 'et_search'", EditText.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastFoodOrderListActivity target = this.target;
        // A second call to unbind throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated call is caught by the check
        // above.
        this.target = null;

        // Nulling the fields releases the views; code that reads them after unbind gets null.
        target.wait_distribution = null;
        target.already_distribution = null;
        target.tv_allorder = null;
        target.img_back = null;
        target.recy_order_status = null;
        target.rela_search = null;
        target.et_search = null;
        target.mRefreshLayout = null;
    }
}
