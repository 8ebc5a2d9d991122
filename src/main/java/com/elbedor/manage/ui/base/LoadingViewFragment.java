/*
 * Builds its whole view in code, with no layout file: a frame with one progress spinner at its
 * natural size, centred within it.
 */
package com.elbedor.manage.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The "loading" overlay MainActivity puts over its tab content.
 */
public class LoadingViewFragment extends Fragment {

    /**
     * Takes no arguments, so when the system recreates the fragment with its plain constructor, it
     * gets the same view.
     */
    public static LoadingViewFragment newInstance() {
        return new LoadingViewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(new ProgressBar(inflater.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }
}
