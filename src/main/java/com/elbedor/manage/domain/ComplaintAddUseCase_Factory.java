/*
 * Dagger factory for ComplaintAddUseCase, which needs two dependencies: get() takes a Repository
 * and an OSSFileHelper from their providers, builds the use case with them, and applies the
 * members injector before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class ComplaintAddUseCase_Factory implements Factory<ComplaintAddUseCase> {
  private final MembersInjector<ComplaintAddUseCase> complaintAddUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossProvider;

  public ComplaintAddUseCase_Factory(
      MembersInjector<ComplaintAddUseCase> complaintAddUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    // Each of the three arguments is checked, but only when assertions are enabled at run time.
    assert complaintAddUseCaseMembersInjector != null;
    this.complaintAddUseCaseMembersInjector = complaintAddUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossProvider != null;
    this.ossProvider = ossProvider;
  }

  @Override
  public ComplaintAddUseCase get() {
    // Both providers are asked on every call and a new use case is built each time, so field
    // values set by one caller stay with that instance.
    return MembersInjectors.injectMembers(
        complaintAddUseCaseMembersInjector,
        new ComplaintAddUseCase(repositoryProvider.get(), ossProvider.get()));
  }

  public static Factory<ComplaintAddUseCase> create(
      MembersInjector<ComplaintAddUseCase> complaintAddUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    return new ComplaintAddUseCase_Factory(
        complaintAddUseCaseMembersInjector, repositoryProvider, ossProvider);
  }
}
