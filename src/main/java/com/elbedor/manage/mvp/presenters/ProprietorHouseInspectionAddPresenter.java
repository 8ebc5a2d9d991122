/*
 * Publishes a new inspection record, a request object plus nested photo URI lists, through one use
 * case and tells the attached view whether publishing succeeded. acceptAdd configures and starts
 * the use case. ResultSubscriber then hides progress and reports either onPublishSucceeded or
 * onPublishFailed with the raw exception.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.request.InspectionAddRequest;
import com.elbedor.manage.domain.PersonInsAddUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectionAddView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ProprietorHouseInspectionAddPresenter implements Presenter {

    private PersonInsAddUseCase mUseCase ;
    private ProprietorHouseInspectionAddView mView;

    @Inject
    public ProprietorHouseInspectionAddPresenter(PersonInsAddUseCase useCase){
        this.mUseCase=useCase;
    }

    /**
     * Requires attachView first, since mView is null until then. The request and the nested photo
     * lists are handed to the use case unchanged before execute starts it.
     */
    public void acceptAdd(final InspectionAddRequest request ,List<List<Uri>> photos){
          mView.showProgress();
          mUseCase.setAddRequest(request);
          mUseCase.setPhotosUri(photos);
          mUseCase.execute(new ResultSubscriber());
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
         mView= (ProprietorHouseInspectionAddView) v;
    }

    @RxLogSubscriber
    class ResultSubscriber extends Subscriber<Empty>{

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
              // Unlike the other presenters here, the error is not turned into a message; the view
              // receives the Throwable itself.
              mView.hideProgress();
              mView.onPublishFailed(e);
        }

        @Override
        public void onNext(Empty empty) {
            mView.hideProgress();
            mView.onPublishSucceeded();
        }
    }
}
