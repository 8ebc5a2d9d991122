/*
 * Builds a fresh GetNoticeUseCase on every get(): it takes a Repository from repositoryProvider,
 * hands it to the constructor, and passes the object through the members injector, which returns
 * it with any field injection applied. Because nothing is cached, the notice type and offset set
 * on one instance never carry over to the next.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNoticeUseCase_Factory implements Factory<GetNoticeUseCase>
{
    private final MembersInjector<GetNoticeUseCase> getNoticeUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetNoticeUseCase_Factory(MembersInjector<GetNoticeUseCase> getNoticeUseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        assert getNoticeUseCaseMembersInjector != null;
        this.getNoticeUseCaseMembersInjector = getNoticeUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetNoticeUseCase get()
    {
        // repositoryProvider.get() runs on every call, so whether successive use cases share one
        // Repository depends only on what that provider returns.
        return MembersInjectors.injectMembers(getNoticeUseCaseMembersInjector,
                                              new GetNoticeUseCase(repositoryProvider.get()));
    }

    public static Factory<GetNoticeUseCase> create(MembersInjector<GetNoticeUseCase> getNoticeUseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        return new GetNoticeUseCase_Factory(getNoticeUseCaseMembersInjector, repositoryProvider);
    }
}
