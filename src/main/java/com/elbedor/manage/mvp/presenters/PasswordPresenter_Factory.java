/*
 * Builds a new PasswordPresenter on each get() call. It pulls a PasswordUseCase from the injected
 * provider, so each presenter gets whatever instance that provider hands out. create() is a static
 * shortcut for the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.PasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {

    private final Provider<PasswordUseCase> useCaseProvider;

    public PasswordPresenter_Factory(Provider<PasswordUseCase> useCaseProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public PasswordPresenter get() {
        return new PasswordPresenter(useCaseProvider.get());
    }

    public static Factory<PasswordPresenter> create(Provider<PasswordUseCase> useCaseProvider) {
        return new PasswordPresenter_Factory(useCaseProvider);
    }
}
