/*
 * Base for fragments whose own layout is wrapped in a shared frame with a view animator that
 * switches among loading, error and content children. onCreateView builds that frame and binds
 * ButterKnife. The LoadDataView methods then fill in the error view and choose which child is
 * shown. showErrorView picks its message and image by the kind of Throwable and also toasts some
 * errors through showError. onStop clears Glide's memory cache, and onDestroyView releases the
 * ButterKnife bindings.
 */
package com.elbedor.manage.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.elbedor.manage.R;
import com.elbedor.manage.data.exception.BizException;
import com.elbedor.manage.data.exception.ServerError;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.navigation.Navigator;
import com.xitaiinfo.library.component.BetterViewAnimator;
import com.xitaiinfo.library.component.widgets.ErrorView;
import com.xitaiinfo.library.injections.HasComponent;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

public abstract class BaseFragment extends Fragment implements LoadDataView{

    private Unbinder unbinder;

    FrameLayout mContentView;
    BetterViewAnimator mViewAnimator;
    ErrorView mErrorView;

    /**
     * Tied to the main looper, so posted work runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @LayoutRes
    protected abstract int setupContentView();

    @Override
    public void onStop() {
        super.onStop();
        // Posted rather than run inline, so the cache is cleared after onStop returns.
        mHandler.post(()-> Glide.get(getContext()).clearMemory());
    }

    protected <C> C getComponent(Class<C> componentType) {
        // Requires the host activity to implement HasComponent; otherwise the cast throws
        // ClassCastException.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected Navigator getNavigator(){
        // Null when the host is not a BaseActivity, so callers must check the result.
        return (getActivity() instanceof BaseActivity)?((BaseActivity)getActivity()).getNavigator():null;
    }

    @Nullable
    protected final <V extends View> V $(@NonNull View view, @IdRes int id) {
        return (V) view.findViewById(id);
    }

    public boolean isEmpty(List<?> list){
        return list == null || list.isEmpty();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_base_layout, container, false);
        // Inflated without a parent, so its root's layout attributes are not applied; it is added
        // to the content frame below.
        View childView = inflater.inflate(setupContentView(), null);
        mContentView = $(view, R.id.content_view);
        mErrorView = $(view, R.id.error_view);
        mViewAnimator = $(view, R.id.view_animator);
        mContentView.addView(childView);
        // Binding runs after the child is added, so ButterKnife bindings for ids in the subclass
        // layout find their views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder != null){
            unbinder.unbind();
        }
    }

    @Override
    public void showLoadingView(){
        mViewAnimator.setDisplayedChildId(R.id.loading_view);
    }

    @Override
    public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener onRetryListener){
        // The defaults are set first and any config is applied after them, so a config can
        // override them.
        mErrorView.setOnRetryListener(onRetryListener);
        mErrorView.setTitle(null);
        mErrorView.setSubtitle("暂无数据");
        mErrorView.setRetryButtonText("刷新页面");
        mErrorView.setImage(R.mipmap.empty_image);
        if(config != null){
            mErrorView.setConfig(config);
        }
        mViewAnimator.setDisplayedChildId(R.id.error_view);
    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        // The title is cleared first, so only the UnknownHostException branch shows one.
        mErrorView.setTitle(null);
        // Checked in order: BizException, then UnknownHostException, then HttpException and
        // ServerError. Anything else, a null throwable included, gets the generic load-failure
        // text and image.
        if(throwable != null && throwable instanceof BizException){
            showError(((BizException) throwable).message());
            mErrorView.setSubtitle("加载失败");
            mErrorView.setImage(R.mipmap.error_image_load_faild);
            if(config != null){
                mErrorView.setConfig(config);
            }
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        }else if(throwable != null && throwable instanceof UnknownHostException){
            mErrorView.setTitle("网络请求失败");
            mErrorView.setSubtitle("请检查您的手机是否联网");
            mErrorView.setImage(R.mipmap.ic_network_unavailable);
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        }else{
            if(throwable != null && throwable instanceof HttpException){
                // The toast carries the HTTP exception's own message.
                showError(((HttpException) throwable).message());
                mErrorView.setSubtitle("服务器开小差");
                mErrorView.setImage(R.mipmap.error_image_server);
            }else if(throwable != null && throwable instanceof ServerError){
                showError("服务端异常!!!");
                mErrorView.setSubtitle("服务器开小差");
                mErrorView.setImage(R.mipmap.error_image_server);
            }else{
                mErrorView.setSubtitle("加载失败");
                mErrorView.setImage(R.mipmap.error_image_load_faild);
            }
            if(config != null){
                mErrorView.setConfig(config);
            }
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        }
    }

    @Override
    public void onLoadingComplete(){
        // Switches back to the content frame, revealing the subclass layout after a loading or
        // error state.
        mViewAnimator.setDisplayedChildId(R.id.content_view);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

}
