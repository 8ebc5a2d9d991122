/*
 * Sends one of six inspection-handling requests, each through its own use case, and reports the
 * outcome to an attached view. Each acceptNN method shows progress, loads its arguments into the
 * matching use case through setters, then starts it with a fresh ResultSubscriber. That subscriber
 * hides progress and then calls onSuccess on a value, or shows a message built by ErrorHandler on
 * failure. attachView must run before any acceptNN call, and onDestroy unsubscribes all six use
 * cases.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;
import android.text.TextUtils;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.PersonInsHandle00UseCase;
import com.elbedor.manage.domain.PersonInsHandle01UseCase;
import com.elbedor.manage.domain.PersonInsHandle02UseCase;
import com.elbedor.manage.domain.PersonInsHandle03UseCase;
import com.elbedor.manage.domain.PersonInsHandle05UseCase;
import com.elbedor.manage.domain.PersonInsHandle07UseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectHandleView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ProprietorHouseInspectHandlePresenter implements Presenter {
    /**
     * Each use case is configured through setters before execute, so the setters must come before
     * execute, as in every acceptNN method.
     */
    private PersonInsHandle00UseCase personInsHandle00UseCase;
    private PersonInsHandle01UseCase personInsHandle01UseCase;
    private PersonInsHandle02UseCase personInsHandle02UseCase;
    private PersonInsHandle03UseCase personInsHandle03UseCase;
    private PersonInsHandle05UseCase personInsHandle05UseCase;
    private PersonInsHandle07UseCase personInsHandle07UseCase;

    /**
     * Set only by attachView and null until then, so every acceptNN method and subscriber callback
     * depends on attachView having run first.
     */
    private ProprietorHouseInspectHandleView view;

    @Inject
    public ProprietorHouseInspectHandlePresenter(PersonInsHandle00UseCase personInsHandle00UseCase,
                                                 PersonInsHandle01UseCase personInsHandle01UseCase,
                                                 PersonInsHandle02UseCase personInsHandle02UseCase,
                                                 PersonInsHandle03UseCase personInsHandle03UseCase,
                                                 PersonInsHandle05UseCase personInsHandle05UseCase,
                                                 PersonInsHandle07UseCase personInsHandle07UseCase) {
        this.personInsHandle00UseCase = personInsHandle00UseCase;
        this.personInsHandle01UseCase = personInsHandle01UseCase;
        this.personInsHandle02UseCase = personInsHandle02UseCase;
        this.personInsHandle03UseCase = personInsHandle03UseCase;
        this.personInsHandle05UseCase = personInsHandle05UseCase;
        this.personInsHandle07UseCase = personInsHandle07UseCase;
    }

    /**
     * Progress is shown before the request starts. All arguments, including a null or empty photo
     * list, are passed on to the use case unchanged.
     */
    public void accept00(String rid, String status, String remark, List<Uri> photoUris) {
        view.showProgress();
        personInsHandle00UseCase.setRid(rid);
        personInsHandle00UseCase.setStatus(status);
        personInsHandle00UseCase.setRemark(remark);
        personInsHandle00UseCase.setPhotosUri(photoUris);
        personInsHandle00UseCase.execute(new ResultSubscriber());
    }

    public void accept01(String rid, String status, String remark, List<Uri> photoUris) {
        view.showProgress();
        personInsHandle01UseCase.setRid(rid);
        personInsHandle01UseCase.setStatus(status);
        personInsHandle01UseCase.setRemark(remark);
        personInsHandle01UseCase.setPhotosUri(photoUris);
        personInsHandle01UseCase.execute(new ResultSubscriber());
    }

    public void accept02(String rid, String status, String remark, String roleId,
                         String userId, List<Uri> photoUris) {
        view.showProgress();
        personInsHandle02UseCase.setRid(rid);
        personInsHandle02UseCase.setStatus(status);
        personInsHandle02UseCase.setRemark(remark);
        // TextUtils.isEmpty treats both null and "" as empty, so a null roleId becomes "" while
        // "r1" passes as is; the next line applies the same rule to userId.
        personInsHandle02UseCase.setRoleId(TextUtils.isEmpty(roleId) ? "" : roleId);
        personInsHandle02UseCase.setUserId(TextUtils.isEmpty(userId) ? "" : userId);
        personInsHandle02UseCase.setPhotosUri(photoUris);
        personInsHandle02UseCase.execute(new ResultSubscriber());
    }

    public void accept03(String rid, String status, String remark, List<Uri> photoUris) {
        view.showProgress();
        personInsHandle03UseCase.setRid(rid);
        personInsHandle03UseCase.setStatus(status);
        personInsHandle03UseCase.setRemark(remark);
        personInsHandle03UseCase.setPhotosUri(photoUris);
        personInsHandle03UseCase.execute(new ResultSubscriber());
    }

    /**
     * Unlike the other handlers this one takes no status, so its use case receives only rid,
     * remark and photos.
     */
    public void accept05(String rid, String remark, List<Uri> photoUris) {
        view.showProgress();
        personInsHandle05UseCase.setRid(rid);
        personInsHandle05UseCase.setRemark(remark);
        personInsHandle05UseCase.setPhotosUri(photoUris);
        personInsHandle05UseCase.execute(new ResultSubscriber());
    }

    public void accept07(String rid, String status, String remark, List<Uri> photoUris) {
        view.showProgress();
        personInsHandle07UseCase.setRid(rid);
        personInsHandle07UseCase.setStatus(status);
        personInsHandle07UseCase.setRemark(remark);
        personInsHandle07UseCase.setPhotosUri(photoUris);
        personInsHandle07UseCase.execute(new ResultSubscriber());
    }

    /**
     * Shared failure path: progress is hidden before the message is shown, so the view is not left
     * in a loading state.
     */
    private void showError(Throwable e) {
        view.hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // All six use cases are unsubscribed regardless of which acceptNN calls ran, so a new use
        // case field needs a matching line here.
        personInsHandle00UseCase.unSubscribe();
        personInsHandle01UseCase.unSubscribe();
        personInsHandle02UseCase.unSubscribe();
        personInsHandle03UseCase.unSubscribe();
        personInsHandle05UseCase.unSubscribe();
        personInsHandle07UseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The cast throws ClassCastException if the view does not implement
        // ProprietorHouseInspectHandleView.
        this.view = (ProprietorHouseInspectHandleView) v;
    }

    /**
     * One subscriber type serves all six requests, so the view's onSuccess callback alone cannot
     * tell which request finished.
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
