/*
 * Shows the posts of one topic, given by the rid and title extras, as either a card fragment or a
 * staggered fragment placed in content_container. The toolbar's toggle item calls toggleMode,
 * which swaps the fragment and the item's icon. Fragments get a CircleComponent through
 * HasComponent. An empty rid finishes the activity before any fragment is placed.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleByCardFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleByStaggeredFragment;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class CircleTopicDetailActivity extends ToolBarActivity implements HasComponent<CircleComponent> {

    public static final String EXTRA_RID = "extra:rid";
    public static final String EXTRA_TITLE = "extra:title";
    private String rid;
    /**
     * Names the layout the next toggleMode call will show. It starts as "card", so the first call,
     * made from onCreate, shows the card fragment.
     */
    private String type = "card";
    private String name;

    public static Intent getCallingIntent(Context context, String rid, String title) {
        Intent intent = new Intent(context, CircleTopicDetailActivity.class);
        intent.putExtra(EXTRA_RID, rid);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_topic_detail);
        ButterKnife.bind(this);
        rid = getIntent().getStringExtra(EXTRA_RID);
        name = getIntent().getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(rid)) {
            finish();
            return;
        }
        setToolbarTitle(name);
        // Passing null skips the icon change, because onCreateOptionsMenu sets the starting icon
        // itself.
        toggleMode(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_circle_topic_toggle, menu);
        // The menu starts with icon 1, which matches the card fragment shown by the first
        // toggleMode call.
        menu.findItem(R.id.action_toggle).setIcon(R.mipmap.ic_circle_toggle_1);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.action_toggle == item.getItemId()) {
            toggleMode(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public CircleComponent getComponent() {
        return DaggerCircleComponent.builder()
                                    .globalComponent(getGlobalComponent())
                                    .activityModule(getActivityModule())
                                    .build();
    }

    private void toggleMode(MenuItem item){
        // Example: with type "card", it becomes "flow", icon 1 is set and the card fragment is
        // shown; the next tap finds "flow", sets "card" and icon 2, and shows the staggered
        // fragment.
        if("card".equals(type)){
            type = "flow";
            if(item != null){
                item.setIcon(R.mipmap.ic_circle_toggle_1);
            }
            replaceFragment(ExploreCircleByCardFragment.newInstance(rid, name), R.id.content_container);

        }else if("flow".equals(type)){
            type = "card";
            if(item != null){
                item.setIcon(R.mipmap.ic_circle_toggle_2);
            }
            replaceFragment(ExploreCircleByStaggeredFragment.newInstance(rid, name), R.id.content_container);
        }
    }
}
