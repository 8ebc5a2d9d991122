/*
 * Sends one of three handling actions for a group house inspection record, each through its own
 * use case, and reports the outcome to an attached view. Every accept method shows progress, loads
 * the record id, remark and photos (plus role and user for the 02 action) into its use case, then
 * executes it with a fresh ResultSubscriber. That subscriber hides progress and calls onSuccess on
 * a result, or hides progress and shows an error message on failure. attachView must run before
 * any accept call, and onDestroy unsubscribes all three use cases.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;
import android.text.TextUtils;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GroupInsHandle01UseCase;
import com.elbedor.manage.domain.GroupInsHandle02UseCase;
import com.elbedor.manage.domain.GroupInsHandle05UseCase;
import com.elbedor.manage.mvp.views.GroupHouseInspectHandle01View;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class GroupHouseInspectHandle01Presenter implements Presenter {
    private GroupHouseInspectHandle01View view;
    private GroupInsHandle01UseCase groupInsHandle01UseCase;
    private GroupInsHandle02UseCase groupInsHandle02UseCase;
    private GroupInsHandle05UseCase groupInsHandle05UseCase;

    @Inject
    public GroupHouseInspectHandle01Presenter(GroupInsHandle01UseCase groupInsHandle01UseCase,
                                              GroupInsHandle02UseCase groupInsHandle02UseCase,
                                              GroupInsHandle05UseCase groupInsHandle05UseCase) {
        this.groupInsHandle01UseCase = groupInsHandle01UseCase;
        this.groupInsHandle02UseCase = groupInsHandle02UseCase;
        this.groupInsHandle05UseCase = groupInsHandle05UseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        groupInsHandle01UseCase.unSubscribe();
        groupInsHandle02UseCase.unSubscribe();
        groupInsHandle05UseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The cast throws ClassCastException if the view is not a GroupHouseInspectHandle01View;
        // every accept method uses view at once, so this must be called first.
        this.view = (GroupHouseInspectHandle01View) v;
    }


    public void accept01(String rid, String remark, List<Uri> photos) {
        view.showProgress();
        groupInsHandle01UseCase.setRid(rid);
        groupInsHandle01UseCase.setRemark(remark);
        groupInsHandle01UseCase.setPhotos(photos);
        // The setters above must run before execute, because the use case reads its parameters
        // from its own fields when it runs.
        groupInsHandle01UseCase.execute(new ResultSubscriber());
    }

    public void accept02(String rid, String remark, String roleId, String userId, List<Uri> photos) {
        view.showProgress();
        groupInsHandle02UseCase.setRid(rid);
        groupInsHandle02UseCase.setRemark(remark);
        // Null and empty role and user ids are both sent as "": a null roleId becomes "", while
        // "7" passes through unchanged.
        groupInsHandle02UseCase.setRoleId(TextUtils.isEmpty(roleId) ? "" : roleId);
        groupInsHandle02UseCase.setUserId(TextUtils.isEmpty(userId) ? "" : userId);
        groupInsHandle02UseCase.setPhotos(photos);
        groupInsHandle02UseCase.execute(new ResultSubscriber());
    }

    public void accept05(String rid, String remark, List<Uri> photos) {
        view.showProgress();
        groupInsHandle05UseCase.setRid(rid);
        groupInsHandle05UseCase.setRemark(remark);
        groupInsHandle05UseCase.setPhotos(photos);
        groupInsHandle05UseCase.execute(new ResultSubscriber());
    }

    /**
     * Shared failure path: progress is hidden before ErrorHandler turns the exception into a
     * message for the view.
     */
    private void showError(Throwable throwable) {
        view.hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(throwable));
    }


    /**
     * Shared by all three accept methods; onCompleted is a no-op, so the view is updated only from
     * onNext and onError.
     */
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
