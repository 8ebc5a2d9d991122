/*
 * Fetches the details of one inspection record by its id and shows them, an empty page or an error
 * in the attached view. fetchData remembers the id, passes it to the use case and executes it with
 * a new DataSubscriber. The retry actions on both the empty view and the error view call fetchData
 * again with that remembered id.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.InspectDetailResponse;
import com.elbedor.manage.domain.GroupInsDetailUseCase;
import com.elbedor.manage.mvp.views.GroupHouseInspectionDetailView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class GroupHouseInspectionDetailPresenter implements Presenter {

    private GroupHouseInspectionDetailView mView;
    private GroupInsDetailUseCase mUseCase;
    /**
     * Last requested record id, kept so the retry lambdas reload the same record; the lambdas read
     * this field when the retry runs, not when they are created, so a later fetchData changes what
     * a pending retry loads.
     */
    private String rid;

    @Inject
    public GroupHouseInspectionDetailPresenter(GroupInsDetailUseCase mUseCase) {
        this.mUseCase = mUseCase;
    }


    /**
     * 取得检查记录的详细信息
     */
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
        this.mView = (GroupHouseInspectionDetailView) v;
    }

    @RxLogSubscriber
    class DataSubscriber extends Subscriber<InspectDetailResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            mView.showErrorView(e, null, () -> fetchData(rid));
        }

        @Override
        public void onNext(InspectDetailResponse inspectDetailResponse) {
            if (inspectDetailResponse == null) {
                //没有数据的时候返回空页面
                mView.showEmptyView(null, () -> fetchData(rid));
            } else {
                mView.render(inspectDetailResponse);
                mView.onLoadingComplete();
            }

        }
    }
}
