/*
 * Supplies GetRepair03UseCase objects: each get() takes a Repository from repositoryProvider and
 * an OSSFileHelper from ossProvider, constructs a new use case with both, and returns it after the
 * members injector has run. Every call builds a separate instance, so the photos, status and other
 * fields set on one use case never affect another.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepair03UseCase_Factory implements Factory<GetRepair03UseCase> {
    private final MembersInjector<GetRepair03UseCase> getRepair03UseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;
    private final Provider<OSSFileHelper> ossProvider;

    public GetRepair03UseCase_Factory(
            MembersInjector<GetRepair03UseCase> getRepair03UseCaseMembersInjector,
            Provider<Repository> repositoryProvider,
            Provider<OSSFileHelper> ossProvider) {
        // All three checks are assert statements, active only when assertions are enabled; when
        // they are off, a null argument is accepted here and only fails once get() calls it.
        assert getRepair03UseCaseMembersInjector != null;
        this.getRepair03UseCaseMembersInjector = getRepair03UseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert ossProvider != null;
        this.ossProvider = ossProvider;
    }

    @Override
    public GetRepair03UseCase get() {
        return MembersInjectors.injectMembers(getRepair03UseCaseMembersInjector,
                new GetRepair03UseCase(repositoryProvider.get(), ossProvider.get()));
    }

    public static Factory<GetRepair03UseCase> create(
            MembersInjector<GetRepair03UseCase> getRepair03UseCaseMembersInjector,
            Provider<Repository> repositoryProvider, Provider<OSSFileHelper> ossProvider) {
        return new GetRepair03UseCase_Factory(getRepair03UseCaseMembersInjector, repositoryProvider, ossProvider);
    }
}
