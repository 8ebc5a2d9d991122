/*
 * Dagger Factory for NeighborsPresenter. It keeps providers for the top-event, circle-list and
 * praise use cases. Each get() pulls one value from each provider and builds a new presenter from
 * them. Building the presenter also reads the current user from the application, so get() depends
 * on that state being available when called. create is a static shortcut for the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetCircleTopEventUseCase;
import com.elbedor.manage.domain.GetCircleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeighborsPresenter_Factory implements Factory<NeighborsPresenter> {
    private final Provider<GetCircleTopEventUseCase> topEventUseCaseProvider;

    private final Provider<GetCircleUseCase> circleUseCaseProvider;

    private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

    public NeighborsPresenter_Factory(
            Provider<GetCircleTopEventUseCase> topEventUseCaseProvider,
            Provider<GetCircleUseCase> circleUseCaseProvider,
            Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
        // Null checks here run only with assertions enabled; otherwise a null provider fails
        // later, at get().
        assert topEventUseCaseProvider != null;
        this.topEventUseCaseProvider = topEventUseCaseProvider;
        assert circleUseCaseProvider != null;
        this.circleUseCaseProvider = circleUseCaseProvider;
        assert praiseUseCaseProvider != null;
        this.praiseUseCaseProvider = praiseUseCaseProvider;
    }

    @Override
    public NeighborsPresenter get() {
        // Arguments follow the presenter constructor's order: top event, circle list, praise.
        return new NeighborsPresenter(
                topEventUseCaseProvider.get(),
                circleUseCaseProvider.get(),
                praiseUseCaseProvider.get());
    }

    public static Factory<NeighborsPresenter> create(
            Provider<GetCircleTopEventUseCase> topEventUseCaseProvider,
            Provider<GetCircleUseCase> circleUseCaseProvider,
            Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
        return new NeighborsPresenter_Factory(
                topEventUseCaseProvider,
                circleUseCaseProvider,
                praiseUseCaseProvider);
    }
}
