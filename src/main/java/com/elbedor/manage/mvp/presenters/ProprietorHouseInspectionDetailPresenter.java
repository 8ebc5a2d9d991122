/*
 * Loads one inspection record by its rid and shows it, or shows an error or empty state with a
 * retry action. fetchData shows the loading view, stores rid and starts the use case with a
 * DataSubscriber.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.InspectDetailResponse;
import com.elbedor.manage.domain.PersonInsDetailUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectionDetailView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class ProprietorHouseInspectionDetailPresenter implements Presenter {

    private PersonInsDetailUseCase mUseCase;
    private ProprietorHouseInspectionDetailView mView;
    /**
     * Kept so that the retry callbacks handed to the error and empty views can repeat the last
     * fetch without the caller passing rid again.
     */
    private String rid;

    @Inject
    public ProprietorHouseInspectionDetailPresenter(PersonInsDetailUseCase mUseCase) {
        this.mUseCase = mUseCase;
    }

    public void fetchData(String rid) {

        mView.showLoadingView();
        this.rid = rid;
        mUseCase.setRid(rid);
        mUseCase.execute(new DataSubscriber());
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
        mView = (ProprietorHouseInspectionDetailView) v;
    }

    @RxLogSubscriber
    class DataSubscriber extends Subscriber<InspectDetailResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The retry lambda reads the rid field when it runs, so it repeats the most recent
            // request.
            mView.showErrorView(e, null, () -> fetchData(rid));
        }

        @Override
        public void onNext(InspectDetailResponse response) {
            // A null value counts as no data and is shown as the empty view with the same retry
            // action.
            if (response == null) {
                mView.showEmptyView(null, () -> fetchData(rid));
            } else {
                mView.render(response);
                mView.onLoadingComplete();
            }
        }
    }
}
