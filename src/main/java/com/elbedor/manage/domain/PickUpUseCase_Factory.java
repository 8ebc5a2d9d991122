/*
 * Supplies PickUpUseCase instances to Dagger. Each get() builds one from the repository provider
 * and runs the members injector on it before returning it. create wraps the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PickUpUseCase_Factory implements Factory<PickUpUseCase> {
  private final MembersInjector<PickUpUseCase> pickUpUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public PickUpUseCase_Factory(
      MembersInjector<PickUpUseCase> pickUpUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {  
    // These checks run only with Java assertions enabled. Otherwise a null repository provider
    // fails at get().
    assert pickUpUseCaseMembersInjector != null;
    this.pickUpUseCaseMembersInjector = pickUpUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickUpUseCase get() {  
    return MembersInjectors.injectMembers(
        pickUpUseCaseMembersInjector, new PickUpUseCase(repositoryProvider.get()));
  }

  public static Factory<PickUpUseCase> create(
      MembersInjector<PickUpUseCase> pickUpUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PickUpUseCase_Factory(pickUpUseCaseMembersInjector, repositoryProvider);
  }
}
