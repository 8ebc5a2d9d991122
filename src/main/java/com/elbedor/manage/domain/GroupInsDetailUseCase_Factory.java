/*
 * Dagger factory that creates GroupInsDetailUseCase with a Repository from its provider and then
 * applies member injection to the new object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsDetailUseCase_Factory implements Factory<GroupInsDetailUseCase> {
  private final MembersInjector<GroupInsDetailUseCase> groupInsDetailUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GroupInsDetailUseCase_Factory(
      MembersInjector<GroupInsDetailUseCase> groupInsDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The asserts check for null only when assertions are enabled at runtime; otherwise the
    // arguments are stored as given.
    assert groupInsDetailUseCaseMembersInjector != null;
    this.groupInsDetailUseCaseMembersInjector = groupInsDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupInsDetailUseCase get() {
    // Each call builds a new use case and asks the provider again, so the use case's rid state is
    // never shared between instances.
    return MembersInjectors.injectMembers(
        groupInsDetailUseCaseMembersInjector,
        new GroupInsDetailUseCase(repositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and provider in a new factory.
   */
  public static Factory<GroupInsDetailUseCase> create(
      MembersInjector<GroupInsDetailUseCase> groupInsDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GroupInsDetailUseCase_Factory(
        groupInsDetailUseCaseMembersInjector, repositoryProvider);
  }
}
