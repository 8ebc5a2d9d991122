/*
 * Submits an express record, made of a phone number, an express number and a house code, and
 * reports the result to an ExpressView. save sets the three fields on the use case, shows loading
 * and runs it. SaveSubscriber ends the loading state on both success and failure, before rendering
 * the returned entity or an error message. @ActivityScope ties one instance to an activity's
 * component.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.ExpressMsgEntity;
import com.elbedor.manage.domain.ExpressUseCase;
import com.elbedor.manage.mvp.views.ExpressView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class ExpressPresenter implements Presenter {
    private ExpressView view;
    private ExpressUseCase mUseCase;

    @Inject
    public ExpressPresenter(ExpressUseCase useCase) {
        this.mUseCase = useCase;
    }

    public void save(String phone, String expressno, String housecode) {
        // The view must already be attached, because loading is shown before any field is set or
        // the request starts.
        view.showLoadingView();
        this.mUseCase.setPhone(phone);
        mUseCase.setExpressno(expressno);
        mUseCase.setHousecode(housecode);
        // The three setters must run before execute, so the request carries this call's values.
        this.mUseCase.execute(new SaveSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (ExpressView) v;
    }

    @RxLogSubscriber
    private class SaveSubscriber extends Subscriber<ExpressMsgEntity> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Loading is ended before the error message is shown, so the view is not left showing
            // a spinner.
            view.onLoadingComplete();
            view.error(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(ExpressMsgEntity expressMsgEntity) {
            view.onLoadingComplete();
            // Loading is ended first here too, and then the returned entity is passed to the view
            // as it is.
            view.render(expressMsgEntity);
        }
    }
}
