/*
 * Builds a per-screen object graph for the home, message and community screens on top of a
 * GlobalComponent. The Builder takes an ActivityModule and a GlobalComponent; initialize chains
 * repository to use case to presenter to members injector, and each inject method fills one
 * screen's fields. The Repository and Navigator are not built here: two small Factory objects
 * forward to the GlobalComponent on every get() and reject null results. Use cases are unscoped
 * and are created anew whenever a presenter is built. MessageBox, MessageList and CommunityList
 * presenters are cached per component instance; the other presenters are created anew per
 * injection.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.CheckVersionUseCase;
import com.elbedor.manage.domain.CheckVersionUseCase_Factory;
import com.elbedor.manage.domain.GetCommunityUseCase;
import com.elbedor.manage.domain.GetCommunityUseCase_Factory;
import com.elbedor.manage.domain.GetMessageBoxUseCase;
import com.elbedor.manage.domain.GetMessageBoxUseCase_Factory;
import com.elbedor.manage.domain.GetMessageCommentUseCase;
import com.elbedor.manage.domain.GetMessageCommentUseCase_Factory;
import com.elbedor.manage.domain.GetMessageListUseCase;
import com.elbedor.manage.domain.GetMessageListUseCase_Factory;
import com.elbedor.manage.domain.GetMessagePraiseUseCase;
import com.elbedor.manage.domain.GetMessagePraiseUseCase_Factory;
import com.elbedor.manage.domain.GetMsgNoTeaUseCase;
import com.elbedor.manage.domain.GetMsgNoTeaUseCase_Factory;
import com.elbedor.manage.domain.ModuleUseCase;
import com.elbedor.manage.domain.ModuleUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.injections.modules.HomeModule;
import com.elbedor.manage.modules.circlemodule.fragment.CircleFragment;
import com.elbedor.manage.modules.homemodule.activity.CommunityListActivity;
import com.elbedor.manage.modules.homemodule.activity.CommunityListActivity_MembersInjector;
import com.elbedor.manage.modules.homemodule.fragment.HomeFragment;
import com.elbedor.manage.modules.homemodule.fragment.HomeFragment_MembersInjector;
import com.elbedor.manage.modules.messagemodule.activity.MessageBoxActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageBoxActivity_MembersInjector;
import com.elbedor.manage.modules.messagemodule.activity.MessageListActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageListActivity_MembersInjector;
import com.elbedor.manage.modules.messagemodule.fragment.MessageCommentFragment;
import com.elbedor.manage.modules.messagemodule.fragment.MessageCommentFragment_MembersInjector;
import com.elbedor.manage.modules.messagemodule.fragment.MessagePraiseFragment;
import com.elbedor.manage.modules.messagemodule.fragment.MessagePraiseFragment_MembersInjector;
import com.elbedor.manage.modules.minemodules.fragment.MineFragment;
import com.elbedor.manage.mvp.presenters.CommunityListPresenter;
import com.elbedor.manage.mvp.presenters.CommunityListPresenter_Factory;
import com.elbedor.manage.mvp.presenters.HomePresenter;
import com.elbedor.manage.mvp.presenters.HomePresenter_Factory;
import com.elbedor.manage.mvp.presenters.MessageBoxPresenter;
import com.elbedor.manage.mvp.presenters.MessageBoxPresenter_Factory;
import com.elbedor.manage.mvp.presenters.MessageCommentPresenter;
import com.elbedor.manage.mvp.presenters.MessageCommentPresenter_Factory;
import com.elbedor.manage.mvp.presenters.MessageListPresenter;
import com.elbedor.manage.mvp.presenters.MessageListPresenter_Factory;
import com.elbedor.manage.mvp.presenters.MessagePraisePresenter;
import com.elbedor.manage.mvp.presenters.MessagePraisePresenter_Factory;
import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Cached with DoubleCheck, so activityContext() returns the same AppCompatActivity for the life
   * of this component.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<Navigator> navigatorProvider;

  private MembersInjector<MessageBoxActivity> messageBoxActivityMembersInjector;

  private MembersInjector<MessagePraiseFragment> messagePraiseFragmentMembersInjector;

  private MembersInjector<MessageCommentFragment> messageCommentFragmentMembersInjector;

  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  private MembersInjector<CommunityListActivity> communityListActivityMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Forwards to globalComponent.dataRepository() on every get(). Because the global side caches
    // its repository, all use cases here share one Repository. A null result throws a
    // NullPointerException carrying the message below, instead of passing null into a use case.
    Provider<Repository> dataRepositoryProvider =
        new Factory<Repository>() {
          // Captured when the factory is created, which is why the Builder must already hold the
          // GlobalComponent when initialize runs.
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Repository get() {
            return Preconditions.checkNotNull(
                globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() means no fields are injected into the use case after construction.
    // This factory is not cached, so each get() yields a new ModuleUseCase.
    Provider<ModuleUseCase> moduleUseCaseProvider =
        ModuleUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    Provider<GetMsgNoTeaUseCase> getMsgNoTeaUseCaseProvider =
            GetMsgNoTeaUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    Provider<CheckVersionUseCase> checkVersionUseCaseProvider =
            CheckVersionUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // Not wrapped in DoubleCheck. Each inject(HomeFragment) therefore builds a new HomePresenter
    // with three new use cases: injecting two fragments gives two presenters sharing only the
    // Repository.
    Provider<HomePresenter> homePresenterProvider =
            HomePresenter_Factory.create(moduleUseCaseProvider, getMsgNoTeaUseCaseProvider, checkVersionUseCaseProvider);

    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);

    // Same forwarding pattern as the repository bridge; it returns the GlobalComponent's cached
    // Navigator and throws if it is null.
    this.navigatorProvider =
        new Factory<Navigator>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                globalComponent.navigator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    Provider<GetMessageBoxUseCase> getMessageBoxUseCaseProvider =
        GetMessageBoxUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // Cached per component. Every MessageBoxActivity injected through this HomeComponent instance
    // gets the same presenter, while a new HomeComponent would build a new one.
    Provider<MessageBoxPresenter> messageBoxPresenterProvider =
        DoubleCheck.provider(MessageBoxPresenter_Factory.create(getMessageBoxUseCaseProvider));

    this.messageBoxActivityMembersInjector =
        MessageBoxActivity_MembersInjector.create(navigatorProvider, messageBoxPresenterProvider);

    Provider<GetMessagePraiseUseCase> getMessagePraiseUseCaseProvider =
        GetMessagePraiseUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // Unscoped, so each MessagePraiseFragment injection receives its own presenter and use case.
    Provider<MessagePraisePresenter> messagePraisePresenterProvider =
        MessagePraisePresenter_Factory.create(getMessagePraiseUseCaseProvider);

    this.messagePraiseFragmentMembersInjector =
        MessagePraiseFragment_MembersInjector.create(messagePraisePresenterProvider);
    Provider<GetMessageCommentUseCase> getMessageCommentUseCaseProvider =
        GetMessageCommentUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // Unscoped as well; each MessageCommentFragment gets a fresh presenter.
    Provider<MessageCommentPresenter> messageCommentPresenterProvider =
        MessageCommentPresenter_Factory.create(getMessageCommentUseCaseProvider);

    this.messageCommentFragmentMembersInjector =
        MessageCommentFragment_MembersInjector.create(messageCommentPresenterProvider);

    Provider<GetMessageListUseCase> getMessageListUseCaseProvider =
        GetMessageListUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // Cached like the message box presenter: one MessageListPresenter per component instance,
    // shared across injections.
    Provider<MessageListPresenter> messageListPresenterProvider =
        DoubleCheck.provider(MessageListPresenter_Factory.create(getMessageListUseCaseProvider));

    this.messageListActivityMembersInjector =
        MessageListActivity_MembersInjector.create(navigatorProvider, messageListPresenterProvider);

    Provider<GetCommunityUseCase> getNearbyCommunityUseCaseProvider =
        GetCommunityUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // Cached per component; CommunityListActivity injections through one component share this
    // presenter.
    Provider<CommunityListPresenter> communityListPresenterProvider =
        DoubleCheck.provider(CommunityListPresenter_Factory.create(getNearbyCommunityUseCaseProvider));

    // Receives the forwarding navigator provider, so the activity's Navigator comes from the
    // GlobalComponent.
    this.communityListActivityMembersInjector =
        CommunityListActivity_MembersInjector.create(
            navigatorProvider, communityListPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // Runs the injector built above; with the unscoped presenter chain, each call constructs a new
    // HomePresenter.
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(CircleFragment circleFragment) {
    // No members are injected for CircleFragment or MineFragment; the no-op injector leaves the
    // fragment unchanged.
    MembersInjectors.<CircleFragment>noOp().injectMembers(circleFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    MembersInjectors.<MineFragment>noOp().injectMembers(mineFragment);
  }

  @Override
  public void inject(MessageBoxActivity messageBoxActivity) {
    // Injects the forwarded Navigator and the cached MessageBoxPresenter.
    messageBoxActivityMembersInjector.injectMembers(messageBoxActivity);
  }

  @Override
  public void inject(MessagePraiseFragment messagePraiseFragment) {
    messagePraiseFragmentMembersInjector.injectMembers(messagePraiseFragment);
  }

  @Override
  public void inject(MessageCommentFragment messageCommentFragment) {
    messageCommentFragmentMembersInjector.injectMembers(messageCommentFragment);
  }

  @Override
  public void inject(MessageListActivity messageListActivity) {
    messageListActivityMembersInjector.injectMembers(messageListActivity);
  }

  @Override
  public void inject(CommunityListActivity communityListActivity) {
    communityListActivityMembersInjector.injectMembers(communityListActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Both activityModule and globalComponent are required here, with no defaults. A missing one
     * throws IllegalStateException naming the class that must be set.
     */
    public HomeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(
            GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder homeModule(HomeModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * Rejects null. The stored instance is the one the repository and navigator forwarding
     * factories capture during initialize.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
