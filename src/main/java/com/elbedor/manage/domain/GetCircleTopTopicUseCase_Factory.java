/*
 * Provides GetCircleTopTopicUseCase to Dagger. On each get(), the Repository from
 * repositoryProvider goes into the constructor, and then member injection runs on the result
 * before it is returned. The static create method only wraps the constructor and adds no logic.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleTopTopicUseCase_Factory implements Factory<GetCircleTopTopicUseCase> {
    private final MembersInjector<GetCircleTopTopicUseCase> getCircleTopTopicUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCircleTopTopicUseCase_Factory(MembersInjector<GetCircleTopTopicUseCase> getCircleTopTopicUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // Both null checks are Java asserts and therefore do nothing unless the JVM enables
        // assertions.
        assert getCircleTopTopicUseCaseMembersInjector != null;
        this.getCircleTopTopicUseCaseMembersInjector = getCircleTopTopicUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCircleTopTopicUseCase get() {
        return MembersInjectors.injectMembers(this.getCircleTopTopicUseCaseMembersInjector, new GetCircleTopTopicUseCase(this.repositoryProvider.get()));
    }

    public static Factory<GetCircleTopTopicUseCase> create(MembersInjector<GetCircleTopTopicUseCase> getCircleTopTopicUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCircleTopTopicUseCase_Factory(getCircleTopTopicUseCaseMembersInjector, repositoryProvider);
    }
}
