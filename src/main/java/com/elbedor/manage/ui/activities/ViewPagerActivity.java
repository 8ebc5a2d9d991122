/*
 * A full-screen photo viewer that pages through a list of paths. onCreate takes the list and start
 * index from the intent extras, or from saved state when the intent has none. It rejects an empty
 * list, clamps the index, and inflates one PhotoView page per path. onPageSelected updates the
 * "n/total" counter and starts a Glide load of that page's remote URL. The progress bar shows
 * during the load and the shared listener hides it. Tapping a photo or pressing back closes the
 * screen.
 */
package com.elbedor.manage.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elbedor.manage.R;
import com.elbedor.manage.ui.adapters.ViewPagerAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.MultipleTouchViewPager;
import com.elbedor.manage.ui.widgets.photoview.PhotoView;
import com.elbedor.manage.utils.AlbumDisplayUtils;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Class Description : 图片查看   
 */
public class ViewPagerActivity extends ToolBarActivity implements ViewPager.OnPageChangeListener {

    private static final String TAG = ViewPagerActivity.class.getSimpleName ();
    @BindView (R.id.content) TextView content;
    @BindView (R.id.count) TextView mCountText;
    @BindView (R.id.pager) MultipleTouchViewPager pager;
    @BindView (R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Both callbacks return false so Glide still applies its default handling of the result. The
     * progress bar is hidden after a success and after a failure alike.
     */
    RequestListener<String, GlideDrawable> myRequestListener = new RequestListener<String, GlideDrawable> () {
        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            progressBar.setVisibility (View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            progressBar.setVisibility (View.GONE);
            return false;
        }
    };

    /**
     * The same keys serve the launch intent and the saved-state bundle, so onCreate reads either
     * bundle the same way.
     */
    public static final String EXTRA_PATH = "extra:mPhotoPaths";
    public static final String EXTRA_INDEX = "extra:mIndex";
    private ViewPagerAdapter mAdapter;
    private ArrayList<String> mPhotoPaths;
    private int mIndex;
    private ArrayList<View> mPageViews;

    public static Intent getCallingIntent(Context ctx, ArrayList<String> paths, int index) {
        Intent i = new Intent (ctx, ViewPagerActivity.class);
        i.putExtra (EXTRA_INDEX, index);
        i.putStringArrayListExtra (EXTRA_PATH, paths);
        return i;
    }


    /**
     * Initialize view pager with click listener
     */
    private void inflateViews() {
        if (getSupportActionBar () != null) {
            getSupportActionBar ().hide ();
        }
        mPageViews = new ArrayList<> ();
        int count = mPhotoPaths.size ();
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from (this).inflate (R.layout.layout_photo_view, null);
            PhotoView photoView = (PhotoView) view.findViewById (R.id.image);
            // Each page closes the viewer on a single tap anywhere on its photo.
            photoView.setOnViewTapListener ((View convertView, float x, float y) -> finish ());
            view.setTag (false);
            mPageViews.add (view);
        }
        mAdapter = new ViewPagerAdapter (mPageViews);
        pager.setAdapter (mAdapter);
        // The listener is added only after setCurrentItem, so the first position raises no
        // callback; onCreate calls onPageSelected itself to load that first image.
        pager.setCurrentItem (mIndex);
        pager.addOnPageChangeListener (this);
        // The counter is 1-based: start index 2 with 5 paths shows "3/5".
        mCountText.setText (String.format ("%s/%s", mIndex + 1, mPhotoPaths.size ()));
    }

    /**
     * Display image with given view and file path
     *
     * @param convertView the target view
     * @param filePath    the file path
     */
    private void showImage(View convertView,
                           String filePath) {
        PhotoView image = (PhotoView) convertView.findViewById (R.id.image);
        // Paths are turned into remote URLs before Glide loads them.
        String uri = AlbumDisplayUtils.getRemoteUrl (filePath);
        progressBar.setVisibility (View.VISIBLE);
        Glide.with (getContext ()).load (uri).listener (myRequestListener).into (image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // Intent extras take priority; the saved bundle is used only when the intent has no
        // extras.
        Bundle args = getIntent ().getExtras () == null ? savedInstanceState : getIntent ().getExtras ();
        mPhotoPaths = args.getStringArrayList (EXTRA_PATH);
        mIndex = args.getInt (EXTRA_INDEX, 0);
        // An absent or empty list finishes the activity and throws, so the pager never starts with
        // zero pages.
        if (mPhotoPaths == null || mPhotoPaths.size () == 0) {
            finish ();
            throw new IllegalArgumentException ("Argument invalid");
        }
        // Out-of-range indexes fall back to the first photo. For example, index 7 with 3 paths
        // becomes 0, and so does -1.
        if (mIndex < 0 || mIndex > mPhotoPaths.size () - 1) {
            mIndex = 0;
        }
        Timber.tag (TAG);
        setContentView (R.layout.activity_view_pager);
        ButterKnife.bind (this);
        inflateViews ();
        onPageSelected (mIndex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the path list and mIndex so onCreate can rebuild the pager from this bundle when
        // the intent carries no extras.
        super.onSaveInstanceState (outState);
        outState.putStringArrayList (EXTRA_PATH, mPhotoPaths);
        outState.putInt (EXTRA_INDEX, mIndex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the pager's views and sets pager to null before finishing. onDestroy then
        // finds it null and skips the second removal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pager != null) {
                pager.removeAllViews ();
            }
            pager = null;
            finish ();
        }
        return super.onKeyDown (keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy ();
        // pager may already be null after the back key, so it is checked before clearing.
        if (pager != null) {
            pager.removeAllViews ();
        }
        pager = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs for the first page and for every swipe. Each selection starts a new load even when
        // that page already shows its image.
        mCountText.setText (String.format ("%s/%s", position + 1, mPhotoPaths.size ()));
        showImage (mPageViews.get (position), mPhotoPaths.get (position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
