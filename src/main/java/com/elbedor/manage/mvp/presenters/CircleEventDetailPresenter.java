/*
 * Loads a circle event's detail and, separately, its body content for a CircleEventDetailView.
 * setRid stores the id, and fetch and fetchContent each copy it onto their own use case just
 * before executing, so setRid must be called first. fetch uses the full loading view and the error
 * view with retry. fetchContent keeps the returned text in a field and answers later calls from
 * that field.
 */
package com.elbedor.manage.mvp.presenters;

import android.text.TextUtils;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.CircleActionDetail;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.domain.GetCircleEventDetailContentUseCase;
import com.elbedor.manage.domain.GetCircleEventDetailUseCase;
import com.elbedor.manage.mvp.views.CircleEventDetailView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class CircleEventDetailPresenter implements Presenter {

    private CircleEventDetailView view;
    /**
     * The id is held here, not pushed to the use cases at once, so each request uses the latest
     * value set when it runs.
     */
    private String rid;
    /**
     * This is the cache for fetchContent; null or empty means the content has not been loaded yet.
     */
    private String content;
    private final GetCircleEventDetailUseCase getDetailUseCase;
    private final GetCircleEventDetailContentUseCase getDetailContentUseCase;

    @Inject
    public CircleEventDetailPresenter(GetCircleEventDetailUseCase getDetailUseCase, GetCircleEventDetailContentUseCase getDetailContentUseCase) {
        this.getDetailUseCase = getDetailUseCase;
        this.getDetailContentUseCase = getDetailContentUseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        getDetailUseCase.unSubscribe();
        getDetailContentUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (CircleEventDetailView) v;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void fetch() {
        showLoading();
        // The rid is set on every call, so a retry from the error view uses the current id.
        getDetailUseCase.setRid(rid);
        getDetailUseCase.execute(new Subscriber<CircleActionDetail>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(CircleActionDetail response) {
                loadingComplete();
                view.render(response);
            }
        });
    }

    public void fetchContent() {
        // TextUtils.isEmpty treats null and "" alike, so content that comes back empty is not
        // cached; it is requested again on the next call.
        if (TextUtils.isEmpty(content)) {
            getDetailContentUseCase.setRid(rid);
            getDetailContentUseCase.execute(new Subscriber<Content>() {
                @Override
                public void onCompleted() {
                }

                // Errors are shown as a message; content stays empty, so the next tap requests it again.
                @Override
                public void onError(Throwable e) {
                    view.showError(ErrorHandler.getErrorMsgFromException(e));
                }

                @Override
                public void onNext(Content response) {
                    // The content is stored before rendering, so later calls take the else branch
                    // and make no request.
                    content = response.getContent();
                    view.renderContent(content);
                }
            });
        } else {
            // The cached path sends no request and shows no loading state.
            view.renderContent(content);
        }
    }


    private void showError(Throwable e) {
        // The retry action reruns fetch, which sets rid on the use case again.
        view.showErrorView(e, null, CircleEventDetailPresenter.this::fetch);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoading() {
        view.showLoadingView();
    }
}
