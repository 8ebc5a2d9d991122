/*
 * Posts comments and replies on a circle item and reports the outcome to a CircleCommentView.
 * comment and reply each show progress, set their use case's fields and execute it. Both use the
 * current user's id, which is captured at construction. Each subscriber hides progress and then
 * calls the matching succeeded or failed callback on the view. attachView must come before either
 * call, and onDestroy unsubscribes both use cases.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.domain.CircleCommentUseCase;
import com.elbedor.manage.domain.CircleReplyUseCase;
import com.elbedor.manage.mvp.views.CircleCommentView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class CircleCommentPresenter implements Presenter {

    private CircleCommentView view;
    private final CircleCommentUseCase commentUseCase;
    private final CircleReplyUseCase replyUseCase;
    private final String uid;

    @Inject
    public CircleCommentPresenter(CircleCommentUseCase commentUseCase, CircleReplyUseCase replyUseCase) {
        this.commentUseCase = commentUseCase;
        this.replyUseCase = replyUseCase;
        // The uid is read once, when the presenter is built. A user change later in the same
        // presenter's life is not picked up, and getCurrentUser must return a user at that point
        // or construction throws.
        this.uid = LifeApplication.getInstance().getCurrentUser().getUid();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        commentUseCase.unSubscribe();
        replyUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (CircleCommentView) v;
    }


    public void comment(String rid, String content) {
        showProgress();
        commentUseCase.setRid(rid);
        commentUseCase.setUid(uid);
        commentUseCase.setContent(content);
        commentUseCase.execute(new Subscriber<Id>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideProgress();
                // The message text comes from ErrorHandler and is shown before the view is told
                // the comment failed.
                view.showError(ErrorHandler.getErrorMsgFromException(e));
                view.onCommentFailed();
            }

            @Override
            public void onNext(Id id) {
                hideProgress();
                view.onCommentSucceeded(id);
            }
        });
    }


    public void reply(String rid, String ruid, String content) {
        showProgress();
        replyUseCase.setRid(rid);
        replyUseCase.setUid(uid);
        // ruid is the one field that reply sets and comment does not; rid, uid and content are
        // filled the same way in both.
        replyUseCase.setRuid(ruid);
        replyUseCase.setContent(content);
        replyUseCase.execute(new Subscriber<Id>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideProgress();
                // Same failure order as in comment: hide progress, show the message, then
                // onReplyFailed.
                view.showError(ErrorHandler.getErrorMsgFromException(e));
                view.onReplyFailed();
            }

            @Override
            public void onNext(Id id) {
                hideProgress();
                view.onReplySucceeded(id);
            }
        });
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }
}
