/*
 * Produces RepairAddUseCase objects. get() fetches a Repository and an OSSFileHelper from their
 * providers, passes both to the constructor in that order, and runs the members injector over the
 * new instance before returning it. create() only bundles the three collaborators into a factory,
 * and no instance is kept between calls.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepairAddUseCase_Factory implements Factory<RepairAddUseCase> {
  private final MembersInjector<RepairAddUseCase> repairAddUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossProvider;

  public RepairAddUseCase_Factory(
      MembersInjector<RepairAddUseCase> repairAddUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    // All three checks depend on assertions being enabled; when they are off, a null provider
    // surfaces only once get() calls it.
    assert repairAddUseCaseMembersInjector != null;
    this.repairAddUseCaseMembersInjector = repairAddUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossProvider != null;
    this.ossProvider = ossProvider;
  }

  @Override
  public RepairAddUseCase get() {
    return MembersInjectors.injectMembers(
        repairAddUseCaseMembersInjector,
        new RepairAddUseCase(repositoryProvider.get(), ossProvider.get()));
  }

  public static Factory<RepairAddUseCase> create(
      MembersInjector<RepairAddUseCase> repairAddUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    return new RepairAddUseCase_Factory(repairAddUseCaseMembersInjector, repositoryProvider, ossProvider);
  }
}
