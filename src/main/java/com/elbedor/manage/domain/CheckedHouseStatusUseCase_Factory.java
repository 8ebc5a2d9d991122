package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Injection factory for CheckedHouseStatusUseCase, whose constructor takes one Repository. get()
 * asks the provider for a Repository, constructs the use case with it and then passes the instance
 * through the members injector. create builds the factory from the same two arguments.
 */
public final class CheckedHouseStatusUseCase_Factory implements Factory<CheckedHouseStatusUseCase> {
  private final MembersInjector<CheckedHouseStatusUseCase> checkedHouseStatusUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public CheckedHouseStatusUseCase_Factory(MembersInjector<CheckedHouseStatusUseCase> checkedHouseStatusUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Only enforced with JVM assertions on; without them a null is kept and surfaces when get()
    // runs.
    assert checkedHouseStatusUseCaseMembersInjector != null;
    this.checkedHouseStatusUseCaseMembersInjector = checkedHouseStatusUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckedHouseStatusUseCase get() {  
    // Constructs and injects a new instance each time it is called.
    return MembersInjectors.injectMembers(checkedHouseStatusUseCaseMembersInjector, new CheckedHouseStatusUseCase(repositoryProvider.get()));
  }

  public static Factory<CheckedHouseStatusUseCase> create(MembersInjector<CheckedHouseStatusUseCase> checkedHouseStatusUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new CheckedHouseStatusUseCase_Factory(checkedHouseStatusUseCaseMembersInjector, repositoryProvider);
  }
}
