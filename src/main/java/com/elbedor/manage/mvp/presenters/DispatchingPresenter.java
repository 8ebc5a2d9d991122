/*
 * Fetches one of four dispatching lists for a community (group, proprietor, worker or complain),
 * each through its own use case, and shows the result on the attached DispatchingView. Every fetch
 * records the community id and list kind before running. All four share ResultSubscriber, which
 * renders a DispatchingResponse or passes the error to showError. showError reads the recorded
 * kind to give the error view a retry action that repeats the same fetch for the same community.
 * onDestroy unsubscribes all four use cases, and attachView must come before any fetch because
 * each fetch writes to mView.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.common.Constants;
import com.elbedor.manage.data.entities.DispatchingResponse;
import com.elbedor.manage.domain.GetComplainManListUseCase;
import com.elbedor.manage.domain.GetGroupDispatchingUseCase;
import com.elbedor.manage.domain.GetProprietorDispatchingUseCase;
import com.elbedor.manage.domain.GetWorkerManListUseCase;
import com.elbedor.manage.mvp.views.DispatchingView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class DispatchingPresenter implements Presenter {

    private DispatchingView mView;
    private GetGroupDispatchingUseCase getGroupDispatchingUseCase;
    private GetProprietorDispatchingUseCase getProprietorDispatchingUseCase;
    private GetComplainManListUseCase getComplainManListUseCase;
    private GetWorkerManListUseCase getWorkerManListUseCase;
    /**
     * Kind and community of the latest fetch, read by showError to build the retry. A newer fetch
     * therefore overrides what an earlier failing request would retry.
     */
    private Constants.DispatchingType currentType;
    private String communityId;

    @Inject
    public DispatchingPresenter(GetGroupDispatchingUseCase getGroupDispatchingUseCase,
                                GetProprietorDispatchingUseCase getProprietorDispatchingUseCase,
                                GetComplainManListUseCase getComplainManListUseCase,
                                GetWorkerManListUseCase getWorkerManListUseCase) {
        this.getGroupDispatchingUseCase = getGroupDispatchingUseCase;
        this.getProprietorDispatchingUseCase = getProprietorDispatchingUseCase;
        this.getComplainManListUseCase = getComplainManListUseCase;
        this.getWorkerManListUseCase = getWorkerManListUseCase;
    }

    /**
     * Every fetch method follows the same order: store the state for retries, show loading, set
     * the community on its use case, then execute.
     */
    public void fetchGroupDispatchingData(String communityId) {
        this.communityId = communityId;
        currentType = Constants.DispatchingType.group;
        mView.showLoadingView();
        getGroupDispatchingUseCase.setCommuntyid(communityId);
        getGroupDispatchingUseCase.execute(new ResultSubscriber());
    }

    public void fetchProprietorDispatchingData(String communityId) {
        this.communityId = communityId;
        currentType = Constants.DispatchingType.proprietor;
        mView.showLoadingView();
        getProprietorDispatchingUseCase.setCommuntyid(communityId);
        getProprietorDispatchingUseCase.execute(new ResultSubscriber());
    }

    public void fetchWorkerDispatchingData(String communityId) {
        this.communityId = communityId;
        currentType = Constants.DispatchingType.worker;
        mView.showLoadingView();
        getWorkerManListUseCase.setCommuntyid(communityId);
        getWorkerManListUseCase.execute(new ResultSubscriber());
    }

    public void fetchComplainDispatchingData(String communityId) {
        this.communityId = communityId;
        currentType = Constants.DispatchingType.complain;
        mView.showLoadingView();
        getComplainManListUseCase.setCommuntyid(communityId);
        getComplainManListUseCase.execute(new ResultSubscriber());
    }

    /**
     * Must only follow a fetch, because switching on a null currentType throws
     * NullPointerException. Example: if fetchWorkerDispatchingData(c) fails, the retry action
     * calls fetchWorkerDispatchingData(c) again.
     */
    public void showError(Throwable e) {
        switch (currentType){
            case group:
                mView.showErrorView(e, null, () -> fetchGroupDispatchingData(communityId));
                break;
            case proprietor:
                mView.showErrorView(e, null, () -> fetchProprietorDispatchingData(communityId));
                break;
            case complain:
                mView.showErrorView(e, null, () -> fetchComplainDispatchingData(communityId));
                break;
            case worker:
                mView.showErrorView(e, null, () -> fetchWorkerDispatchingData(communityId));
                break;
        }
    }

    /**
     * Ends the loading state before handing the whole response to the view, whichever list kind
     * was requested.
     */
    public void render(DispatchingResponse response) {
        mView.onLoadingComplete();
        mView.render(response);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Unsubscribes every use case regardless of which ones were actually executed.
     */
    @Override
    public void onDestroy() {
        getGroupDispatchingUseCase.unSubscribe();
        getProprietorDispatchingUseCase.unSubscribe();
        getComplainManListUseCase.unSubscribe();
        getWorkerManListUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        mView = (DispatchingView) v;
    }

    /**
     * One subscriber class serves all four use cases, so success and failure are handled the same
     * way for every list kind. The list kind only matters inside showError.
     */
    @RxLogSubscriber
    class ResultSubscriber extends Subscriber<DispatchingResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(DispatchingResponse response) {
            render(response);
        }
    }
}
