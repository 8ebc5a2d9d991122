/*
 * Supplies GetCircleExploreCircleUseCase to Dagger. get() first obtains a Repository from
 * repositoryProvider and constructs the use case with it. It then hands that instance to the
 * members injector through MembersInjectors.injectMembers, which returns the same instance.
 * Nothing is cached, so every call yields a distinct use case.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleExploreCircleUseCase_Factory implements Factory<GetCircleExploreCircleUseCase> {
    private final MembersInjector<GetCircleExploreCircleUseCase> getCircleExploreCircleUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCircleExploreCircleUseCase_Factory(MembersInjector<GetCircleExploreCircleUseCase> getCircleExploreCircleUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // The null checks are assert statements, so they take effect only when assertions are
        // enabled at runtime.
        assert getCircleExploreCircleUseCaseMembersInjector != null;
        this.getCircleExploreCircleUseCaseMembersInjector = getCircleExploreCircleUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCircleExploreCircleUseCase get() {
        // The repository is resolved on each call and not held by the factory, so how often it is
        // shared depends on the provider.
        return MembersInjectors.injectMembers(this.getCircleExploreCircleUseCaseMembersInjector, new GetCircleExploreCircleUseCase(this.repositoryProvider.get()));
    }

    public static Factory<GetCircleExploreCircleUseCase> create(MembersInjector<GetCircleExploreCircleUseCase> getCircleExploreCircleUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCircleExploreCircleUseCase_Factory(getCircleExploreCircleUseCaseMembersInjector, repositoryProvider);
    }
}
