/*
 * Dagger factory for GetCircleMsgUseCase. get() builds the use case around a Repository from the
 * provider and then applies member injection. It does not set pageno or num, so callers must set
 * both before use.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleMsgUseCase_Factory implements Factory<GetCircleMsgUseCase> {
    private final MembersInjector<GetCircleMsgUseCase> getCircleMsgUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCircleMsgUseCase_Factory(MembersInjector<GetCircleMsgUseCase> getCircleMsgUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // Plain Java asserts, checked only when the JVM runs with assertions enabled.
        assert getCircleMsgUseCaseMembersInjector != null;
        this.getCircleMsgUseCaseMembersInjector = getCircleMsgUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCircleMsgUseCase get() {
        // Builds a fresh instance on each call, so paging values set on one use case are never
        // shared with another.
        return MembersInjectors.injectMembers(this.getCircleMsgUseCaseMembersInjector, new GetCircleMsgUseCase(this.repositoryProvider.get()));
    }

    public static Factory<GetCircleMsgUseCase> create(MembersInjector<GetCircleMsgUseCase> getCircleMsgUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCircleMsgUseCase_Factory(getCircleMsgUseCaseMembersInjector, repositoryProvider);
    }
}
