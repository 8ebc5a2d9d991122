/*
 * Builds GroupHouseInspectHandle01Presenter instances for Dagger by pulling one use case from each
 * of three providers. The constructor only stores the providers, so nothing is created until get()
 * runs, and create() is a static shorthand for the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsHandle01UseCase;
import com.elbedor.manage.domain.GroupInsHandle02UseCase;
import com.elbedor.manage.domain.GroupInsHandle05UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectHandle01Presenter_Factory implements Factory<GroupHouseInspectHandle01Presenter> {
  private final Provider<GroupInsHandle01UseCase> groupInsHandle01UseCaseProvider;
  private final Provider<GroupInsHandle02UseCase> groupInsHandle02UseCaseProvider;
  private final Provider<GroupInsHandle05UseCase> groupInsHandle05UseCaseProvider;

  public GroupHouseInspectHandle01Presenter_Factory(
      Provider<GroupInsHandle01UseCase> groupInsHandle01UseCaseProvider,
      Provider<GroupInsHandle02UseCase> groupInsHandle02UseCaseProvider,
      Provider<GroupInsHandle05UseCase> groupInsHandle05UseCaseProvider) {  
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null provider is stored and only surfaces when get() calls it.
    assert groupInsHandle01UseCaseProvider != null;
    this.groupInsHandle01UseCaseProvider = groupInsHandle01UseCaseProvider;
    assert groupInsHandle02UseCaseProvider != null;
    this.groupInsHandle02UseCaseProvider = groupInsHandle02UseCaseProvider;
    assert groupInsHandle05UseCaseProvider != null;
    this.groupInsHandle05UseCaseProvider = groupInsHandle05UseCaseProvider;
  }

  @Override
  public GroupHouseInspectHandle01Presenter get() {  
    // Each call asks every provider anew and returns a new presenter, so whether presenters share
    // use case instances depends on how the providers are scoped.
    return new GroupHouseInspectHandle01Presenter(
        groupInsHandle01UseCaseProvider.get(), groupInsHandle02UseCaseProvider.get(), groupInsHandle05UseCaseProvider.get());
  }

  public static Factory<GroupHouseInspectHandle01Presenter> create(
      Provider<GroupInsHandle01UseCase> groupInsHandle01UseCaseProvider,
      Provider<GroupInsHandle02UseCase> groupInsHandle02UseCaseProvider,
      Provider<GroupInsHandle05UseCase> groupInsHandle05UseCaseProvider) {  
    return new GroupHouseInspectHandle01Presenter_Factory(groupInsHandle01UseCaseProvider, groupInsHandle02UseCaseProvider, groupInsHandle05UseCaseProvider);
  }

}
