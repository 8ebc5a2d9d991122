/*
 * Creates a new GetOtherUserInfoUseCase on each get() call by taking a Repository from
 * repositoryProvider, constructing the use case with it, and running the members injector on the
 * result before returning it. Each caller gets its own instance, so the rid set on one never
 * affects another. create is a static shortcut for the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetOtherUserInfoUseCase_Factory implements Factory<GetOtherUserInfoUseCase>
{
    private final MembersInjector<GetOtherUserInfoUseCase> getOtherUserInfoUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetOtherUserInfoUseCase_Factory(MembersInjector<GetOtherUserInfoUseCase> getOtherUserInfoUseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        // Both null checks are asserts, so they apply only when assertions are enabled; otherwise
        // a null argument is kept and fails later, inside get().
        assert getOtherUserInfoUseCaseMembersInjector != null;
        this.getOtherUserInfoUseCaseMembersInjector = getOtherUserInfoUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetOtherUserInfoUseCase get()
    {
        return MembersInjectors.injectMembers(getOtherUserInfoUseCaseMembersInjector,
                                              new GetOtherUserInfoUseCase(repositoryProvider.get()));
    }

    public static Factory<GetOtherUserInfoUseCase> create(MembersInjector<GetOtherUserInfoUseCase> getOtherUserInfoUseCaseMembersInjector, Provider<Repository> repositoryProvider)
    {
        return new GetOtherUserInfoUseCase_Factory(getOtherUserInfoUseCaseMembersInjector, repositoryProvider);
    }
}
