/*
 * Builds GetCircleEventDetailUseCase instances for Dagger. Each get() creates a new use case from
 * a Repository taken from the provider, runs the members injector on it, and returns it. The
 * factory keeps only the two dependencies passed to its constructor, so they alone decide what it
 * produces.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleEventDetailUseCase_Factory implements Factory<GetCircleEventDetailUseCase> {
    private final MembersInjector<GetCircleEventDetailUseCase> getCircleEventDetailUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCircleEventDetailUseCase_Factory(MembersInjector<GetCircleEventDetailUseCase> getCircleEventDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // These null checks are plain Java asserts, so they run only when the JVM has assertions
        // enabled; otherwise a null dependency gets through.
        assert getCircleEventDetailUseCaseMembersInjector != null;
        this.getCircleEventDetailUseCaseMembersInjector = getCircleEventDetailUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCircleEventDetailUseCase get() {
        return MembersInjectors.injectMembers(this.getCircleEventDetailUseCaseMembersInjector, new GetCircleEventDetailUseCase(this.repositoryProvider.get()));
    }

    public static Factory<GetCircleEventDetailUseCase> create(MembersInjector<GetCircleEventDetailUseCase> getCircleEventDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCircleEventDetailUseCase_Factory(getCircleEventDetailUseCaseMembersInjector, repositoryProvider);
    }
}
