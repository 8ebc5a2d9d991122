/*
 * Publishes a circle post tied to an activity id, with text and photos, through one use case. The
 * outcome goes to the view: the new Id on success, or an error message on failure. No progress
 * indicator is driven here. attachView must come first, since both callbacks use the view.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.data.entities.PhotoBean;
import com.elbedor.manage.domain.CirclePublishUseCase;
import com.elbedor.manage.mvp.views.CirclePublishView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.xitaiinfo.library.injections.ActivityScope;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class CirclePublishPresenter implements Presenter {

    private CirclePublishView view;

    private final CirclePublishUseCase publishTagUseCase;

    @Inject
    public CirclePublishPresenter(CirclePublishUseCase publishTagUseCase) {
        this.publishTagUseCase = publishTagUseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        publishTagUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (CirclePublishView) v;
    }


    /**
     * Content, activity id and photo list are set on the shared use case before execute, and each
     * call replaces the previous values.
     */
    public void doPublish(String content, String activityid, List<PhotoBean> photoBeen) {
        publishTagUseCase.setContent(content);
        publishTagUseCase.setActivityid(activityid);
        publishTagUseCase.setPhotolist(photoBeen);
        publishTagUseCase.execute(new Subscriber<Id>() {
            // Left empty because success and failure are both reported from onNext and onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onErrorHandle(e);
            }

            @Override
            public void onNext(Id id) {
                onSucceededHandle(id);
            }
        });
    }

    private void onSucceededHandle(Id id) {
        view.onPublishSucceeded(id);
    }

    private void onErrorHandle(Throwable e) {
        // The view gets a readable message built by ErrorHandler rather than the raw Throwable.
        view.onPublishFailed(ErrorHandler.getErrorMsgFromException(e));
    }
}
