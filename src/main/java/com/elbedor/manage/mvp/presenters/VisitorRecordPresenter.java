/*
 * Loads one visitor record for the attached VisitorRecordView. setVisitormsg stores a string, and
 * fetch shows the loading view, passes that string to GetVisitorRecordUseCase and runs the use
 * case with an anonymous subscriber. A result ends the loading state and is rendered. An error
 * shows the message from the exception cast to BizException, then an empty view with no config and
 * no retry listener. attachView must be called before fetch.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.VisitorRecordResponse;
import com.elbedor.manage.data.exception.BizException;
import com.elbedor.manage.domain.GetVisitorRecordUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.VisitorRecordView;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class VisitorRecordPresenter implements Presenter {
    private final GetVisitorRecordUseCase useCase;
    private VisitorRecordView view;
    /**
     * Forwarded to the use case on every fetch; it is null until setVisitormsg is called.
     */
    private String visitormsg ;

    @Inject
    public VisitorRecordPresenter(GetVisitorRecordUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        useCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (VisitorRecordView) v;
    }

    public void setVisitormsg(String visitormsg) {
        this.visitormsg = visitormsg;
    }

    public void fetch() {
        showLoading();
        useCase.setVisitormsg(visitormsg);
        useCase.execute(new Subscriber<VisitorRecordResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(((BizException) e).message());
                view.showEmptyView(null,null);
            }

            @Override
            public void onNext(VisitorRecordResponse recordResponse) {
                loadingComplete();
                render(recordResponse);
            }
        });
    }

    private void showLoading() {
        view.showLoadingView();
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void render(VisitorRecordResponse response) {
        view.render(response);
    }
}
