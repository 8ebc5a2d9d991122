/*
 * Supplies GetProprietorDispatchingUseCase objects to the dependency graph. Each get() takes a
 * Repository from repositoryProvider, passes it to the constructor, and returns the new instance
 * once the members injector has run on it. Instances are never reused, so a community id set on
 * one use case cannot leak into another. create returns the same kind of factory as the
 * constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProprietorDispatchingUseCase_Factory implements Factory<GetProprietorDispatchingUseCase>
{
    private final MembersInjector<GetProprietorDispatchingUseCase> getProprietorDispatchingUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetProprietorDispatchingUseCase_Factory(MembersInjector<GetProprietorDispatchingUseCase> getProprietorDispatchingUseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        // These are assert statements, so the null checks only run with assertions enabled; when
        // they are disabled a null injector or provider is accepted here and only fails when get()
        // is called.
        assert getProprietorDispatchingUseCaseMembersInjector != null;
        this.getProprietorDispatchingUseCaseMembersInjector = getProprietorDispatchingUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetProprietorDispatchingUseCase get()
    {
        return MembersInjectors.injectMembers(getProprietorDispatchingUseCaseMembersInjector,
                                              new GetProprietorDispatchingUseCase(repositoryProvider.get()));
    }

    public static Factory<GetProprietorDispatchingUseCase> create(MembersInjector<GetProprietorDispatchingUseCase> getProprietorDispatchingUseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        return new GetProprietorDispatchingUseCase_Factory(getProprietorDispatchingUseCaseMembersInjector, repositoryProvider);
    }
}
