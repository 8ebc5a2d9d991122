/*
 * Dagger factory for DispatchingPresenter that holds a provider for each of its four use cases.
 * Each get call builds a new presenter from fresh provider lookups, and create is a static
 * shorthand for the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetComplainManListUseCase;
import com.elbedor.manage.domain.GetGroupDispatchingUseCase;
import com.elbedor.manage.domain.GetProprietorDispatchingUseCase;
import com.elbedor.manage.domain.GetWorkerManListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchingPresenter_Factory implements Factory<DispatchingPresenter> {
  private final Provider<GetGroupDispatchingUseCase> getGroupDispatchingUseCaseProvider;
  private final Provider<GetProprietorDispatchingUseCase> getProprietorDispatchingUseCaseProvider;
  private final Provider<GetComplainManListUseCase> getComplainManListUseCaseProvider;
  private final Provider<GetWorkerManListUseCase> getWorkerManListUseCaseProvider;

  /**
   * The null checks are assert statements, so they run only when JVM assertions are enabled.
   * Without them a null provider is stored and fails with a NullPointerException at the first get
   * call.
   */
  public DispatchingPresenter_Factory(
      Provider<GetGroupDispatchingUseCase> getGroupDispatchingUseCaseProvider,
      Provider<GetProprietorDispatchingUseCase> getProprietorDispatchingUseCaseProvider,
      Provider<GetComplainManListUseCase> getComplainManListUseCaseProvider,
      Provider<GetWorkerManListUseCase> getWorkerManListUseCaseProvider) {  
    assert getGroupDispatchingUseCaseProvider != null;
    this.getGroupDispatchingUseCaseProvider = getGroupDispatchingUseCaseProvider;
    assert getProprietorDispatchingUseCaseProvider != null;
    this.getProprietorDispatchingUseCaseProvider = getProprietorDispatchingUseCaseProvider;
    assert getComplainManListUseCaseProvider != null;
    this.getComplainManListUseCaseProvider = getComplainManListUseCaseProvider;
    assert getWorkerManListUseCaseProvider != null;
    this.getWorkerManListUseCaseProvider = getWorkerManListUseCaseProvider;
  }

  @Override
  public DispatchingPresenter get() {  
    // Arguments follow the DispatchingPresenter constructor order: group, proprietor, complain,
    // worker. Because the four types are distinct, passing them in a different order would not
    // compile.
    return new DispatchingPresenter(getGroupDispatchingUseCaseProvider.get(), getProprietorDispatchingUseCaseProvider.get(), getComplainManListUseCaseProvider.get(), getWorkerManListUseCaseProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor and only delegates to it.
   */
  public static Factory<DispatchingPresenter> create(
      Provider<GetGroupDispatchingUseCase> getGroupDispatchingUseCaseProvider,
      Provider<GetProprietorDispatchingUseCase> getProprietorDispatchingUseCaseProvider,
      Provider<GetComplainManListUseCase> getComplainManListUseCaseProvider,
      Provider<GetWorkerManListUseCase> getWorkerManListUseCaseProvider) {  
    return new DispatchingPresenter_Factory(getGroupDispatchingUseCaseProvider, getProprietorDispatchingUseCaseProvider, getComplainManListUseCaseProvider, getWorkerManListUseCaseProvider);
  }
}
