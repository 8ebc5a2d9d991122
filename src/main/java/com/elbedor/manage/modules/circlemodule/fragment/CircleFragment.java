/*
 * Hosts a pager with an ExploreFragment page and a NeighborsFragment page, plus a camera button
 * that opens an image picker. onViewCreated sets up the click handler and the pager.
 * onActivityResult receives the picked images and passes them to the publish preview screen.
 * REQUEST_CODE_CHOOSE is the value that ties the picker launch to its result.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.adapters.FragmentAdapter;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.List;

/**
 * 朋友圈
 */
public class CircleFragment extends BaseFragment {
    /**
     * Request code shared by the picker launch in onViewCreated and the check in onActivityResult.
     * Results with any other request code are ignored here.
     */
    public static final int REQUEST_CODE_CHOOSE = 1;

    /**
     * Factory that attaches an empty argument bundle, so the fragment has arguments set before it
     * is added.
     */
    public static CircleFragment newInstance() {
        Bundle args = new Bundle();
        CircleFragment fragment = new CircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_circle;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView cameraView = $(view, R.id.homeAsUp);
        ViewPager viewPager = $(view, R.id.viewpager);
        TabLayout tabLayout = $(view, R.id.tabs);
        // The picker is started from this fragment, so its result comes back to this fragment's
        // onActivityResult. It accepts only JPEG and PNG, allows capture and locks the picker to
        // portrait.
        Rx.click(cameraView, v -> Laevatein.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .count(0, 9).quality(300 * 1000, Integer.MAX_VALUE)
                .capture(true).enableSelectedView(true).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(REQUEST_CODE_CHOOSE));
        // The child fragment manager keeps both pages nested inside this fragment's lifecycle
        // rather than the activity's.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.addFragment(new ExploreFragment(), "友邻");
        adapter.addFragment(new NeighborsFragment(), "邻居");
        // The adapter is attached only when the layout has both the pager and the tabs. The tabs
        // mirror the pager's pages.
        if (viewPager != null && tabLayout != null) {
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for this request is handled, so a cancelled pick leaves the screen
        // unchanged. Laevatein.obtainResult turns the returned intent into the list of selected
        // image URIs for the navigator.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> selected = Laevatein.obtainResult(data);
            getNavigator().navigateToCirclePublishPreviewByTagActivity(getContext(), selected);
        }
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener retryListener) {

    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config config, ErrorView.OnRetryListener retryListener) {

    }

    @Override
    public void onLoadingComplete() {

    }

    @Override
    public void showError(String s) {

    }
}
