/*
 * Dagger implementation of BatchQueryComponent. A Builder collects an ActivityModule and a
 * GlobalComponent, build checks both, and the private constructor runs initialize once. It wires
 * providers in dependency order: the global navigator and repository, then use cases, then
 * presenters, then one members injector per activity. Each inject call hands the activity to its
 * prepared injector. Only the activity context is wrapped in DoubleCheck; no other provider is
 * cached here.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.GetBuildingForBoundUseCase;
import com.elbedor.manage.domain.GetBuildingForBoundUseCase_Factory;
import com.elbedor.manage.domain.GetBuildingsUseCase;
import com.elbedor.manage.domain.GetBuildingsUseCase_Factory;
import com.elbedor.manage.domain.GetPartUseCase;
import com.elbedor.manage.domain.GetPartUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryBuildingFilterActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryBuildingFilterActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryBuildingFilterByRepairActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryBuildingFilterByRepairActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryTypeFilterActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryTypeFilterActivity_MembersInjector;
import com.elbedor.manage.mvp.presenters.BatchQueryBuildingsSelectorPresenter;
import com.elbedor.manage.mvp.presenters.BatchQueryBuildingsSelectorPresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionBuildingsSelectorPresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionBuildingsSelectorPresenter_Factory;
import com.elbedor.manage.mvp.presenters.HouseInspectionPartSelectorPresenter;
import com.elbedor.manage.mvp.presenters.HouseInspectionPartSelectorPresenter_Factory;
import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBatchQueryComponent implements BatchQueryComponent {
  /**
   * Wrapped in DoubleCheck, so the first get calls ActivityModule and later gets return that same
   * activity for this component's life.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  /**
   * Delegates to GlobalComponent on every get; whether the navigator is shared is decided there,
   * not here.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Shared by all three use case factories, so each reads from the same GlobalComponent repository
   * binding.
   */
  private Provider<Repository> dataRepositoryProvider;

  private Provider<GetBuildingsUseCase> getBuildingsUseCaseProvider;

  private Provider<GroupHouseInspectionBuildingsSelectorPresenter>
      groupHouseInspectionBuildingsSelectorPresenterProvider;

  /**
   * One injector per activity type, created once in initialize and reused by every matching inject
   * call.
   */
  private MembersInjector<BatchQueryBuildingFilterActivity>
      batchQueryBuildingFilterActivityMembersInjector;

  private Provider<GetPartUseCase> getPartUseCaseProvider;

  private Provider<HouseInspectionPartSelectorPresenter>
      houseInspectionPartSelectorPresenterProvider;

  private MembersInjector<BatchQueryTypeFilterActivity> batchQueryTypeFilterActivityMembersInjector;

  private Provider<GetBuildingForBoundUseCase> getBuildingForBoundUseCaseProvider;

  private Provider<BatchQueryBuildingsSelectorPresenter>
      batchQueryBuildingsSelectorPresenterProvider;

  private MembersInjector<BatchQueryBuildingFilterByRepairActivity>
      batchQueryBuildingFilterByRepairActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already rejected missing modules, so
   * initialize reads both builder fields without null checks; the assert runs only when assertions
   * are enabled.
   */
  private DaggerBatchQueryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is built from providers assigned above it, so moving a line below
   * its users would pass null into a factory. The repair filter chain, for example, runs from
   * dataRepositoryProvider to the GetBuildingForBoundUseCase factory, to the
   * BatchQueryBuildingsSelectorPresenter factory, to its members injector.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck defers the module call until the first get, so building the component does not
    // touch the activity.
    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    this.navigatorProvider =
        new Factory<Navigator>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Navigator get() {
            // A null navigator from GlobalComponent fails here on get with this message instead of
            // reaching an activity field.
            return Preconditions.checkNotNull(
                globalComponent.navigator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataRepositoryProvider =
        new Factory<Repository>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Repository get() {
            return Preconditions.checkNotNull(
                globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp members injector: the use case gets no field injection, only the repository provider
    // passed to its factory.
    this.getBuildingsUseCaseProvider =
        GetBuildingsUseCase_Factory.create(
            MembersInjectors.<GetBuildingsUseCase>noOp(), dataRepositoryProvider);

    this.groupHouseInspectionBuildingsSelectorPresenterProvider =
        GroupHouseInspectionBuildingsSelectorPresenter_Factory.create(getBuildingsUseCaseProvider);

    this.batchQueryBuildingFilterActivityMembersInjector =
        BatchQueryBuildingFilterActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionBuildingsSelectorPresenterProvider);

    this.getPartUseCaseProvider =
        GetPartUseCase_Factory.create(
            MembersInjectors.<GetPartUseCase>noOp(), dataRepositoryProvider);

    this.houseInspectionPartSelectorPresenterProvider =
        HouseInspectionPartSelectorPresenter_Factory.create(getPartUseCaseProvider);

    this.batchQueryTypeFilterActivityMembersInjector =
        BatchQueryTypeFilterActivity_MembersInjector.create(
            navigatorProvider, houseInspectionPartSelectorPresenterProvider);

    this.getBuildingForBoundUseCaseProvider =
        GetBuildingForBoundUseCase_Factory.create(
            MembersInjectors.<GetBuildingForBoundUseCase>noOp(), dataRepositoryProvider);

    this.batchQueryBuildingsSelectorPresenterProvider =
        BatchQueryBuildingsSelectorPresenter_Factory.create(getBuildingForBoundUseCaseProvider);

    this.batchQueryBuildingFilterByRepairActivityMembersInjector =
        BatchQueryBuildingFilterByRepairActivity_MembersInjector.create(
            navigatorProvider, batchQueryBuildingsSelectorPresenterProvider);
  }

  /**
   * Returns the cached activity from ActivityModule; repeated calls give the same object.
   */
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Fills the activity's members from the navigator provider and the
   * GroupHouseInspectionBuildingsSelectorPresenter provider; the unscoped presenter factory builds
   * a new presenter on each call.
   */
  @Override
  public void inject(BatchQueryBuildingFilterActivity batchQueryBuildingFilterActivity) {
    batchQueryBuildingFilterActivityMembersInjector.injectMembers(batchQueryBuildingFilterActivity);
  }

  /**
   * Uses the HouseInspectionPartSelectorPresenter provider, backed by GetPartUseCase.
   */
  @Override
  public void inject(BatchQueryTypeFilterActivity batchQueryTypeFilterActivity) {
    batchQueryTypeFilterActivityMembersInjector.injectMembers(batchQueryTypeFilterActivity);
  }

  /**
   * Uses the BatchQueryBuildingsSelectorPresenter provider, backed by GetBuildingForBoundUseCase.
   */
  @Override
  public void inject(BatchQueryBuildingFilterByRepairActivity batchQueryBuildingFilterByRepairActivity) {
    batchQueryBuildingFilterByRepairActivityMembersInjector.injectMembers(batchQueryBuildingFilterByRepairActivity);
  }

  /**
   * Both setters reject null at once through checkNotNull and return this for chaining; calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class, for example when globalComponent was
     * never called; each call returns a new component with its own cached activity.
     */
    public BatchQueryComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBatchQueryComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
