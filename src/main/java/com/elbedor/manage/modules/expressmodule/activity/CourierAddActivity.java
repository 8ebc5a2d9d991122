/*
 * Builds a courier Dagger component from the activity module and the global component, injects the
 * activity, then fills a ViewPager with three fragments and ties it to a TabLayout. getComponent
 * returns that component and is null until onCreate has built it.
 */
package com.elbedor.manage.modules.expressmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.CourierComponent;
import com.elbedor.manage.injections.components.DaggerCourierComponent;
import com.elbedor.manage.modules.expressmodule.fragment.ExpressFragment;
import com.elbedor.manage.modules.expressmodule.fragment.PassWorkFragment;
import com.elbedor.manage.modules.expressmodule.fragment.RightFragment;
import com.elbedor.manage.ui.adapters.FragmentAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

/**
 * 快递管理: the courier module's entry. Three tabs host registering a parcel (ExpressFragment),
 * handing parcels over by phone (PassWorkFragment) and by tracking number (RightFragment); the
 * fragments inject themselves from this activity's component. The toolbar opens the parcel history.
 */
public class CourierAddActivity extends ToolBarActivity implements HasComponent<CourierComponent> {

    private CourierComponent mComponent;

    /**
     * Intent for starting this screen; it carries no extras.
     */
    public static Intent getCallIntent(Context context) {
        return new Intent(context, CourierAddActivity.class);
    }

    private void initializeDependencyInjector() {
        mComponent = DaggerCourierComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        // The activity's own members are injected from the same component its fragments use.
        mComponent.inject(this);
    }

    private void initView() {
        setToolbarTitle("快递管理");
        TabLayout tab = (TabLayout) findViewById(R.id.tab);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        FragmentAdapter pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new ExpressFragment(), "快递录入");
        pagerAdapter.addFragment(new PassWorkFragment(), "手机号取件");
        pagerAdapter.addFragment(new RightFragment(), "单号取件");
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page and keeps tab and page selection in
        // step.
        tab.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the tab and viewpager ids that initView looks up.
        setContentView(R.layout.activity_courier_main);
        // The component must exist before the pager creates the fragments, which inject from it.
        initializeDependencyInjector();
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_courier_history, menu);
        // Returns the base result, which decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes only the history item; any other id goes to the base class.
        if (item.getItemId() == R.id.action_courier_history) {
            startActivity(new Intent(this, CourierHistoryActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public CourierComponent getComponent() {
        // Same instance for every caller after onCreate.
        return mComponent;
    }
}
