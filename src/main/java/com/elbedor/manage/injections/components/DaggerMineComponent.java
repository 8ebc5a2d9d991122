/*
 * Wires the mine-area screens (about-us, settings, follow list, password change and distribution)
 * to their presenters and the shared Navigator. initialize pulls Navigator, Repository and
 * OSSFileHelper from the parent GlobalComponent on each request. It wraps the repository in use
 * cases and hands those to presenters, which the activity injectors consume. SettingsPresenter and
 * PasswordPresenter are memoized per component, while the setting and follow presenters are
 * rebuilt on each request. The Builder needs an ActivityModule and a GlobalComponent; the
 * MineModule setter only checks for null.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.CheckVersionUseCase;
import com.elbedor.manage.domain.CheckVersionUseCase_Factory;
import com.elbedor.manage.domain.GetMyFollowUseCase;
import com.elbedor.manage.domain.GetMyFollowUseCase_Factory;
import com.elbedor.manage.domain.GetMyPhoneUseCase;
import com.elbedor.manage.domain.GetMyPhoneUseCase_Factory;
import com.elbedor.manage.domain.GetMySettingUseCase;
import com.elbedor.manage.domain.GetMySettingUseCase_Factory;
import com.elbedor.manage.domain.GetSMSUseCase;
import com.elbedor.manage.domain.GetSMSUseCase_Factory;
import com.elbedor.manage.domain.PasswordUseCase;
import com.elbedor.manage.domain.PasswordUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.injections.modules.MineModule;
import com.elbedor.manage.modules.minemodules.activity.AboutUsActivity;
import com.elbedor.manage.modules.minemodules.activity.AboutUsActivity_MembersInjector;
import com.elbedor.manage.modules.minemodules.activity.DistrbutionMainActivity;
import com.elbedor.manage.modules.minemodules.activity.DistrbutionMainActivity_MembersInjector;
import com.elbedor.manage.modules.minemodules.activity.MyFollowActivity;
import com.elbedor.manage.modules.minemodules.activity.MyFollowActivity_MembersInjector;
import com.elbedor.manage.modules.minemodules.activity.MySettingActivity;
import com.elbedor.manage.modules.minemodules.activity.MySettingActivity_MembersInjector;
import com.elbedor.manage.modules.minemodules.activity.MySettingChangeActivity;
import com.elbedor.manage.modules.minemodules.activity.MySettingChangeActivity_MembersInjector;
import com.elbedor.manage.modules.minemodules.activity.PasswordActivity;
import com.elbedor.manage.modules.minemodules.activity.PasswordActivity_MembersInjector;
import com.elbedor.manage.modules.minemodules.fragment.MineFragment;
import com.elbedor.manage.mvp.presenters.MyFollowPresenter;
import com.elbedor.manage.mvp.presenters.MyFollowPresenter_Factory;
import com.elbedor.manage.mvp.presenters.MySettingPresenter;
import com.elbedor.manage.mvp.presenters.MySettingPresenter_Factory;
import com.elbedor.manage.mvp.presenters.PasswordPresenter;
import com.elbedor.manage.mvp.presenters.PasswordPresenter_Factory;
import com.elbedor.manage.mvp.presenters.SettingsPresenter;
import com.elbedor.manage.mvp.presenters.SettingsPresenter_Factory;
import com.elbedor.manage.navigation.Navigator;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMineComponent implements MineComponent {
  // Memoized through DoubleCheck, so activityContext() returns one activity for the life of this
  // component.
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<Navigator> navigatorProvider;

  // Needs only the navigator, so this injector is built as soon as navigatorProvider exists.
  private MembersInjector<DistrbutionMainActivity> distrbutionMainActivityMembersInjector;

  private Provider<Repository> dataRepositoryProvider;

  private Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  // Fetches the file helper from the parent on each get(). In this component only
  // GetMySettingUseCase takes it.
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

  private Provider<GetMySettingUseCase> getMySettingUseCaseProvider;

  private Provider<GetMyPhoneUseCase> getMyPhoneUseCaseProvider;

  private Provider<GetSMSUseCase> getSMSUseCaseProvider;

  // Unscoped and shared by two injectors. MySettingActivity and MySettingChangeActivity each
  // receive their own MySettingPresenter built from three use cases.
  private Provider<MySettingPresenter> mySettingPresenterProvider;

  private MembersInjector<MySettingActivity> mySettingActivityMembersInjector;

  private Provider<GetMyFollowUseCase> getMyFollowUseCaseProvider;

  private Provider<MyFollowPresenter> myFollowPresenterProvider;

  private MembersInjector<MyFollowActivity> myFollowActivityMembersInjector;

  private MembersInjector<MySettingChangeActivity> mySettingChangeActivityMembersInjector;

  private Provider<PasswordUseCase> passwordUseCaseProvider;

  private Provider<PasswordPresenter> passwordPresenterProvider;

  private MembersInjector<PasswordActivity> passwordActivityMembersInjector;

  private DaggerMineComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here. Each create call captures the provider value at that moment, so
    // dependencies such as navigatorProvider and dataRepositoryProvider are assigned before
    // anything that takes them.
    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Delegates to the parent on each get(). A null navigator becomes a NullPointerException here
    // rather than reaching an activity.
    this.navigatorProvider =
        new Factory<Navigator>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                globalComponent.navigator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.distrbutionMainActivityMembersInjector =
        DistrbutionMainActivity_MembersInjector.create(navigatorProvider);

    // Like the navigator, the repository is looked up in the parent at every get() and is
    // null-checked the same way.
    this.dataRepositoryProvider =
        new Factory<Repository>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Repository get() {
            return Preconditions.checkNotNull(
                globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.checkVersionUseCaseProvider =
        CheckVersionUseCase_Factory.create(
            MembersInjectors.<CheckVersionUseCase>noOp(), dataRepositoryProvider);

    // DoubleCheck creates one SettingsPresenter per component, so repeated AboutUsActivity
    // injections through the same component share it.
    this.settingsPresenterProvider =
        DoubleCheck.provider(SettingsPresenter_Factory.create(checkVersionUseCaseProvider));

    this.aboutUsActivityMembersInjector =
        AboutUsActivity_MembersInjector.create(navigatorProvider, settingsPresenterProvider);

    this.oSSUploadFileHelperProvider =
        new Factory<OSSFileHelper>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public OSSFileHelper get() {
            return Preconditions.checkNotNull(
                globalComponent.oSSUploadFileHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes both the repository and the file helper, and each is resolved from the parent whenever
    // a new use case is built.
    this.getMySettingUseCaseProvider =
        GetMySettingUseCase_Factory.create(
            MembersInjectors.<GetMySettingUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    this.getMyPhoneUseCaseProvider =
        GetMyPhoneUseCase_Factory.create(
            MembersInjectors.<GetMyPhoneUseCase>noOp(), dataRepositoryProvider);

    this.getSMSUseCaseProvider =
        GetSMSUseCase_Factory.create(MembersInjectors.<GetSMSUseCase>noOp(), dataRepositoryProvider);

    // Each of the three use cases comes from its own unscoped provider, so every presenter built
    // here gets new instances of all three.
    this.mySettingPresenterProvider =
        MySettingPresenter_Factory.create(
            getMySettingUseCaseProvider, getMyPhoneUseCaseProvider, getSMSUseCaseProvider);

    this.mySettingActivityMembersInjector =
        MySettingActivity_MembersInjector.create(navigatorProvider, mySettingPresenterProvider);

    this.getMyFollowUseCaseProvider =
        GetMyFollowUseCase_Factory.create(
            MembersInjectors.<GetMyFollowUseCase>noOp(), dataRepositoryProvider);

    this.myFollowPresenterProvider = MyFollowPresenter_Factory.create(getMyFollowUseCaseProvider);

    this.myFollowActivityMembersInjector =
        MyFollowActivity_MembersInjector.create(navigatorProvider, myFollowPresenterProvider);

    // Reuses mySettingPresenterProvider rather than a separate binding. Since that provider is
    // unscoped, this activity still gets a presenter instance distinct from MySettingActivity's.
    this.mySettingChangeActivityMembersInjector =
        MySettingChangeActivity_MembersInjector.create(navigatorProvider, mySettingPresenterProvider);

    this.passwordUseCaseProvider =
        PasswordUseCase_Factory.create(MembersInjectors.<PasswordUseCase>noOp(), dataRepositoryProvider);

    // Memoized like SettingsPresenter, giving one PasswordPresenter per component for every
    // PasswordActivity it injects.
    this.passwordPresenterProvider =
        DoubleCheck.provider(PasswordPresenter_Factory.create(passwordUseCaseProvider));

    this.passwordActivityMembersInjector =
        PasswordActivity_MembersInjector.create(navigatorProvider, passwordPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  // The no-op injector leaves the fragment unchanged, so calling this has no effect on
  // MineFragment's fields.
  @Override
  public void inject(MineFragment fragment) {
    MembersInjectors.<MineFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(DistrbutionMainActivity activity) {
    distrbutionMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MySettingActivity activity) {
    mySettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyFollowActivity activity) {
    myFollowActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MySettingChangeActivity activity) {
    mySettingChangeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PasswordActivity activity) {
    passwordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming the first missing input, checking the module
     * before the parent component.
     */
    public MineComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Throws NullPointerException for null but otherwise stores nothing. build does not require
     * it, and no provider reads a MineModule.
     */
    @Deprecated
    public Builder mineModule(MineModule mineModule) {
      Preconditions.checkNotNull(mineModule);
      return this;
    }

    /**
     * Rejects null immediately. The parent is only stored here and is first queried when a
     * provider's get() runs.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
