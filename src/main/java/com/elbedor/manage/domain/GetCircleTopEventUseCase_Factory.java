/*
 * Dagger factory for GetCircleTopEventUseCase. get() requests a Repository from the provider,
 * constructs the use case with it, and passes the new instance through the members injector, which
 * returns it. Because nothing is cached, every get() returns a new object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleTopEventUseCase_Factory implements Factory<GetCircleTopEventUseCase> {
    private final MembersInjector<GetCircleTopEventUseCase> getCircleTopEventUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCircleTopEventUseCase_Factory(MembersInjector<GetCircleTopEventUseCase> getCircleTopEventUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // Asserts, not explicit checks: a null argument is rejected only when assertions are
        // switched on.
        assert getCircleTopEventUseCaseMembersInjector != null;
        this.getCircleTopEventUseCaseMembersInjector = getCircleTopEventUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCircleTopEventUseCase get() {
        return MembersInjectors.injectMembers(this.getCircleTopEventUseCaseMembersInjector, new GetCircleTopEventUseCase(this.repositoryProvider.get()));
    }

    public static Factory<GetCircleTopEventUseCase> create(MembersInjector<GetCircleTopEventUseCase> getCircleTopEventUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCircleTopEventUseCase_Factory(getCircleTopEventUseCaseMembersInjector, repositoryProvider);
    }
}
