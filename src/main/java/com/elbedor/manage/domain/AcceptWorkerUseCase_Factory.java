/*
 * Injection factory for AcceptWorkerUseCase that holds providers for the Repository and
 * OSSFileHelper plus a members injector. get() builds a new use case from the providers' current
 * values and then applies member injection to it. create is a static shortcut to the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AcceptWorkerUseCase_Factory implements Factory<AcceptWorkerUseCase> {
  private final MembersInjector<AcceptWorkerUseCase> acceptWorkerUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossProvider;

  public AcceptWorkerUseCase_Factory(MembersInjector<AcceptWorkerUseCase> acceptWorkerUseCaseMembersInjector, Provider<Repository> repositoryProvider, Provider<OSSFileHelper> ossProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, in get().
    assert acceptWorkerUseCaseMembersInjector != null;
    this.acceptWorkerUseCaseMembersInjector = acceptWorkerUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossProvider != null;
    this.ossProvider = ossProvider;
  }

  @Override
  public AcceptWorkerUseCase get() {  
    // Makes a new instance on every call and caches nothing here, so any reuse depends on the
    // providers.
    return MembersInjectors.injectMembers(acceptWorkerUseCaseMembersInjector, new AcceptWorkerUseCase(repositoryProvider.get(), ossProvider.get()));
  }

  public static Factory<AcceptWorkerUseCase> create(MembersInjector<AcceptWorkerUseCase> acceptWorkerUseCaseMembersInjector, Provider<Repository> repositoryProvider, Provider<OSSFileHelper> ossProvider) {  
    return new AcceptWorkerUseCase_Factory(acceptWorkerUseCaseMembersInjector, repositoryProvider, ossProvider);
  }
}
