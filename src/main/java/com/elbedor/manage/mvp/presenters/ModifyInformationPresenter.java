/*
 * Deletes or saves one record, identified by rid, through two use cases and reports to
 * ModifyInformationView. Each action shows the loading view, stores its parameters on the use
 * case, and executes it with a new subscriber. Success ends loading and calls render; failure ends
 * loading and passes a message to error. Parameters live on the injected use case instances, so a
 * later call overwrites the earlier values. attachView must come before any action, and onDestroy
 * unsubscribes both use cases.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.ModifyInforDeleteUseCase;
import com.elbedor.manage.domain.ModifyInforSaveUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.ModifyInformationView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * With ActivityScope, the injector shares one instance within that scope.
 */
@ActivityScope
public class ModifyInformationPresenter implements Presenter {

    private ModifyInformationView view;
    private ModifyInforDeleteUseCase mDeleteUseCase;
    private ModifyInforSaveUseCase mSaveUseCase;

    @Inject
    public ModifyInformationPresenter(ModifyInforDeleteUseCase mDeleteUseCase,
                                      ModifyInforSaveUseCase mSaveUseCase) {
        this.mDeleteUseCase = mDeleteUseCase;
        this.mSaveUseCase = mSaveUseCase;
    }

    public void detelte(String rid) {
        view.showLoadingView();
        // The rid is stored on the use case before execute, because execute takes no arguments.
        mDeleteUseCase.setRid(rid);
        mDeleteUseCase.execute(new DeleteSubscriber());
    }

    public void save(String rid, String number, String houseno, String phone) {
        view.showLoadingView();
        // All four fields are set before execute; the order of the setters does not matter.
        mSaveUseCase.setRid(rid);
        mSaveUseCase.setPhone(phone);
        mSaveUseCase.setHouseno(houseno);
        mSaveUseCase.setNumber(number);
        mSaveUseCase.execute(new SaveSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mSaveUseCase.unSubscribe();
        mDeleteUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (ModifyInformationView) v;
    }

    /**
     * The subscriber is marked for Frodo's Rx logging.
     */
    @RxLogSubscriber
    private class SaveSubscriber extends Subscriber<Empty> {

        /**
         * Nothing happens here; the loading view is ended in onNext or onError instead.
         */
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.onLoadingComplete();
            // ErrorHandler turns the exception into the message shown to the user.
            view.error(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(Empty empty) {
            view.onLoadingComplete();
            view.render();
        }
    }

    @RxLogSubscriber
    private class DeleteSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.onLoadingComplete();
            // The raw exception message is passed on, which is null for exceptions created without
            // one.
            view.error(e.getMessage());
        }

        @Override
        public void onNext(Empty empty) {
            view.onLoadingComplete();
            view.render();
        }
    }

}
