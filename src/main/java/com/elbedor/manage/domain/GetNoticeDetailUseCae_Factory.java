/*
 * Supplies GetNoticeDetailUseCae objects to the dependency graph: each get() takes a Repository
 * from repositoryProvider, passes it to the constructor, and then runs the members injector on the
 * new object before returning it. No instance is cached, so every call yields a separate use case.
 * The static create method and the public constructor build equivalent factories.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNoticeDetailUseCae_Factory implements Factory<GetNoticeDetailUseCae>
{
    private final MembersInjector<GetNoticeDetailUseCae> getNoticeDetailUseCaeMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetNoticeDetailUseCae_Factory(MembersInjector<GetNoticeDetailUseCae> getNoticeDetailUseCaeMembersInjector, Provider<Repository> repositoryProvider)
    {
        // These checks are plain assert statements, so they run only when the JVM has assertions
        // enabled; without them a null injector or provider is stored and fails only once get() is
        // called.
        assert getNoticeDetailUseCaeMembersInjector != null;
        this.getNoticeDetailUseCaeMembersInjector = getNoticeDetailUseCaeMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetNoticeDetailUseCae get()
    {
        return MembersInjectors.injectMembers(getNoticeDetailUseCaeMembersInjector,
                                              new GetNoticeDetailUseCae(repositoryProvider.get()));
    }

    public static Factory<GetNoticeDetailUseCae> create(MembersInjector<GetNoticeDetailUseCae> getNoticeDetailUseCaeMembersInjector, Provider<Repository> repositoryProvider)
    {
        return new GetNoticeDetailUseCae_Factory(getNoticeDetailUseCaeMembersInjector, repositoryProvider);
    }
}
