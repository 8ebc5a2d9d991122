/*
 * Submits the 03 handling action for a group house inspection record and reports the outcome to an
 * attached view. accept03 shows progress, fills the single use case with the record id, the rating
 * fields and the photo uris, and runs it with a new ResultSubscriber. That subscriber hides
 * progress and then signals success or shows an error message. attachView must be called before
 * accept03, and onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GroupInsHandle03UseCase;
import com.elbedor.manage.mvp.views.GroupHouseInspectHandle03View;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class GroupHouseInspectHandle03Presenter implements Presenter {
    private GroupHouseInspectHandle03View view;
    private GroupInsHandle03UseCase groupInsHandle03UseCase;

    @Inject
    public GroupHouseInspectHandle03Presenter(GroupInsHandle03UseCase groupInsHandle03UseCase) {
        this.groupInsHandle03UseCase = groupInsHandle03UseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        groupInsHandle03UseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (GroupHouseInspectHandle03View) v;
    }


    /**
     * rate goes into the use case's remark and rateResult into its status; both are String, so
     * swapping the arguments at a call site compiles without complaint.
     */
    public void accept03(String rid, String rateResult, String rate, List<Uri> urls) {
        view.showProgress();
        groupInsHandle03UseCase.setRid(rid);
        groupInsHandle03UseCase.setRemark(rate);
        groupInsHandle03UseCase.setStatus(rateResult);
        groupInsHandle03UseCase.setPhotos(urls);
        groupInsHandle03UseCase.execute(new ResultSubscriber());
    }

    private void showError(Throwable throwable) {
        view.hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(throwable));
    }


    @RxLogSubscriber
    class ResultSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(Empty empty) {
            view.hideProgress();
            view.onSuccess();
        }

    }
}
