/*
 * Handles a parcel pickup flow in two steps. find looks up records by a pickup password and a
 * house value through PassWorkUseCase, and pick marks one record with a take flag through
 * PickUpUseCase. Both show the loading view first, and each subscriber ends it before rendering or
 * reporting an error.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.ExpressSearchEntity;
import com.elbedor.manage.domain.PassWorkUseCase;
import com.elbedor.manage.domain.PickUpUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.PassWorkView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class PassWorkPresenter implements Presenter {

    private PassWorkUseCase mUseCase;

    private PickUpUseCase mUpUseCase;

    private PassWorkView view;

    @Inject
    public PassWorkPresenter(PassWorkUseCase mUseCase,  PickUpUseCase mUpUseCase) {
        this.mUseCase = mUseCase;
        this.mUpUseCase = mUpUseCase;
    }

    /**
     * The lookup renders the list only when the response and its list are non-null and non-empty;
     * otherwise the view's empty state is shown.
     */
    public void find(String takepwd, String takehouse) {
        view.showLoadingView();
        mUseCase.setTakehouse(takehouse);
        mUseCase.setTakepwd(takepwd);
        mUseCase.execute(new PassWorkSubscriber());
    }

    public void pick(String rid, String takeflag) {
        view.showLoadingView();
        mUpUseCase.setRid(rid);
        mUpUseCase.setTakeflag(takeflag);
        mUpUseCase.execute(new PickUpSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Both use cases are unsubscribed, one for each flow.
        mUseCase.unSubscribe();
        mUpUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (PassWorkView) v;
    }

    @RxLogSubscriber
    private class PassWorkSubscriber extends Subscriber<ExpressSearchEntity> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            view.onLoadingComplete();
            // The lookup error passes the raw exception message to the view, while the pickup
            // error goes through ErrorHandler.
            view.error(e.getMessage());
        }

        @Override
        public void onNext(ExpressSearchEntity response) {
            view.onLoadingComplete();
            if (response != null && response.getList() != null && response.getList().size() > 0)
                view.render(response.getList());
            else
                view.empty();
        }
    }

    @RxLogSubscriber
    private class PickUpSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            view.onLoadingComplete();
            view.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(Empty empty) {
            view.onLoadingComplete();
            // A successful pickup calls the no-argument render, so no data goes back to the view.
            view.render();
        }
    }
}
