/*
 * Drives a paged, name-filtered list of houses and lets the user approve one entry. query starts a
 * first-page search and onLoadMore fetches further pages; both feed ResultSubscriber. The
 * loadState field routes those results to render or showError for a first page, and to
 * onLoadMoreComplete or onLoadMoreError for later pages. acceptHouseApproved runs a separate use
 * case and reports through ContentSubscriber, echoing back the list position stored in pos.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.HouseApprovedResponse;
import com.elbedor.manage.domain.GetHouseListUseCase;
import com.elbedor.manage.domain.HouseApprovedUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectionApprovedView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

public class ProprietorHouseInspectionApprovedPresenter implements Presenter {

    private GetHouseListUseCase mUseCase ;
    private ProprietorHouseInspectionApprovedView mView;
    /**
     * Remembered from the last query so that onLoadMore asks for further pages with the same
     * filter; it is null until query runs.
     */
    private String houseName;
    /**
     * Index of the entry whose approval was last requested. ContentSubscriber reads it back on
     * success, so it reflects the most recent acceptHouseApproved call.
     */
    private int pos;
    // 16: first page query, 18: load more
    private int loadState =16;

    private HouseApprovedUseCase houseApprovedUseCase;

    @Inject
    public ProprietorHouseInspectionApprovedPresenter(GetHouseListUseCase useCase, HouseApprovedUseCase houseApprovedUseCase){
         this.mUseCase=useCase;
         this.houseApprovedUseCase = houseApprovedUseCase;
    }

    public void query(String houseName){
         mView.showProgress();
         this.houseName=houseName;
         // The offset is reset so that a new search starts from the first page instead of
         // continuing where an earlier search left off.
         mUseCase.resetOffset();
         mUseCase.setHousename(houseName);
         mUseCase.execute(new ResultSubscriber());
         loadState=16;
    }

    public void onLoadMore(){
        // If the previous request was a first-page query (state 16), the offset is reset before
        // executeInOffset. Consecutive load-more calls, with state already 18, skip the reset.
        if(loadState!= 18) {
            mUseCase.resetOffset();
        }
        mUseCase.setHousename(houseName);
        mUseCase.executeInOffset(new ResultSubscriber());
        loadState=18;
    }

    /**
     * 审核
     */
    public void acceptHouseApproved(String rid, int pos) {
        mView.showProgress();
        this.pos = pos;
        houseApprovedUseCase.setRid(rid);
        houseApprovedUseCase.execute(new ContentSubscriber());
    }

    @DebugLog
    private void onErrorHandle(Throwable e){
         mView.hideProgress();
        // Example: after query, loadState is 16, so a failure shows a message. After onLoadMore it
        // is 18, so the view only gets onLoadMoreError.
        switch (loadState){
            case 16:
                mView.showError(ErrorHandler.getErrorMsgFromException(e));
                break;
            case 18:
                mView.onLoadMoreError();
                break;
        }
    }

    @DebugLog
    private void onNextHandle( HouseApprovedResponse response){
        mView.hideProgress();
        switch (loadState){
            case 16:
                mView.render(response.getList());
                break;
            case 18:
                mView.onLoadMoreComplete(response.getList());
                break;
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
        houseApprovedUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        mView= (ProprietorHouseInspectionApprovedView) v;
    }

    @RxLogSubscriber
    class ResultSubscriber extends Subscriber<HouseApprovedResponse>{

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            onErrorHandle(e);
        }

        @Override
        public void onNext(HouseApprovedResponse response) {
            onNextHandle(response);
        }
    }

    @RxLogSubscriber
    class ContentSubscriber extends Subscriber<Content>{

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            mView.hideProgress();
            mView.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(Content response) {
            mView.hideProgress();
            mView.onApprovedSuccess(response, pos);
        }
    }
}
