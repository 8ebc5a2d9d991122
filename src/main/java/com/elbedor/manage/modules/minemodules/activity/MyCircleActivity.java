/*
 * Shows the user's own circle activity in two swipeable tabs, one for posts and one for replies,
 * with a custom back control in place of the hidden action bar. onCreate fills a FragmentAdapter
 * with both fragments, attaches it to the ViewPager and links the TabLayout to it. Through
 * HasComponent the activity provides a CircleComponent built from the global component and this
 * activity's module.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.modules.minemodules.fragment.MyCircleFragment;
import com.elbedor.manage.modules.minemodules.fragment.MyCommentFragment;
import com.elbedor.manage.ui.adapters.FragmentAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.library.injections.HasComponent;

public class MyCircleActivity extends ToolBarActivity implements HasComponent<CircleComponent> {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.homeAsUp)
    RelativeLayout homeAsUp;
    public static Intent getCallingIntent(Context context) {
        Intent intent=new Intent(context, MyCircleActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_circle);
        ButterKnife.bind(this);
        FragmentAdapter adapter=new FragmentAdapter(getSupportFragmentManager());
        // The tab order follows the order of addFragment calls, so posts come first and replies
        // second.
        adapter.addFragment(new MyCircleFragment(),"发帖");
        adapter.addFragment(new MyCommentFragment(),"跟帖");
        ActionBar ab=getSupportActionBar();
        if(ab!=null){
            // The action bar is hidden because the layout supplies its own tabs and back control.
            ab.hide();
        }
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, since the tabs take their titles from the pager's adapter.
        tabs.setupWithViewPager(viewPager);
        Rx.click(homeAsUp,o->{
            finish();
        });
    }

    @Override
    public CircleComponent getComponent() {
        // Each call builds a new component, so callers do not share one instance through this
        // method.
        return DaggerCircleComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build();
    }
}
