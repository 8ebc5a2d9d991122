/*
 * Drives the repair-request form with two use cases. checkedHouseStatus asks one of them for a
 * house's repair status and renders it; doPublish loads every form field into the other and
 * submits it. The view must be attached before either call, and both use cases are unsubscribed in
 * onDestroy. Status errors are dropped without a message, while a publish always closes the
 * loading view and then reports success or failure.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.RepairStatus;
import com.elbedor.manage.domain.CheckedHouseStatusUseCase;
import com.elbedor.manage.domain.RepairAddUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairAddView;
import com.xitaiinfo.library.injections.ActivityScope;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class RepairAddPresenter implements Presenter {

    private RepairAddView view;

    /**
     * Final and set once by injection, so each presenter keeps the same pair of use cases for its
     * whole life.
     */
    private final CheckedHouseStatusUseCase checkedHouseStatusUseCase;
    private final RepairAddUseCase repairAddUseCase;

    @Inject
    public RepairAddPresenter(CheckedHouseStatusUseCase checkedHouseStatusUseCase, RepairAddUseCase repairAddUseCase) {
        this.checkedHouseStatusUseCase = checkedHouseStatusUseCase;
        this.repairAddUseCase = repairAddUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

        // Both use cases are unsubscribed, so a pending status check or upload no longer reaches a
        // view that is being destroyed.
        checkedHouseStatusUseCase.unSubscribe();
        repairAddUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (RepairAddView) v;
    }

    public void checkedHouseStatus(String houseId){
        // The house id is stored on the use case before execute, so it must be set again for each
        // check.
        checkedHouseStatusUseCase.setHouseId(houseId);
        checkedHouseStatusUseCase.execute(new Subscriber<RepairStatus>() {
            @Override
            public void onCompleted() {

            }

            // Empty: a failed status check leaves the view unchanged and shows no error.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RepairStatus repairStatus) {
                view.render(repairStatus);
            }
        });
    }

    /**
     * All fields are copied into the use case before execute; radioSecond is turned into text with
     * String.valueOf, so 12.5 becomes "12.5" and 3 becomes "3.0".
     */
    public void doPublish(String houseid, String phone, String linkname, String type, String content, File radio, double radioSecond, List<Uri> photos){
        view.showLoadingView();

        repairAddUseCase.setHouseid(houseid);
        repairAddUseCase.setPhone(phone);
        repairAddUseCase.setLinkname(linkname);
        repairAddUseCase.setType(type);
        repairAddUseCase.setContent(content);
        repairAddUseCase.setRadio(radio);
        repairAddUseCase.setRadioSecond(String.valueOf(radioSecond));
        repairAddUseCase.setPhotos(photos);

        repairAddUseCase.execute(new Subscriber<Content>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Closing the loading view first on both paths means a finished upload never
                // leaves the spinner shown.
                view.onLoadingComplete();
                view.onPublishFailed(e);
            }

            @Override
            public void onNext(Content content) {
                view.onLoadingComplete();
                view.onPublishSucceeded(content);
            }
        });
    }

}
