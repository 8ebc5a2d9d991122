/*
 * Creates GetCircleTalentUseCase objects for Dagger. Each get() pulls a Repository from
 * repositoryProvider, builds the use case with it, and runs the members injector before returning
 * it. The factory's only state is the injector and provider passed in through the constructor or
 * through create.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleTalentUseCase_Factory implements Factory<GetCircleTalentUseCase> {
    private final MembersInjector<GetCircleTalentUseCase> getCircleTalentUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCircleTalentUseCase_Factory(MembersInjector<GetCircleTalentUseCase> getCircleTalentUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // These checks rely on Java assertions and are skipped unless assertions are enabled.
        assert getCircleTalentUseCaseMembersInjector != null;
        this.getCircleTalentUseCaseMembersInjector = getCircleTalentUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCircleTalentUseCase get() {
        return MembersInjectors.injectMembers(this.getCircleTalentUseCaseMembersInjector, new GetCircleTalentUseCase(this.repositoryProvider.get()));
    }

    public static Factory<GetCircleTalentUseCase> create(MembersInjector<GetCircleTalentUseCase> getCircleTalentUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCircleTalentUseCase_Factory(getCircleTalentUseCaseMembersInjector, repositoryProvider);
    }
}
