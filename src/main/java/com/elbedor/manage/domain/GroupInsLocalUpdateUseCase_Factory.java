/*
 * Supplies GroupInsLocalUpdateUseCase objects for dependency injection. The constructor takes no
 * arguments, so get() only builds a new instance and runs the members injector on it. create()
 * wraps that injector in a new factory.
 */
package com.elbedor.manage.domain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupInsLocalUpdateUseCase_Factory
    implements Factory<GroupInsLocalUpdateUseCase> {
  private final MembersInjector<GroupInsLocalUpdateUseCase>
      groupInsLocalUpdateUseCaseMembersInjector;

  public GroupInsLocalUpdateUseCase_Factory(
      MembersInjector<GroupInsLocalUpdateUseCase> groupInsLocalUpdateUseCaseMembersInjector) {
    assert groupInsLocalUpdateUseCaseMembersInjector != null;
    this.groupInsLocalUpdateUseCaseMembersInjector = groupInsLocalUpdateUseCaseMembersInjector;
  }

  @Override
  public GroupInsLocalUpdateUseCase get() {
    // Each call yields a separate use case with its own field values.
    return MembersInjectors.injectMembers(
        groupInsLocalUpdateUseCaseMembersInjector, new GroupInsLocalUpdateUseCase());
  }

  public static Factory<GroupInsLocalUpdateUseCase> create(
      MembersInjector<GroupInsLocalUpdateUseCase> groupInsLocalUpdateUseCaseMembersInjector) {
    return new GroupInsLocalUpdateUseCase_Factory(groupInsLocalUpdateUseCaseMembersInjector);
  }
}
