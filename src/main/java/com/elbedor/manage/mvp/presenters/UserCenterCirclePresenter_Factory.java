/*
 * Builds UserCenterCirclePresenter for Dagger. Each get call takes one use case from each of the
 * two providers and passes them to the constructor in order.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetCircleUserCenterCircleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterCirclePresenter_Factory implements Factory<UserCenterCirclePresenter> {
    private final Provider<GetCircleUserCenterCircleUseCase> circleUseCaseProvider;
    private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

    public UserCenterCirclePresenter_Factory(Provider<GetCircleUserCenterCircleUseCase> circleUseCaseProvider, Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
        // These asserts act only with assertions enabled; a null provider otherwise surfaces at
        // get.
        assert circleUseCaseProvider != null;
        this.circleUseCaseProvider = circleUseCaseProvider;
        assert praiseUseCaseProvider != null;
        this.praiseUseCaseProvider = praiseUseCaseProvider;
    }

    @Override
    public UserCenterCirclePresenter get() {
        // Constructing the presenter reads the current user from the application, so get must not
        // be called before that user exists.
        return new UserCenterCirclePresenter(circleUseCaseProvider.get(), praiseUseCaseProvider.get());
    }

    public static Factory<UserCenterCirclePresenter> create(Provider<GetCircleUserCenterCircleUseCase> circleUseCaseProvider, Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
        return new UserCenterCirclePresenter_Factory(circleUseCaseProvider, praiseUseCaseProvider);
    }
}
