package com.elbedor.manage.modules.homemodule.adapter;

import android.view.View;

import com.elbedor.manage.ui.adapters.ViewPagerAdapter;

import java.util.List;

/**
 * Pages of the home module grid: each page is one of the views HomeFragment builds, shown as it is.
 */
public class HomeModuleViewPagerAdapter extends ViewPagerAdapter {

    public HomeModuleViewPagerAdapter(List<View> viewList) {
        super(viewList);
    }
}
