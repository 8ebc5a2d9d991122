/*
 * Serves one PassWorkView with two requests: data looks up express parcels by a number through
 * RightUseCase, and pick marks a parcel as taken through PickUpUseCase using its record id and a
 * take flag. Each request shows the loading view, and its own subscriber class hides it again on
 * both success and error. onDestroy unsubscribes both use cases, since either may still be
 * running.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.ExpressSearchEntity;
import com.elbedor.manage.domain.PickUpUseCase;
import com.elbedor.manage.domain.RightUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.PassWorkView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 快递查询与取件Presenter
 */
@ActivityScope
public class RightPresenter implements Presenter {

    private PassWorkView view;
    private RightUseCase mUseCase;
    private PickUpUseCase mUpUseCase;

    @Inject
    public RightPresenter(RightUseCase mUseCase, PickUpUseCase mUpUseCase) {
        this.mUseCase = mUseCase;
        this.mUpUseCase = mUpUseCase;
    }

    public void data(String number) {
        view.showLoadingView();
        mUseCase.setNumber(number);
        mUseCase.execute(new DataSubscriber());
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
        this.mUseCase.unSubscribe();
        this.mUpUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (PassWorkView)v;
    }

    @RxLogSubscriber
    private class DataSubscriber extends Subscriber<ExpressSearchEntity> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.onLoadingComplete();
            // The exception message is shown as is, with no mapping to friendlier text.
            view.showError(e.getMessage());
        }

        @Override
        public void onNext(ExpressSearchEntity entity) {
            view.onLoadingComplete();
            // A null entity, a null list or an empty list all lead to view.empty().
            if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                view.render(entity.getList());
            } else {
                view.empty();
            }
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
            view.showError(e.getMessage());
        }

        @Override
        public void onNext(Empty empty) {
            view.onLoadingComplete();
            // No payload comes back, so the argument-less render only reports that the pick-up
            // succeeded.
            view.render();
        }
    }


}
