/*
 * Dagger factory for GetCircleTopicUseCase. get() takes a Repository from the provider, passes it
 * to the use case constructor, and then runs the members injector on the new instance. Each call
 * returns a separate object whose offset begins at 1.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleTopicUseCase_Factory implements Factory<GetCircleTopicUseCase> {
    private final MembersInjector<GetCircleTopicUseCase> getCircleTopicUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCircleTopicUseCase_Factory(MembersInjector<GetCircleTopicUseCase> getCircleTopicUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // These assert statements only fail fast when assertions are enabled, and are skipped
        // otherwise.
        assert getCircleTopicUseCaseMembersInjector != null;
        this.getCircleTopicUseCaseMembersInjector = getCircleTopicUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCircleTopicUseCase get() {
        return MembersInjectors.injectMembers(this.getCircleTopicUseCaseMembersInjector, new GetCircleTopicUseCase(this.repositoryProvider.get()));
    }

    public static Factory<GetCircleTopicUseCase> create(MembersInjector<GetCircleTopicUseCase> getCircleTopicUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCircleTopicUseCase_Factory(getCircleTopicUseCaseMembersInjector, repositoryProvider);
    }
}
