/*
 * Creates a new GetRepair02UseCase on every get(): it takes a Repository from repositoryProvider,
 * passes it to the constructor, and returns the object after the members injector has run on it.
 * No instance is reused, so rid, repairmanid and remark never leak between callers.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepair02UseCase_Factory implements Factory<GetRepair02UseCase>
{
    private final MembersInjector<GetRepair02UseCase> getRepair02UseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetRepair02UseCase_Factory(MembersInjector<GetRepair02UseCase> getRepair02UseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        assert getRepair02UseCaseMembersInjector != null;
        this.getRepair02UseCaseMembersInjector = getRepair02UseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetRepair02UseCase get()
    {
        // Each call asks repositoryProvider again, so any sharing of one Repository between
        // instances comes from that provider alone.
        return MembersInjectors.injectMembers(getRepair02UseCaseMembersInjector,
                                              new GetRepair02UseCase(repositoryProvider.get()));
    }

    public static Factory<GetRepair02UseCase> create(MembersInjector<GetRepair02UseCase> getRepair02UseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        return new GetRepair02UseCase_Factory(getRepair02UseCaseMembersInjector, repositoryProvider);
    }
}
