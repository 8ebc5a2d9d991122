/*
 * Builds the object graph for the visitor record screens: a fragment that lists records and an
 * activity that shows one record. Builder gathers an ActivityModule and a GlobalComponent, build()
 * checks both, and initialize wires repository, use cases and presenters in dependency order. The
 * list presenter is a plain factory, so every fragment injection creates a new one. The record
 * presenter and the activity context are cached per component with DoubleCheck. Navigator and
 * Repository are pulled from GlobalComponent on each get, and a null result is turned into an
 * exception.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.GetVisitorRecordListUseCase;
import com.elbedor.manage.domain.GetVisitorRecordListUseCase_Factory;
import com.elbedor.manage.domain.GetVisitorRecordUseCase;
import com.elbedor.manage.domain.GetVisitorRecordUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.modules.visitormodule.activity.VisitorRecordActivity;
import com.elbedor.manage.modules.visitormodule.activity.VisitorRecordActivity_MembersInjector;
import com.elbedor.manage.modules.visitormodule.fragment.VisitorRecordFragment;
import com.elbedor.manage.modules.visitormodule.fragment.VisitorRecordFragment_MembersInjector;
import com.elbedor.manage.mvp.presenters.VisitorRecordListPresenter;
import com.elbedor.manage.mvp.presenters.VisitorRecordListPresenter_Factory;
import com.elbedor.manage.mvp.presenters.VisitorRecordPresenter;
import com.elbedor.manage.mvp.presenters.VisitorRecordPresenter_Factory;
import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVisitorComponent implements VisitorComponent {
  /**
   * The first get() creates the activity through ActivityModule, and later calls on this component
   * return that same object.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<Repository> dataRepositoryProvider;

  private Provider<GetVisitorRecordListUseCase> getVisitorRecordListUseCaseProvider;

  private Provider<VisitorRecordListPresenter> visitorRecordListPresenterProvider;

  private MembersInjector<VisitorRecordFragment> visitorRecordFragmentMembersInjector;

  private Provider<Navigator> navigatorProvider;

  private Provider<GetVisitorRecordUseCase> getVisitorRecordUseCaseProvider;

  private Provider<VisitorRecordPresenter> visitorRecordPresenterProvider;

  private MembersInjector<VisitorRecordActivity> visitorRecordActivityMembersInjector;

  /**
   * Reached only through Builder.build, which guarantees both builder fields are non-null before
   * initialize reads them.
   */
  private DaggerVisitorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives providers created earlier in this method, so an assignment must stay
   * below the providers it passes along. For example, dataRepositoryProvider has to exist before
   * either use-case factory is created.
   */
  private void initialize(final Builder builder) {

    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Not cached here: every get() calls globalComponent.dataRepository() again and rejects a null
    // return with a NullPointerException.
    this.dataRepositoryProvider =
        new Factory<Repository>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Repository get() {
            return Preconditions.checkNotNull(
                globalComponent.dataRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // A new use case is built on each get, and the no-op injector skips any field injection on it.
    this.getVisitorRecordListUseCaseProvider =
        GetVisitorRecordListUseCase_Factory.create(
            MembersInjectors.<GetVisitorRecordListUseCase>noOp(), dataRepositoryProvider);

    // Unlike visitorRecordPresenterProvider, this one is not wrapped in DoubleCheck, so each get,
    // and therefore each fragment inject, builds a new VisitorRecordListPresenter with a new use
    // case.
    this.visitorRecordListPresenterProvider =
        VisitorRecordListPresenter_Factory.create(getVisitorRecordListUseCaseProvider);

    // The fragment injector takes only the list presenter and gets no navigator.
    this.visitorRecordFragmentMembersInjector =
        VisitorRecordFragment_MembersInjector.create(visitorRecordListPresenterProvider);

    // The navigator provider is created here because only the activity injector below needs it; it
    // asks GlobalComponent anew on each get.
    this.navigatorProvider =
        new Factory<Navigator>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                globalComponent.navigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getVisitorRecordUseCaseProvider =
        GetVisitorRecordUseCase_Factory.create(
            MembersInjectors.<GetVisitorRecordUseCase>noOp(), dataRepositoryProvider);

    // Cached with DoubleCheck, so repeated activity injections from this component instance share
    // one VisitorRecordPresenter.
    this.visitorRecordPresenterProvider =
        DoubleCheck.provider(VisitorRecordPresenter_Factory.create(getVisitorRecordUseCaseProvider));

    this.visitorRecordActivityMembersInjector =
        VisitorRecordActivity_MembersInjector.create(
            navigatorProvider, visitorRecordPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Gives the fragment a fresh list presenter each time it is called, even for the same fragment.
   */
  @Override
  public void inject(VisitorRecordFragment fragment) {
    visitorRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VisitorRecordActivity activity) {
    visitorRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of the two dependencies is still null,
     * checking ActivityModule first.
     */
    public VisitorComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorComponent(this);
    }

    /**
     * checkNotNull rejects null at set time; returns the builder for chaining.
     */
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
