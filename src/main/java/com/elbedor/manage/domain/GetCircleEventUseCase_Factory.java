/*
 * Dagger factory for GetCircleEventUseCase. Each get() asks repositoryProvider for a Repository,
 * passes it to the use case constructor, then runs the members injector on the new object before
 * returning it. The resulting use case starts with offset 1.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleEventUseCase_Factory implements Factory<GetCircleEventUseCase> {
    private final MembersInjector<GetCircleEventUseCase> getCircleEventUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCircleEventUseCase_Factory(MembersInjector<GetCircleEventUseCase> getCircleEventUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // These are language asserts, active only under -ea, so they do not guard production runs.
        assert getCircleEventUseCaseMembersInjector != null;
        this.getCircleEventUseCaseMembersInjector = getCircleEventUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCircleEventUseCase get() {
        // Builds a new instance on every call, so offsets set on one instance never carry over to
        // another.
        return MembersInjectors.injectMembers(this.getCircleEventUseCaseMembersInjector, new GetCircleEventUseCase(this.repositoryProvider.get()));
    }

    public static Factory<GetCircleEventUseCase> create(MembersInjector<GetCircleEventUseCase> getCircleEventUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCircleEventUseCase_Factory(getCircleEventUseCaseMembersInjector, repositoryProvider);
    }
}
