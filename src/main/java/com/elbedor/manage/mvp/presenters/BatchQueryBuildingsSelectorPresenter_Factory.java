/*
 * Builds BatchQueryBuildingsSelectorPresenter instances for Dagger, taking one use case from the
 * provider on each get call.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetBuildingForBoundUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchQueryBuildingsSelectorPresenter_Factory implements Factory<BatchQueryBuildingsSelectorPresenter> {
  private final Provider<GetBuildingForBoundUseCase> useCaseProvider;

  public BatchQueryBuildingsSelectorPresenter_Factory(Provider<GetBuildingForBoundUseCase> useCaseProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BatchQueryBuildingsSelectorPresenter get() {  
    return new BatchQueryBuildingsSelectorPresenter(useCaseProvider.get());
  }

  public static Factory<BatchQueryBuildingsSelectorPresenter> create(Provider<GetBuildingForBoundUseCase> useCaseProvider) {  
    return new BatchQueryBuildingsSelectorPresenter_Factory(useCaseProvider);
  }
}
