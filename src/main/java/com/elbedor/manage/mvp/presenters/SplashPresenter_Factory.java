/*
 * Builds SplashPresenter instances for Dagger. get asks the provider for an AutoLoginUseCase,
 * constructs the presenter with it, and then runs the members injector over the new object before
 * returning it. create is a static shortcut to the constructor with the same two arguments.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.AutoLoginUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
    private final Provider<AutoLoginUseCase> autoLoginUseCaseProvider;

    public SplashPresenter_Factory(
            MembersInjector<SplashPresenter> splashPresenterMembersInjector,
            Provider<AutoLoginUseCase> autoLoginUseCaseProvider) {
        // These asserts only act when JVM assertions are enabled. Otherwise a null argument is
        // stored, and the failure appears later, when get is called.
        assert splashPresenterMembersInjector != null;
        this.splashPresenterMembersInjector = splashPresenterMembersInjector;
        assert autoLoginUseCaseProvider != null;
        this.autoLoginUseCaseProvider = autoLoginUseCaseProvider;
    }

    @Override
    public SplashPresenter get() {
        // Constructor injection happens first, and field or method injection by the members
        // injector comes second, on the same instance that is returned.
        return MembersInjectors.injectMembers(
                splashPresenterMembersInjector, new SplashPresenter(autoLoginUseCaseProvider.get()));
    }

    public static Factory<SplashPresenter> create(
            MembersInjector<SplashPresenter> splashPresenterMembersInjector,
            Provider<AutoLoginUseCase> autoLoginUseCaseProvider) {
        return new SplashPresenter_Factory(splashPresenterMembersInjector, autoLoginUseCaseProvider);
    }
}
