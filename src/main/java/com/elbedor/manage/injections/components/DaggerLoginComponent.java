/*
 * Builds and holds the object graph for the login, splash, forgot-password and modify-password
 * screens. initialize wires the providers once per component. The activity context comes from
 * ActivityModule, while Navigator and Repository are pulled from the GlobalComponent each time
 * they are requested. Each use case wraps that repository and feeds a presenter. The four inject
 * methods hand an activity to its MembersInjector, which fills it from the navigator and presenter
 * providers. A Builder must receive both an ActivityModule and a GlobalComponent before build can
 * create the component.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.AutoLoginUseCase;
import com.elbedor.manage.domain.AutoLoginUseCase_Factory;
import com.elbedor.manage.domain.GetSMSUseCase;
import com.elbedor.manage.domain.GetSMSUseCase_Factory;
import com.elbedor.manage.domain.LoginUseCase;
import com.elbedor.manage.domain.LoginUseCase_Factory;
import com.elbedor.manage.domain.PwdFindFinishUseCase;
import com.elbedor.manage.domain.PwdFindFinishUseCase_Factory;
import com.elbedor.manage.domain.PwdFindValidateUseCase;
import com.elbedor.manage.domain.PwdFindValidateUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.injections.modules.LoginModule;
import com.elbedor.manage.modules.loginmodule.activity.ForgotPwdActivity;
import com.elbedor.manage.modules.loginmodule.activity.ForgotPwdActivity_MembersInjector;
import com.elbedor.manage.modules.loginmodule.activity.LoginActivity;
import com.elbedor.manage.modules.loginmodule.activity.LoginActivity_MembersInjector;
import com.elbedor.manage.modules.loginmodule.activity.ModifyPasswordActivity;
import com.elbedor.manage.modules.loginmodule.activity.ModifyPasswordActivity_MembersInjector;
import com.elbedor.manage.modules.splashmodule.activity.SplashActivity;
import com.elbedor.manage.modules.splashmodule.activity.SplashActivity_MembersInjector;
import com.elbedor.manage.mvp.presenters.ForgotPasswordPresenter;
import com.elbedor.manage.mvp.presenters.ForgotPasswordPresenter_Factory;
import com.elbedor.manage.mvp.presenters.LoginPresenter;
import com.elbedor.manage.mvp.presenters.LoginPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ModifyPasswordPresenter;
import com.elbedor.manage.mvp.presenters.ModifyPasswordPresenter_Factory;
import com.elbedor.manage.mvp.presenters.SplashPresenter;
import com.elbedor.manage.mvp.presenters.SplashPresenter_Factory;
import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLoginComponent implements LoginComponent {
  // Memoized through DoubleCheck, so activityContext() returns the same AppCompatActivity for the
  // whole life of this component.
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<Repository> dataRepositoryProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  // Scoped with DoubleCheck, so every LoginActivity injected by this component receives the same
  // LoginPresenter. The splash, forgot-password and modify-password presenters are unscoped and
  // are rebuilt on each request.
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<Navigator> navigatorProvider;

  private Provider<AutoLoginUseCase> autoLoginUseCaseProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<PwdFindFinishUseCase> pwdFindFinishUseCaseProvider;

  private Provider<GetSMSUseCase> getSMSUseCaseProvider;

  private Provider<PwdFindValidateUseCase> pwdFindValidateUseCaseProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private MembersInjector<ForgotPwdActivity> forgotPwdActivityMembersInjector;

  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  // Private, so a component is made only through builder().build(). That call has already rejected
  // a missing module or parent component before this constructor runs.
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here. Each create call captures the provider value held at that moment, so a
    // dependency must be assigned before any provider that takes it; moving a block above its
    // dependency would pass null.
    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Asks the parent component for a navigator on every get(). A null result fails here with a
    // NullPointerException carrying the message below, instead of reaching an activity.
    this.navigatorProvider =
        new Factory<Navigator>() {
          // Read from the builder once, when initialize runs, and kept by this provider from then
          // on.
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

    // Unscoped, so each get() builds a new LoginUseCase around a Repository fetched from the
    // parent. The no-op injector means no members are set after construction.
    this.loginUseCaseProvider =
        LoginUseCase_Factory.create(MembersInjectors.<LoginUseCase>noOp(), dataRepositoryProvider);

    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), loginUseCaseProvider));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(navigatorProvider, loginPresenterProvider);

    // Both AutoLoginUseCase and SplashPresenter are unscoped, so each SplashActivity injection
    // yields a fresh presenter holding a fresh use case.
    this.autoLoginUseCaseProvider =
        AutoLoginUseCase_Factory.create(
            MembersInjectors.<AutoLoginUseCase>noOp(), dataRepositoryProvider);

    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            MembersInjectors.<SplashPresenter>noOp(), autoLoginUseCaseProvider);

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(navigatorProvider, splashPresenterProvider);

    this.pwdFindValidateUseCaseProvider =
        PwdFindValidateUseCase_Factory.create(
            MembersInjectors.<PwdFindValidateUseCase>noOp(), dataRepositoryProvider);

    this.getSMSUseCaseProvider =
        GetSMSUseCase_Factory.create(MembersInjectors.<GetSMSUseCase>noOp(), dataRepositoryProvider);

    // The forgot-password presenter takes two use cases, validation and SMS, and both are built
    // over the same parent-backed repository provider.
    this.forgotPasswordPresenterProvider =
        ForgotPasswordPresenter_Factory.create(pwdFindValidateUseCaseProvider, getSMSUseCaseProvider);

    this.forgotPwdActivityMembersInjector =
        ForgotPwdActivity_MembersInjector.create(navigatorProvider, forgotPasswordPresenterProvider);

    this.pwdFindFinishUseCaseProvider =
        PwdFindFinishUseCase_Factory.create(
            MembersInjectors.<PwdFindFinishUseCase>noOp(), dataRepositoryProvider);

    // The modify-password presenter depends only on the finish use case, with no presenter-level
    // members injector.
    this.modifyPasswordPresenterProvider =
        ModifyPasswordPresenter_Factory.create(pwdFindFinishUseCaseProvider);

    this.modifyPasswordActivityMembersInjector =
        ModifyPasswordActivity_MembersInjector.create(navigatorProvider, modifyPasswordPresenterProvider);
  }

  // The first call runs the module's provider method, and later calls return the cached activity.
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  // Fills the activity from the navigator and the shared LoginPresenter. Two LoginActivity
  // instances injected by the same component therefore get one presenter.
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgotPwdActivity activity) {
    forgotPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    modifyPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither input is set the IllegalStateException names
     * ActivityModule.
     */
    public LoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Throws NullPointerException for null but otherwise stores nothing. build does not require
     * this call, and no provider reads a LoginModule.
     */
    @Deprecated
    public Builder loginModule(LoginModule loginModule) {
      Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Throws NullPointerException for null, so build's later null check fires only when this
     * setter was never called.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
