package com.elbedor.manage.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.elbedor.manage.R;

/**
 * A list page with a floating action button, hidden until the subclass shows it.
 */
public abstract class BaseListFabFragment extends BaseListFragment {

    protected FloatingActionButton fab;

    @Override
    protected int setupContentView() {
        return R.layout.fragment_base_list_fab;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        fab = $(view, R.id.fab);
        super.onViewCreated(view, savedInstanceState);
    }
}
