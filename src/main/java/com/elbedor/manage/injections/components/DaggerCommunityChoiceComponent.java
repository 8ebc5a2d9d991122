/*
 * Builds the dependency graph for CommunityChoiceActivity with Dagger. A Builder collects an
 * ActivityModule and a GlobalComponent, and build() rejects either one if it is missing. The
 * private constructor then wires every provider in initialize(). The Navigator and Repository are
 * fetched from the GlobalComponent on each request, the Repository feeds two use-case factories,
 * and those feed one memoized presenter. inject() hands the navigator and that presenter to an
 * activity through its members injector.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.GetBuildingForBoundUseCase;
import com.elbedor.manage.domain.GetBuildingForBoundUseCase_Factory;
import com.elbedor.manage.domain.GetHouseUseCase;
import com.elbedor.manage.domain.GetHouseUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.modules.housemodule.activity.CommunityChoiceActivity;
import com.elbedor.manage.modules.housemodule.activity.CommunityChoiceActivity_MembersInjector;
import com.elbedor.manage.mvp.presenters.CommunityChoicePresenter;
import com.elbedor.manage.mvp.presenters.CommunityChoicePresenter_Factory;
import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityChoiceComponent implements CommunityChoiceComponent {
  /**
   * Wrapped in DoubleCheck, so every activityContext() call on this component returns the instance
   * the module produced first.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<Repository> dataRepositoryProvider;
  private Provider<GetBuildingForBoundUseCase> getBuildingForBoundUseCaseProvider;
  private Provider<GetHouseUseCase> getHouseUseCaseProvider;
  /**
   * Memoized: two activities injected by the same component share one presenter, while a new
   * component builds a new one.
   */
  private Provider<CommunityChoicePresenter> communityChoicePresenterProvider;
  private MembersInjector<CommunityChoiceActivity> communityChoiceActivityMembersInjector;

  /**
   * Only reachable from Builder.build(), which has already rejected a missing module or global
   * component, so initialize() always sees both set.
   */
  private DaggerCommunityChoiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Each get() asks the GlobalComponent again rather than caching the result. A null answer
    // raises NullPointerException with this message instead of being injected.
    this.navigatorProvider =
        new Factory<Navigator>() {
          // The reference is copied when the factory is created, so later changes to the builder
          // do not reach this provider.
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Navigator get() {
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

    // Must come after dataRepositoryProvider is assigned, because the factory captures the
    // provider reference now and would capture null if called earlier. noOp() means the use case
    // gets no field injection, and being unscoped, each get() makes a new use case.
    this.getBuildingForBoundUseCaseProvider =
        GetBuildingForBoundUseCase_Factory.create(
            MembersInjectors.noOp(), dataRepositoryProvider);

    this.getHouseUseCaseProvider =
        GetHouseUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // Both use cases are built only once per component, because DoubleCheck calls this factory
    // just on the first get().
    this.communityChoicePresenterProvider =
        DoubleCheck.provider(
            CommunityChoicePresenter_Factory.create(
                getBuildingForBoundUseCaseProvider, getHouseUseCaseProvider));

    // Only binds the providers. Nothing is resolved until inject() runs, and then the navigator is
    // fetched afresh while the presenter comes from the memo.
    this.communityChoiceActivityMembersInjector =
        CommunityChoiceActivity_MembersInjector.create(navigatorProvider, communityChoicePresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(CommunityChoiceActivity communityChoiceActivity) {
    communityChoiceActivityMembersInjector.injectMembers(communityChoiceActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing piece. For example, setting only
     * globalComponent produces the ActivityModule message.
     */
    public CommunityChoiceComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityChoiceComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, so build() only ever has to check for a
      // setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
