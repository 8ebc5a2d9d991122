/*
 * Dagger factory that creates GroupInsAddLocalUseCase with its no-argument constructor and then
 * runs the members injector on it.
 */
package com.elbedor.manage.domain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupInsAddLocalUseCase_Factory implements Factory<GroupInsAddLocalUseCase> {
  private final MembersInjector<GroupInsAddLocalUseCase> groupInsAddLocalUseCaseMembersInjector;

  public GroupInsAddLocalUseCase_Factory(
      MembersInjector<GroupInsAddLocalUseCase> groupInsAddLocalUseCaseMembersInjector) {
    assert groupInsAddLocalUseCaseMembersInjector != null;
    this.groupInsAddLocalUseCaseMembersInjector = groupInsAddLocalUseCaseMembersInjector;
  }

  @Override
  public GroupInsAddLocalUseCase get() {
    // Each get call builds a new instance and applies member injection to it before returning it.
    return MembersInjectors.injectMembers(
        groupInsAddLocalUseCaseMembersInjector, new GroupInsAddLocalUseCase());
  }

  public static Factory<GroupInsAddLocalUseCase> create(
      MembersInjector<GroupInsAddLocalUseCase> groupInsAddLocalUseCaseMembersInjector) {
    return new GroupInsAddLocalUseCase_Factory(groupInsAddLocalUseCaseMembersInjector);
  }
}
