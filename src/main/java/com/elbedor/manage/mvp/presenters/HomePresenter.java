/*
 * Feeds the home screen from three use cases: the module list, a message count and a version
 * check. getData shows the loading view and getRefresh does not. Both run the module use case, and
 * the reply is passed to the view together with the status code they set. A module error shows a
 * full error view whose retry is getData, while errors from the count are ignored and errors from
 * the version check are only logged. attachView must come first, and onDestroy unsubscribes all
 * three.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.ModulesResponse;
import com.elbedor.manage.data.entities.MsgNum;
import com.elbedor.manage.data.entities.VersionResponse;
import com.elbedor.manage.domain.CheckVersionUseCase;
import com.elbedor.manage.domain.GetMsgNoTeaUseCase;
import com.elbedor.manage.domain.ModuleUseCase;
import com.elbedor.manage.mvp.views.HomeView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class HomePresenter implements Presenter {

    private HomeView mView;

    // 16: initial load, 17: refresh
    private int status = 16;

    private GetMsgNoTeaUseCase mGetMsgNoTeaUseCase;

    private ModuleUseCase mModuleUseCase;

    private CheckVersionUseCase checkVersionUseCase;


    @Inject
    public HomePresenter(ModuleUseCase moduleUseCase, GetMsgNoTeaUseCase getMsgNoTeaUseCase, CheckVersionUseCase checkVersionUseCase) {
        this.mGetMsgNoTeaUseCase = getMsgNoTeaUseCase;
        this.mModuleUseCase = moduleUseCase;
        this.checkVersionUseCase = checkVersionUseCase;
    }


    private void showLoadingView() {
        mView.showLoadingView();
    }


    private void onLoadingComplete() {
        mView.onLoadingComplete();
    }

    private void showErrorView(Throwable e) {
        // Retry reruns getData, which sets status back to 16 and shows the loading view again.
        mView.showErrorView(e, null, this::getData);
    }

    public void getData() {
        showLoadingView();
        status = 16;
        mModuleUseCase.execute(new HomeSubscriber());
    }

    public void getRefresh() {
        status = 17;
        mModuleUseCase.execute(new HomeSubscriber());
    }

    public void getNum() {
        mGetMsgNoTeaUseCase.execute(new Subscriber<MsgNum>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MsgNum msgNum) {
                mView.rendermsg(msgNum);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    public void acceptCheckVersion(String vNumber) {
        // The version is stored on the use case before execute, and a later call overwrites it.
        checkVersionUseCase.setVnumber(vNumber);
        checkVersionUseCase.execute(new CheckVersionSubscriber());
    }

    @Override
    public void onDestroy() {
        mModuleUseCase.unSubscribe();
        mGetMsgNoTeaUseCase.unSubscribe();
        checkVersionUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The cast throws ClassCastException for a view that isn't a HomeView.
        this.mView = (HomeView) v;
    }

    private void onCheckVersionSuccess(VersionResponse response) {
        mView.onCheckVersionSuccess(response);
    }

    @RxLogSubscriber
    class CheckVersionSubscriber extends Subscriber<VersionResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
        }

        @Override
        public void onNext(VersionResponse response) {
            onCheckVersionSuccess(response);
        }
    }

    private class HomeSubscriber extends Subscriber<ModulesResponse> {

        @Override
        public void onCompleted() {
            // The loading state ends on completion, not on onNext, so a reply that never completes
            // leaves it shown.
            onLoadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            showErrorView(e);
        }

        @Override
        public void onNext(ModulesResponse modulesResponse) {
            // status is read when the reply arrives, so if getData and getRefresh overlap, every
            // pending reply is rendered with the code of the later call.
            mView.render(status, modulesResponse);
        }

    }
}
