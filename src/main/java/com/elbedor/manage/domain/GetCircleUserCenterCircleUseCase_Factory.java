/*
 * Dagger factory for GetCircleUserCenterCircleUseCase. get() obtains a Repository from
 * repositoryProvider, constructs the use case with it, and runs the members injector on that
 * instance before returning it. The factory sets neither user id nor offset, so callers configure
 * both on the returned object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleUserCenterCircleUseCase_Factory implements Factory<GetCircleUserCenterCircleUseCase> {
    private final MembersInjector<GetCircleUserCenterCircleUseCase> getCircleUserCenterCircleUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCircleUserCenterCircleUseCase_Factory(MembersInjector<GetCircleUserCenterCircleUseCase> getCircleUserCenterCircleUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // Plain Java asserts, so these null checks run only when the JVM is started with
        // assertions enabled.
        assert getCircleUserCenterCircleUseCaseMembersInjector != null;
        this.getCircleUserCenterCircleUseCaseMembersInjector = getCircleUserCenterCircleUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCircleUserCenterCircleUseCase get() {
        // Each call yields a new instance, so the user id and offset are never shared between
        // callers.
        return MembersInjectors.injectMembers(this.getCircleUserCenterCircleUseCaseMembersInjector, new GetCircleUserCenterCircleUseCase(this.repositoryProvider.get()));
    }

    public static Factory<GetCircleUserCenterCircleUseCase> create(MembersInjector<GetCircleUserCenterCircleUseCase> getCircleUserCenterCircleUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCircleUserCenterCircleUseCase_Factory(getCircleUserCenterCircleUseCaseMembersInjector, repositoryProvider);
    }
}
