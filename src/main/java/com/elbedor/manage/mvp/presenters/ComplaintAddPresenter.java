/*
 * Publishes a new complaint with text, an optional audio file and photos. doPublish copies every
 * field into the injected use case, runs it, and tells the ComplaintAddView whether publishing
 * succeeded. The view must be attached before doPublish, because the first step shows the loading
 * view. Both outcomes dismiss the loading view before the result callback runs. onDestroy
 * unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.domain.ComplaintAddUseCase;
import com.elbedor.manage.mvp.views.ComplaintAddView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.xitaiinfo.library.injections.ActivityScope;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class ComplaintAddPresenter implements Presenter {

    /**
     * Final and set once by injection; each doPublish overwrites all eight of its fields.
     */
    private final ComplaintAddUseCase complaintAddUseCase;
    private ComplaintAddView view;

    @Inject
    public ComplaintAddPresenter(ComplaintAddUseCase complaintAddUseCase) {
        this.complaintAddUseCase = complaintAddUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        complaintAddUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (ComplaintAddView) v;
    }

    public void doPublish(String houseid,
                          String phone,
                          String linkname,
                          String content,
                          File radio,
                          double radioSecond,
                          List<Uri> photos,
                          String regType) {
        view.showLoadingView();
        complaintAddUseCase.setHouseid(houseid);
        complaintAddUseCase.setPhone(phone);
        complaintAddUseCase.setLinkname(linkname);
        complaintAddUseCase.setContent(content);
        complaintAddUseCase.setRadio(radio);
        // The duration is sent as text through String.valueOf: 3.0 becomes "3.0" and 12.5 becomes
        // "12.5", so whole seconds keep their ".0".
        complaintAddUseCase.setRadioSecond(String.valueOf(radioSecond));
        complaintAddUseCase.setPhotos(photos);
        complaintAddUseCase.setRegtype(regType);
        complaintAddUseCase.execute(new Subscriber<Content>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Loading is completed before the failure is reported, so the view can show its
                // own error state on top.
                view.onLoadingComplete();
                view.onPublishFailed(e);
            }

            @Override
            public void onNext(Content content) {
                view.onLoadingComplete();
                // The Content emitted by the use case is passed straight to the view.
                view.onPublishSucceeded(content);
            }
        });
    }
}
