/*
 * Creates a new GetRepair00UseCase on every get(): a Repository is taken from repositoryProvider
 * and given to the constructor, and the members injector runs on the object before it is returned.
 * Because no instance is cached, rid, repairmanid and remark never carry over between callers.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepair00UseCase_Factory implements Factory<GetRepair00UseCase>
{
    private final MembersInjector<GetRepair00UseCase> getRepair00UseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetRepair00UseCase_Factory(MembersInjector<GetRepair00UseCase> getRepair00UseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        assert getRepair00UseCaseMembersInjector != null;
        this.getRepair00UseCaseMembersInjector = getRepair00UseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetRepair00UseCase get()
    {
        // repositoryProvider.get() runs on every call, so whether instances share a Repository
        // depends only on that provider.
        return MembersInjectors.injectMembers(getRepair00UseCaseMembersInjector,
                                              new GetRepair00UseCase(repositoryProvider.get()));
    }

    public static Factory<GetRepair00UseCase> create(MembersInjector<GetRepair00UseCase> getRepair00UseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        return new GetRepair00UseCase_Factory(getRepair00UseCaseMembersInjector, repositoryProvider);
    }
}
