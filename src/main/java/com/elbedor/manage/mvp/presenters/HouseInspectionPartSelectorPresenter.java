/*
 * Loads the list of parts for a house inspection and hands it to the attached view, using the
 * injected use case when the device has a connection and the local CategoryDB rows otherwise.
 * attachView must be called before fetchData because both branches use the view, and rid and
 * regtype are passed to the use case, not kept here. Network results arrive through
 * DataSubscriber, whose error and empty branches give fetchData back to the view as the retry
 * action. onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.PartResponse;
import com.elbedor.manage.db.CategoryDB;
import com.elbedor.manage.domain.GetPartUseCase;
import com.elbedor.manage.mvp.views.HouseInspectionPartSelectorView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ta.utdid2.android.utils.NetworkUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class HouseInspectionPartSelectorPresenter implements Presenter {

    private GetPartUseCase mUseCase;
    private HouseInspectionPartSelectorView mView;

    @Inject
    public HouseInspectionPartSelectorPresenter(GetPartUseCase useCase) {
        mUseCase = useCase;
    }

    /**
     * Forwarded straight to the use case; the presenter keeps no copy of it.
     */
    public void setRid(String rid) {
        mUseCase.setRid(rid);
    }

    public void setRegtype(String regtype) {
        mUseCase.setRegtype(regtype);
    }

    public void fetchData() {
        // The connectivity check reads the view's context, so the view has to be attached before
        // this call.
        if (NetworkUtils.isConnectInternet(mView.getContext())) {
            mView.showLoadingView();
            mUseCase.execute(new DataSubscriber());
        } else {
            // Offline: fall back to the locally cached categories
            mView.showLoadingView();
            // Each cached row is mapped with CategoryDB.MAPPER and gathered into a single list,
            // which is wrapped in a new PartResponse so the view renders cached data through the
            // same render call as network data.
            Observable.from(CategoryDB.getAll())
                    .map(CategoryDB.MAPPER)
                    .toList()
                    .subscribe(categories -> {
                        PartResponse response = new PartResponse();
                        response.setList(categories);
                        mView.onLoadingComplete();
                        mView.render(response);
                    });
        }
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
        mView = (HouseInspectionPartSelectorView) v;
    }

    @RxLogSubscriber
    class DataSubscriber extends Subscriber<PartResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Retry reruns fetchData, which checks connectivity again, so a retry after losing the
            // connection is served from the local rows.
            mView.showErrorView(e, null, HouseInspectionPartSelectorPresenter.this::fetchData);
        }

        @Override
        public void onNext(PartResponse response) {
            // A null or zero-size list goes to the empty view with fetchData as its retry; one or
            // more parts are rendered first, and then loading is marked complete.
            if (response.getList() != null && response.getList().size() > 0) {
                mView.render(response);
                mView.onLoadingComplete();
            } else {
                mView.showEmptyView(null, HouseInspectionPartSelectorPresenter.this::fetchData);
            }
        }
    }
}
