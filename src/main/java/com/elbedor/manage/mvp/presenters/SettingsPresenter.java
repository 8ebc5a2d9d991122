package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.VersionResponse;
import com.elbedor.manage.domain.CheckVersionUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.SettingsView;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Presenter of the about screen: checks whether a newer version of the app is out. Progress is
 * shown while the check runs and hidden on both its success and its error.
 */
public class SettingsPresenter implements Presenter {

    private SettingsView view;
    private final CheckVersionUseCase useCase;

    @Inject
    public SettingsPresenter(CheckVersionUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        useCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (SettingsView) v;
    }

    /**
     * Sends the installed version code; the server's answer reaches onCheckVersionSuccess.
     */
    public void acceptCheckVersion(String vNumber) {
        view.showProgress();
        useCase.setVnumber(vNumber);
        useCase.execute(new Subscriber<VersionResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(VersionResponse versionResponse) {
                view.hideProgress();
                view.onCheckVersionSuccess(versionResponse);
            }
        });
    }
}
