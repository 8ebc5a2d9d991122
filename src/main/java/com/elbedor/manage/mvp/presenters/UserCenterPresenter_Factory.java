/*
 * Builds UserCenterPresenter for Dagger. Each get call takes a GetOtherUserInfoUseCase and a
 * CircleAttentionUseCase from their providers and passes them to the constructor in that order.
 * create is a static shortcut to the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CircleAttentionUseCase;
import com.elbedor.manage.domain.GetOtherUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
    private final Provider<GetOtherUserInfoUseCase> userInfoUseCaseProvider;
    private final Provider<CircleAttentionUseCase> attentionUseCaseProvider;

    public UserCenterPresenter_Factory(Provider<GetOtherUserInfoUseCase> userInfoUseCaseProvider, Provider<CircleAttentionUseCase> attentionUseCaseProvider) {
        // These asserts act only with assertions enabled; otherwise a null provider fails when get
        // dereferences it.
        assert userInfoUseCaseProvider != null;
        this.userInfoUseCaseProvider = userInfoUseCaseProvider;
        assert attentionUseCaseProvider != null;
        this.attentionUseCaseProvider = attentionUseCaseProvider;
    }

    @Override
    public UserCenterPresenter get() {
        return new UserCenterPresenter(userInfoUseCaseProvider.get(), attentionUseCaseProvider.get());
    }

    public static Factory<UserCenterPresenter> create(Provider<GetOtherUserInfoUseCase> userInfoUseCaseProvider, Provider<CircleAttentionUseCase> attentionUseCaseProvider) {
        return new UserCenterPresenter_Factory(userInfoUseCaseProvider, attentionUseCaseProvider);
    }
}
