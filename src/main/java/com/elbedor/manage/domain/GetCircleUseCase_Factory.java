/*
 * Produces GetCircleUseCase objects for Dagger. Each get() builds the use case with a Repository
 * from repositoryProvider and then applies member injection. Since no instance is reused, each
 * caller gets its own offset state.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleUseCase_Factory implements Factory<GetCircleUseCase> {
    private final MembersInjector<GetCircleUseCase> getCircleUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCircleUseCase_Factory(MembersInjector<GetCircleUseCase> getCircleUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // Java asserts, evaluated only when assertions are enabled at runtime.
        assert getCircleUseCaseMembersInjector != null;
        this.getCircleUseCaseMembersInjector = getCircleUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCircleUseCase get() {
        return MembersInjectors.injectMembers(this.getCircleUseCaseMembersInjector, new GetCircleUseCase(this.repositoryProvider.get()));
    }

    public static Factory<GetCircleUseCase> create(MembersInjector<GetCircleUseCase> getCircleUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCircleUseCase_Factory(getCircleUseCaseMembersInjector, repositoryProvider);
    }
}
