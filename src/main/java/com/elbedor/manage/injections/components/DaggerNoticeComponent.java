/*
 * Builds the object graph for the notice screens. A Builder must receive both an ActivityModule
 * and a GlobalComponent, and build() refuses to continue otherwise. The constructor then runs
 * initialize once, chaining providers from the parent's repository through use-case factories to
 * presenters. Navigator and Repository are fetched from GlobalComponent on every get. The activity
 * context and both presenters are wrapped in DoubleCheck, so one instance per component is reused.
 * The two inject methods then hand the navigator and the matching presenter to a NoticeActivity or
 * a NoticeDetailActivity.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.GetNoticeDetailUseCae;
import com.elbedor.manage.domain.GetNoticeDetailUseCae_Factory;
import com.elbedor.manage.domain.GetNoticeUseCase;
import com.elbedor.manage.domain.GetNoticeUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.modules.noticemodule.activity.NoticeActivity;
import com.elbedor.manage.modules.noticemodule.activity.NoticeActivity_MembersInjector;
import com.elbedor.manage.modules.noticemodule.activity.NoticeDetailActivity;
import com.elbedor.manage.modules.noticemodule.activity.NoticeDetailActivity_MembersInjector;
import com.elbedor.manage.mvp.presenters.NoticeDetailPresenter;
import com.elbedor.manage.mvp.presenters.NoticeDetailPresenter_Factory;
import com.elbedor.manage.mvp.presenters.NoticePresenter;
import com.elbedor.manage.mvp.presenters.NoticePresenter_Factory;
import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoticeComponent implements NoticeComponent {
  /**
   * Wrapped in DoubleCheck: the first get() runs the ActivityModule factory, and every later call
   * on this component returns that same AppCompatActivity.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<Repository> dataRepositoryProvider;

  private Provider<GetNoticeUseCase> getNoticeUseCaseProvider;

  private Provider<NoticePresenter> noticePresenterProvider;

  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;

  private Provider<GetNoticeDetailUseCae> getNoticeDetailUseCaeProvider;

  private Provider<NoticeDetailPresenter> noticeDetailPresenterProvider;

  private MembersInjector<NoticeDetailActivity> noticeDetailActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies; the assert only fires when assertions are enabled.
   */
  private DaggerNoticeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters because each factory captures the providers passed to it at
   * creation time. For example, getNoticeUseCaseProvider takes dataRepositoryProvider, so moving
   * it above that assignment would hand the factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Not cached: each get() asks the parent component again, and a null from navigator() becomes
    // a NullPointerException carrying the given message.
    this.navigatorProvider =
        new Factory<Navigator>() {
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
                globalComponent.dataRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // A plain factory with no DoubleCheck, so each presenter construction gets a fresh use case;
    // the no-op injector means nothing is field-injected after construction.
    this.getNoticeUseCaseProvider =
        GetNoticeUseCase_Factory.create(
            MembersInjectors.<GetNoticeUseCase>noOp(), dataRepositoryProvider);

    // Cached with DoubleCheck, so every NoticeActivity injected by this component instance
    // receives the same NoticePresenter.
    this.noticePresenterProvider =
        DoubleCheck.provider(NoticePresenter_Factory.create(getNoticeUseCaseProvider));

    this.noticeActivityMembersInjector =
        NoticeActivity_MembersInjector.create(navigatorProvider, noticePresenterProvider);

    // The detail use case also draws from dataRepositoryProvider, so both notice screens reach the
    // repository through globalComponent.dataRepository().
    this.getNoticeDetailUseCaeProvider =
        GetNoticeDetailUseCae_Factory.create(
            MembersInjectors.<GetNoticeDetailUseCae>noOp(), dataRepositoryProvider);

    this.noticeDetailPresenterProvider =
        DoubleCheck.provider(NoticeDetailPresenter_Factory.create(getNoticeDetailUseCaeProvider));

    this.noticeDetailActivityMembersInjector =
        NoticeDetailActivity_MembersInjector.create(navigatorProvider, noticeDetailPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Fills the activity's injected members with the navigator and the cached NoticePresenter; the
   * activity must call this before touching those fields.
   */
  @Override
  public void inject(NoticeActivity activity) {
    noticeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoticeDetailActivity activity) {
    noticeDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing type, so initialize never sees a
     * null module or parent.
     */
    public NoticeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    /**
     * Null is rejected right away by checkNotNull rather than at build(); returns this builder so
     * calls can be chained.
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
