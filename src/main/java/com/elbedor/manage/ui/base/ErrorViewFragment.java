/*
 * Fragment that shows a single ErrorView. Its config travels in the arguments Bundle and through
 * saved state, while the retry listener is held only in a field. Both are applied to the view in
 * onViewCreated, so the setters take effect only when they are called before the view is created.
 */
package com.elbedor.manage.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbedor.manage.R;
import com.xitaiinfo.library.component.widgets.ErrorView;

public class ErrorViewFragment extends Fragment {

    /**
     * The same key is used for arguments and saved state, so onCreate can read either one.
     */
    private static final String ARG_CONFIG = "com.elbedor.manage.ui.base.ARG_CONFIG";
    private ErrorView.Config mErrorViewConfig;
    private ErrorView.OnRetryListener mOnRetryListener;
    private ErrorView mErrorView;

    public static ErrorViewFragment newInstance(ErrorView.Config errorViewConfig, ErrorView.OnRetryListener onRetryListener){
        Bundle args = new Bundle();
        if(errorViewConfig != null){
            args.putParcelable(ARG_CONFIG, errorViewConfig);
        }
        ErrorViewFragment fragment = new ErrorViewFragment();
        // Not put in the Bundle, so a fragment the system recreates from saved state has no
        // listener, and no retry button, until setOnRetryListener is called.
        fragment.mOnRetryListener = onRetryListener;
        fragment.setArguments(args);
        return fragment;
    }

    public static ErrorViewFragment newInstance(){
        return new ErrorViewFragment();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Saved state is read only when there are no arguments, as with the no-argument
        // newInstance; the two-argument newInstance always sets a Bundle, even an empty one.
        if(args == null){
            args = savedInstanceState;
        }
        if(args != null){
            mErrorViewConfig = args.getParcelable(ARG_CONFIG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.error_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mErrorView = (ErrorView) view.findViewById(R.id.error_view);
        if(mErrorViewConfig != null){
            mErrorView.setConfig(mErrorViewConfig);
        }
        if(mOnRetryListener != null){
            // The retry button is shown only when a listener exists.
            mErrorView.showRetryButton(true);
            mErrorView.setOnRetryListener(mOnRetryListener);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the config even when it is null.
        outState.putParcelable(ARG_CONFIG, mErrorViewConfig);
    }

    public ErrorView.Config getErrorViewConfig() {
        return mErrorViewConfig;
    }

    public void setErrorViewConfig(ErrorView.Config errorViewConfig) {
        this.mErrorViewConfig = errorViewConfig;
    }

    public ErrorView.OnRetryListener getOnRetryListener() {
        return mOnRetryListener;
    }

    public void setOnRetryListener(ErrorView.OnRetryListener onRetryListener) {
        this.mOnRetryListener = onRetryListener;
    }
}
