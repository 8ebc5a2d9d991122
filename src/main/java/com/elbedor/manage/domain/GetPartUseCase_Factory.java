/*
 * Provides GetPartUseCase objects: each get() takes a Repository from repositoryProvider,
 * constructs a new use case with it, and returns it after the members injector has run on it.
 * There is no caching, so rid and regtype stay separate between instances.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPartUseCase_Factory implements Factory<GetPartUseCase>
{
    private final MembersInjector<GetPartUseCase> getPartUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetPartUseCase_Factory(MembersInjector<GetPartUseCase> getPartUseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        assert getPartUseCaseMembersInjector != null;
        this.getPartUseCaseMembersInjector = getPartUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetPartUseCase get()
    {
        // A new Repository lookup happens on every call, so any sharing of one repository comes
        // from repositoryProvider and not from this factory.
        return MembersInjectors.injectMembers(getPartUseCaseMembersInjector,
                                              new GetPartUseCase(repositoryProvider.get()));
    }

    public static Factory<GetPartUseCase> create(MembersInjector<GetPartUseCase> getPartUseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        return new GetPartUseCase_Factory(getPartUseCaseMembersInjector, repositoryProvider);
    }
}
