/*
 * Dagger Factory for MyFollowPresenter: each get() builds a new presenter around whatever
 * GetMyFollowUseCase the stored provider returns at that moment, and create is a static shortcut
 * for the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetMyFollowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFollowPresenter_Factory implements Factory<MyFollowPresenter> {
    private final Provider<GetMyFollowUseCase> getMyFollowUseCaseProvider;

    public MyFollowPresenter_Factory(Provider<GetMyFollowUseCase> getMyFollowUseCaseProvider) {
        // Asserts only run with assertions enabled; otherwise a null provider is stored and fails
        // later, inside get().
        assert getMyFollowUseCaseProvider != null;
        this.getMyFollowUseCaseProvider = getMyFollowUseCaseProvider;
    }

    @Override
    public MyFollowPresenter get() {
        return new MyFollowPresenter(getMyFollowUseCaseProvider.get());
    }

    public static Factory<MyFollowPresenter> create(Provider<GetMyFollowUseCase> getMyFollowUseCaseProvider) {
        return new MyFollowPresenter_Factory(getMyFollowUseCaseProvider);
    }
}
