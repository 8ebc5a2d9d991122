/*
 * Loads the house inspection history as a paged list from one of two sources, a group list and a
 * proprietor list, each behind its own use case, and reports to one view. Both sources share rid,
 * type and loadState. The fetch methods set loadState to 16 and start over, onRefresh sets 17 and
 * onLoadMore sets 18, and the reply handlers pick the view callback from loadState. The numbers 0
 * and 1 passed as type to onRefresh, onLoadMore and the error handler choose the group or the
 * proprietor source, and other values start no request. attachView must run before fetching.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.domain.GroupInsListUseCase;
import com.elbedor.manage.domain.PersonInsListUseCase;
import com.elbedor.manage.mvp.views.HouseInspectionHistoryView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 查询日检历史记录
 */
public class HouseInspectionHistoryPresenter implements Presenter{

    private GroupInsListUseCase mUseCase;

    private PersonInsListUseCase mPersonInsListUseCase;

    private HouseInspectionHistoryView mView;

    /**
     * These are kept from the last fetch so that refresh, load-more and retry rerun the same
     * query.
     */
    private String rid;
    private String type;


    /**
     * 当前加载状态：16 首次加载，17 刷新，18 加载更多
     */
    private int loadState = 16;

    @Inject
    public HouseInspectionHistoryPresenter(GroupInsListUseCase useCase, PersonInsListUseCase personInsListUseCase) {
        this.mUseCase = useCase;
        this.mPersonInsListUseCase = personInsListUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        cancel();
    }

    /**
     * Drops any reply still awaited from either list. The view calls this when it switches tabs.
     */
    public void cancel() {
        mUseCase.unSubscribe();
        mPersonInsListUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.mView = (HouseInspectionHistoryView) v;
    }

    public void fetchGroupData(String rid, String type) {
        this.rid = rid;
        this.type = type;
        loadState = 16;
        mView.showLoadingView();
        executeForGroup();
    }

    public void fetchProprietorData(String rid, String type) {
        this.rid = rid;
        this.type = type;
        loadState = 16;
        mView.showLoadingView();
        executeForProprietor();
    }

    private void executeForGroup() {
        // Resetting here means a retry from the error view also starts again from a reset offset.
        mUseCase.resetOffset();
        mUseCase.setRid(rid);
        mUseCase.setType(type);
        mUseCase.execute(new GroupDataSubscriber());
    }

    private void executeOffsetForGroup() {
        mUseCase.setRid(rid);
        mUseCase.setType(type);
        mUseCase.executeInOffset(new GroupDataSubscriber());
    }

    /**
     * 业主自查 列表
     */
    private void executeForProprietor() {
        mPersonInsListUseCase.resetOffset();
        mPersonInsListUseCase.setRid(rid);
        mPersonInsListUseCase.setType(type);
        mPersonInsListUseCase.execute(new ProprietorDataSubscriber());
    }

    private void executeOffsetForProprietor() {
        mPersonInsListUseCase.setRid(rid);
        mPersonInsListUseCase.setType(type);
        mPersonInsListUseCase.executeInOffset(new ProprietorDataSubscriber());
    }

    public void onRefresh(int type) {
        // loadState is set before the request so the reply is handled as a refresh; a type other
        // than 0 or 1 still leaves it at 17.
        loadState = 17;
        switch (type) {
            case 0:
                mUseCase.resetOffset();
                executeForGroup();
                break;
            case 1:
                mPersonInsListUseCase.resetOffset();
                executeForProprietor();
                break;
        }
    }

    public void onLoadMore(int type) {
        switch (type) {
            case 0:
                // The offset is reset only when the previous request was not a load-more. After a
                // fetch or refresh (16 or 17), the first onLoadMore resets it and each further one
                // keeps it, e.g. 16, then 18 with a reset, then 18 without.
                if (loadState != 18) {
                    mUseCase.resetOffset();
                }
                executeOffsetForGroup();

                break;
            case 1:
                if (loadState != 18) {
                    mPersonInsListUseCase.resetOffset();
                }
                executeOffsetForProprietor();
                break;
        }
        // This is set after the switch so the checks above still see the previous state, and it is
        // set even for an unknown type.
        loadState = 18;
    }

    @DebugLog
    private void showErrorView(Throwable e, int type) {
        switch (type) {
            case 0:
                mView.showErrorView(e, null, this::executeForGroup);
                break;
            case 1:
                mView.showErrorView(e, null, this::executeForProprietor);
                break;
        }
    }

    @DebugLog
    private void onErrorHandle(Throwable e, int type) {
        switch (loadState) {
            case 16:
                showErrorView(e, type);
                break;
            case 17:
                mView.onRefreshError();
                break;
            case 18:
                mView.onLoadMoreError();
                break;
        }
        mView.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @DebugLog
    private void onNextHandle(InspectionListResponse response) {
        switch (loadState) {
            case 16:
                if (response.getList() != null&&response.getList().size()>0) {
                    mView.render(response);
                    mView.onLoadingComplete();
                } else {
                    mView.showEmptyView(null,null);
                    mView.onLoadingComplete();
                }
                break;
            case 17:
                // An empty refresh reports a refresh error and then switches to the empty view.
                if(response.getList()!=null&&response.getList().size()>0){
                    mView.onRefreshComplete(response);
                }else{
                    mView.onRefreshError();
                    mView.showEmptyView(null,null);
                }
                break;
            case 18:
                // Load-more passes every reply on, including one with a null or empty list, and
                // leaves that case to the view.
                mView.onLoadMoreComplete(response);
                break;
        }
    }

    /**
     * Both subscribers pass replies to the same handler and differ only in the type code, 0 here,
     * which picks the retry source on error.
     */
    @RxLogSubscriber
    class GroupDataSubscriber extends Subscriber<InspectionListResponse> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            onErrorHandle(e, 0);
        }

        @Override
        public void onNext(InspectionListResponse response) {
            onNextHandle(response);
        }
    }

    @RxLogSubscriber
    class ProprietorDataSubscriber extends Subscriber<InspectionListResponse> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            onErrorHandle(e, 1);
        }

        @Override
        public void onNext(InspectionListResponse response) {
            onNextHandle(response);
        }
    }
}
