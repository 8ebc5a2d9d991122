/*
 * Entry screen for delivery users that titles itself and routes onward by the current user's
 * identity. setUi reads the identity once from the application's current user and sets the title,
 * and the click handler on the into view reuses that stored value to open either the distributor
 * order list or the fast-food order list. The loading, empty and error view callbacks do nothing.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerMineComponent;
import com.elbedor.manage.modules.fastfoodmodule.activity.DisTributorOrderActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.FastFoodOrderListActivity;
import com.elbedor.manage.ui.base.BaseActivity;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.library.component.widgets.ErrorView;

public class DistrbutionMainActivity extends BaseActivity {

    @BindView(R.id.id_into)
    TextView tv_into;
    @BindView(R.id.id_distrubution_title)
    TextView tv_title;
    private String identity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distrbution_main);
        // Injection runs before binding views and reading the user, so the base activity's
        // navigator is set first.
        initializeDependencyInjector();
        ButterKnife.bind(this);
        setUi();
        bindListener();
    }

    private void bindListener() {
        // Only "takeout" and "business" lead anywhere; any other identity makes the click do
        // nothing.
        Rx.click(tv_into,1000,o->{
            if (identity.equals("takeout")){
                startActivity(new Intent(this, DisTributorOrderActivity.class));
            }
            if (identity.equals("business")){
                startActivity(new Intent(this, FastFoodOrderListActivity.class));
            }
        });
    }


    private void setUi() {
        // A null identity makes the equals calls here throw NullPointerException; the field is set
        // before bindListener so the click handler can read it.
        identity = LifeApplication.getInstance().getCurrentUser().getIdentity();
        if (identity.equals("takeout")) {
            // The title translates to takeaway delivery rider; for "business" it is takeaway
            // merchant, and other identities keep the layout's title.
            tv_title.setText("外卖配送员");
        }
        if (identity.equals("business")) {
            tv_title.setText("外卖商家");
        }
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void showErrorView(Throwable e, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void onLoadingComplete() {

    }

    private void initializeDependencyInjector() {
        DaggerMineComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }
}
