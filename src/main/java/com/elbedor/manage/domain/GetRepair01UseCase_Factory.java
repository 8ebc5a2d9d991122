/*
 * Provides GetRepair01UseCase objects, which need two dependencies: each get() takes a Repository
 * from repositoryProvider and an OSSFileHelper from ossProvider, constructs a new use case with
 * them, and returns it after the members injector has run. No instance is cached, so the many
 * request fields set on one use case stay separate from those on any other.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepair01UseCase_Factory implements Factory<GetRepair01UseCase> {
    private final MembersInjector<GetRepair01UseCase> getRepair01UseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;
    private final Provider<OSSFileHelper> ossProvider;

    public GetRepair01UseCase_Factory(
            MembersInjector<GetRepair01UseCase> getRepair01UseCaseMembersInjector,
            Provider<Repository> repositoryProvider,
            Provider<OSSFileHelper> ossProvider) {
        // The three null checks are asserts and run only when assertions are enabled; otherwise a
        // null argument is stored and only fails once get() calls it.
        assert getRepair01UseCaseMembersInjector != null;
        this.getRepair01UseCaseMembersInjector = getRepair01UseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert ossProvider != null;
        this.ossProvider = ossProvider;
    }

    @Override
    public GetRepair01UseCase get() {
        return MembersInjectors.injectMembers(getRepair01UseCaseMembersInjector,
                new GetRepair01UseCase(repositoryProvider.get(), ossProvider.get()));
    }

    public static Factory<GetRepair01UseCase> create(
            MembersInjector<GetRepair01UseCase> getRepair01UseCaseMembersInjector,
            Provider<Repository> repositoryProvider, Provider<OSSFileHelper> ossProvider) {
        return new GetRepair01UseCase_Factory(getRepair01UseCaseMembersInjector, repositoryProvider, ossProvider);
    }
}
