/*
 * Publishes a new group house inspection, through either the remote use case or the local one, and
 * tells the attached view whether publishing worked. Both accept methods show progress, hand the
 * whole request to their use case and execute it with a new ResultSubscriber. The view therefore
 * gets the same success and failure callbacks whichever path ran. attachView must come first, and
 * onDestroy unsubscribes both use cases.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.request.InspectionAddRequest;
import com.elbedor.manage.domain.GroupInsAddLocalUseCase;
import com.elbedor.manage.domain.GroupInsAddUseCase;
import com.elbedor.manage.mvp.views.GroupHouseInspectionAddView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class GroupHouseInspectionAddPresenter implements Presenter {
    private GroupInsAddUseCase mUseCase;
    private GroupInsAddLocalUseCase mUseCaseLocal;
    private GroupHouseInspectionAddView mView;

    @Inject
    public GroupHouseInspectionAddPresenter(GroupInsAddUseCase useCase, GroupInsAddLocalUseCase useCaseLocal) {
        mUseCase = useCase;
        mUseCaseLocal = useCaseLocal;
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
        mUseCaseLocal.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.mView = (GroupHouseInspectionAddView) v;
    }

    public void acceptAdd(InspectionAddRequest request) {
        mView.showProgress();
        mUseCase.setAddRequest(request);
        mUseCase.execute(new ResultSubscriber());

    }

    /**
     * Same flow as acceptAdd, but the request goes to the local use case through setRequest
     * instead of setAddRequest.
     */
    public void acceptAddLocal(InspectionAddRequest request) {
        mView.showProgress();
        mUseCaseLocal.setRequest(request);
        mUseCaseLocal.execute(new ResultSubscriber());

    }

    @RxLogSubscriber
    class ResultSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {

        }

        /**
         * The raw Throwable is passed to the view, which has to build any message itself, unlike
         * the handle presenters that go through ErrorHandler.
         */
        @Override
        public void onError(Throwable e) {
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
