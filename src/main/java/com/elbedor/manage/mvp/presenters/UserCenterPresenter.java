/*
 * Shows another user's profile and follows or unfollows that user. All requests are keyed by uid,
 * which setUid must set first. fetchUserInfo shows loading and sends uid to the info use case. On
 * success it ends loading and renders the info; on failure it shows an error view whose retry runs
 * fetchUserInfo again. follow and unFollow share one attention use case and differ only in the
 * type string. Both report only success to the view.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.OtherInfo;
import com.elbedor.manage.domain.CircleAttentionUseCase;
import com.elbedor.manage.domain.GetOtherUserInfoUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.UserCenterView;

import javax.inject.Inject;

import rx.Subscriber;

public class UserCenterPresenter implements Presenter {
    private final GetOtherUserInfoUseCase userInfoUseCase;
    private final CircleAttentionUseCase attentionUseCase;
    private UserCenterView view;
    private String uid;

    @Inject
    public UserCenterPresenter(GetOtherUserInfoUseCase userInfoUseCase, CircleAttentionUseCase attentionUseCase) {
        this.userInfoUseCase = userInfoUseCase;
        this.attentionUseCase = attentionUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        userInfoUseCase.unSubscribe();
        attentionUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (UserCenterView) v;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void fetchUserInfo() {
        showLoading();
        // The user's uid is passed to the info use case under its rid setter.
        userInfoUseCase.setRid(uid);
        userInfoUseCase.execute(new Subscriber<OtherInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                showError(e);
            }

            @Override
            public void onNext(OtherInfo userInfoResponse) {
                loadingComplete();
                view.render(userInfoResponse);
            }
        });
    }

    public void unFollow() {
        attentionUseCase.setUid(uid);
        // Type "0" goes with the unfollow request, and follow uses "1". Both use the same uid and
        // the same use case instance.
        attentionUseCase.setType("0");
        attentionUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Empty empty) {
                view.onUnFollowSucceeded();
            }
        });
    }

    public void follow() {
        attentionUseCase.setUid(uid);
        attentionUseCase.setType("1");
        attentionUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Empty empty) {
                view.onFollowSucceeded();
            }
        });

    }

    private void showError(Throwable e) {
        // The retry action re-runs fetchUserInfo, which shows the loading view again and reuses
        // the current uid.
        view.showErrorView(e, null, this::fetchUserInfo);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoading() {
        view.showLoadingView();
    }
}
