/*
 * Sends an edited group house inspection. submit shows the loading view, stores the eight form
 * values and photo lists on the update use case, runs it, and reports the outcome to the view.
 * Both outcomes clear the progress and loading indicators before the success or failure callback.
 * attachView must run before submit, and onDestroy unsubscribes a pending submission.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GroupInsUpdateUseCase;
import com.elbedor.manage.mvp.views.CommonSubmitView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.xitaiinfo.library.injections.ActivityScope;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Updates the group House inspection.
 */
@ActivityScope
public class GroupHouseInspectionUpdatePresenter implements Presenter {

    private CommonSubmitView view;

    private final GroupInsUpdateUseCase updateUseCase;

    @Inject
    public GroupHouseInspectionUpdatePresenter(GroupInsUpdateUseCase updateUseCase) {
        this.updateUseCase = updateUseCase;
    }

    @Override
    public void onResume() {
        // Empty
    }

    @Override
    public void onPause() {
        // Empty
    }

    @Override
    public void onDestroy() {
        updateUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The cast throws ClassCastException for a view that isn't a CommonSubmitView.
        this.view = (CommonSubmitView) v;
    }

    public void submit(String rid, String phone, String linkname,
                       String typecode, String ptypecode, String content,
                       List<String> photos, List<Uri> photoUris) {
        view.showLoadingView();
        // The values are held on the use case, so each submit overwrites those of the previous
        // one, and all of them must be set before execute.
        updateUseCase.setRid(rid);
        updateUseCase.setPhone(phone);
        updateUseCase.setLinkname(linkname);
        updateUseCase.setTypecode(typecode);
        updateUseCase.setPtypecode(ptypecode);
        updateUseCase.setContent(content);
        updateUseCase.setPhotos(photos);
        updateUseCase.setPhotoUris(photoUris);
        updateUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                view.onLoadingComplete();
                // The view gets the message text from ErrorHandler first and only then the failure
                // callback.
                view.showError(ErrorHandler.getErrorMsgFromException(e));
                view.onSubmitFailed();
            }

            @Override
            public void onNext(Empty empty) {
                view.hideProgress();
                view.onLoadingComplete();
                view.onSubmitSucceeded();
            }
        });
    }
}
