/*
 * Creates a HouseInspectionHistoryPresenter on each get() call, with the group list use case first
 * and the proprietor list use case second as the constructor expects; create() wraps the
 * constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsListUseCase;
import com.elbedor.manage.domain.PersonInsListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseInspectionHistoryPresenter_Factory
    implements Factory<HouseInspectionHistoryPresenter> {
  private final Provider<GroupInsListUseCase> useCaseProvider;

  private final Provider<PersonInsListUseCase> personInsListUseCaseProvider;

  public HouseInspectionHistoryPresenter_Factory(
      Provider<GroupInsListUseCase> useCaseProvider,
      Provider<PersonInsListUseCase> personInsListUseCaseProvider) {
    // Each check runs only with JVM assertions enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert personInsListUseCaseProvider != null;
    this.personInsListUseCaseProvider = personInsListUseCaseProvider;
  }

  @Override
  public HouseInspectionHistoryPresenter get() {
    // Both providers are asked anew for every presenter.
    return new HouseInspectionHistoryPresenter(
        useCaseProvider.get(), personInsListUseCaseProvider.get());
  }

  public static Factory<HouseInspectionHistoryPresenter> create(
      Provider<GroupInsListUseCase> useCaseProvider,
      Provider<PersonInsListUseCase> personInsListUseCaseProvider) {
    return new HouseInspectionHistoryPresenter_Factory(
        useCaseProvider, personInsListUseCaseProvider);
  }
}
