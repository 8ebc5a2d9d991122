/*
 * Dagger factory that makes a GroupHouseInspectHandle03Presenter from a use case provider; get()
 * builds a new presenter on every call, and create() just wraps the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsHandle03UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectHandle03Presenter_Factory implements Factory<GroupHouseInspectHandle03Presenter> {
  private final Provider<GroupInsHandle03UseCase> groupInsHandle03UseCaseProvider;

  public GroupHouseInspectHandle03Presenter_Factory(
      Provider<GroupInsHandle03UseCase> groupInsHandle03UseCaseProvider) {  
    // Checked only when Java assertions are enabled; with them off, a null provider is kept and
    // first fails inside get().
    assert groupInsHandle03UseCaseProvider != null;
    this.groupInsHandle03UseCaseProvider = groupInsHandle03UseCaseProvider;
  }

  @Override
  public GroupHouseInspectHandle03Presenter get() {  
    return new GroupHouseInspectHandle03Presenter(
        groupInsHandle03UseCaseProvider.get());
  }

  public static Factory<GroupHouseInspectHandle03Presenter> create(
      Provider<GroupInsHandle03UseCase> groupInsHandle03UseCaseProvider) {  
    return new GroupHouseInspectHandle03Presenter_Factory(groupInsHandle03UseCaseProvider);
  }

}
