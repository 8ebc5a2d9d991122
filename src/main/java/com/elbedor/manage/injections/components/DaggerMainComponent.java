/*
 * Builds the object graph for the app's screens. It takes repository, navigator and upload-helper
 * access from a GlobalComponent and turns them into use-case providers. Those feed presenter
 * providers, which in turn feed one members injector per activity or fragment; activity injectors
 * also receive the navigator. A Builder collects an ActivityModule and a GlobalComponent, and
 * build() refuses to continue unless both are set. The constructor runs initialize once, which
 * assigns every provider and injector field in dependency order; after that, each inject method
 * hands its target to the matching injector. Some presenters and the activity context are wrapped
 * in DoubleCheck, so this component hands out one instance of each; the other presenters are built
 * anew on each request.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.CheckVersionUseCase;
import com.elbedor.manage.domain.CheckVersionUseCase_Factory;
import com.elbedor.manage.domain.CircleAttentionUseCase;
import com.elbedor.manage.domain.CircleAttentionUseCase_Factory;
import com.elbedor.manage.domain.CircleCommentUseCase;
import com.elbedor.manage.domain.CircleCommentUseCase_Factory;
import com.elbedor.manage.domain.CircleEventSignUpUseCase;
import com.elbedor.manage.domain.CircleEventSignUpUseCase_Factory;
import com.elbedor.manage.domain.CircleGetTopTagUseCase;
import com.elbedor.manage.domain.CircleGetTopTagUseCase_Factory;
import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.CirclePraiseUseCase_Factory;
import com.elbedor.manage.domain.CirclePublishTagUseCase;
import com.elbedor.manage.domain.CirclePublishTagUseCase_Factory;
import com.elbedor.manage.domain.CirclePublishUseCase;
import com.elbedor.manage.domain.CirclePublishUseCase_Factory;
import com.elbedor.manage.domain.CircleReplyUseCase;
import com.elbedor.manage.domain.CircleReplyUseCase_Factory;
import com.elbedor.manage.domain.CircleSearchTagUseCase;
import com.elbedor.manage.domain.CircleSearchTagUseCase_Factory;
import com.elbedor.manage.domain.DeleteMyCircleUseCase;
import com.elbedor.manage.domain.DeleteMyCircleUseCase_Factory;
import com.elbedor.manage.domain.DeleteMyCommentUseCase;
import com.elbedor.manage.domain.DeleteMyCommentUseCase_Factory;
import com.elbedor.manage.domain.GetCircleCommentUseCase;
import com.elbedor.manage.domain.GetCircleCommentUseCase_Factory;
import com.elbedor.manage.domain.GetCircleDetailUseCase;
import com.elbedor.manage.domain.GetCircleDetailUseCase_Factory;
import com.elbedor.manage.domain.GetCircleEventDetailContentUseCase;
import com.elbedor.manage.domain.GetCircleEventDetailContentUseCase_Factory;
import com.elbedor.manage.domain.GetCircleEventDetailUseCase;
import com.elbedor.manage.domain.GetCircleEventDetailUseCase_Factory;
import com.elbedor.manage.domain.GetCircleEventUseCase;
import com.elbedor.manage.domain.GetCircleEventUseCase_Factory;
import com.elbedor.manage.domain.GetCircleExploreCircleUseCase;
import com.elbedor.manage.domain.GetCircleExploreCircleUseCase_Factory;
import com.elbedor.manage.domain.GetCircleTalentUseCase;
import com.elbedor.manage.domain.GetCircleTalentUseCase_Factory;
import com.elbedor.manage.domain.GetCircleTopEventUseCase;
import com.elbedor.manage.domain.GetCircleTopEventUseCase_Factory;
import com.elbedor.manage.domain.GetCircleTopTopicUseCase;
import com.elbedor.manage.domain.GetCircleTopTopicUseCase_Factory;
import com.elbedor.manage.domain.GetCircleTopicUseCase;
import com.elbedor.manage.domain.GetCircleTopicUseCase_Factory;
import com.elbedor.manage.domain.GetCircleUseCase;
import com.elbedor.manage.domain.GetCircleUseCase_Factory;
import com.elbedor.manage.domain.GetCircleUserCenterCircleUseCase;
import com.elbedor.manage.domain.GetCircleUserCenterCircleUseCase_Factory;
import com.elbedor.manage.domain.GetCommunityUseCase;
import com.elbedor.manage.domain.GetCommunityUseCase_Factory;
import com.elbedor.manage.domain.GetEventCircleUseCase;
import com.elbedor.manage.domain.GetEventCircleUseCase_Factory;
import com.elbedor.manage.domain.GetExploreCircleByCardUseCase;
import com.elbedor.manage.domain.GetExploreCircleByCardUseCase_Factory;
import com.elbedor.manage.domain.GetExploreCircleByStaggeredUseCase;
import com.elbedor.manage.domain.GetExploreCircleByStaggeredUseCase_Factory;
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
import com.elbedor.manage.domain.GetMyCircleUseCase;
import com.elbedor.manage.domain.GetMyCircleUseCase_Factory;
import com.elbedor.manage.domain.GetMyCommentUseCase;
import com.elbedor.manage.domain.GetMyCommentUseCase_Factory;
import com.elbedor.manage.domain.GetOtherUserInfoUseCase;
import com.elbedor.manage.domain.GetOtherUserInfoUseCase_Factory;
import com.elbedor.manage.domain.GetPartUseCase;
import com.elbedor.manage.domain.GetPartUseCase_Factory;
import com.elbedor.manage.domain.ModuleUseCase;
import com.elbedor.manage.domain.ModuleUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.injections.modules.HomeModule;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.MainActivity_MembersInjector;
import com.elbedor.manage.modules.circlemodule.activity.CircleCommentActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleCommentActivity_MembersInjector;
import com.elbedor.manage.modules.circlemodule.activity.CircleDetailActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleDetailActivity_MembersInjector;
import com.elbedor.manage.modules.circlemodule.activity.CircleEventDetailActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleEventDetailActivity_MembersInjector;
import com.elbedor.manage.modules.circlemodule.activity.CircleEventSignUpActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleEventSignUpActivity_MembersInjector;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishByTagActivity;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishByTagActivity_MembersInjector;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishPreviewActivity;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishPreviewActivity_MembersInjector;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishPreviewHasTagActivity;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishPreviewHasTagActivity_MembersInjector;
import com.elbedor.manage.modules.circlemodule.activity.UserCenterActivity;
import com.elbedor.manage.modules.circlemodule.activity.UserCenterActivity_MembersInjector;
import com.elbedor.manage.modules.circlemodule.fragment.CircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.EventCircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.EventCircleFragment_MembersInjector;
import com.elbedor.manage.modules.circlemodule.fragment.EventFragment;
import com.elbedor.manage.modules.circlemodule.fragment.EventFragment_MembersInjector;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleByCardFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleByCardFragment_MembersInjector;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleByStaggeredFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleByStaggeredFragment_MembersInjector;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleFragment_MembersInjector;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreFragment_MembersInjector;
import com.elbedor.manage.modules.circlemodule.fragment.NeighborsFragment;
import com.elbedor.manage.modules.circlemodule.fragment.NeighborsFragment_MembersInjector;
import com.elbedor.manage.modules.circlemodule.fragment.TopicFragment;
import com.elbedor.manage.modules.circlemodule.fragment.TopicFragment_MembersInjector;
import com.elbedor.manage.modules.circlemodule.fragment.UserCenterCircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.UserCenterCircleFragment_MembersInjector;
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
import com.elbedor.manage.modules.minemodules.fragment.MyCircleFragment;
import com.elbedor.manage.modules.minemodules.fragment.MyCircleFragment_MembersInjector;
import com.elbedor.manage.modules.minemodules.fragment.MyCommentFragment;
import com.elbedor.manage.modules.minemodules.fragment.MyCommentFragment_MembersInjector;
import com.elbedor.manage.mvp.presenters.CircleCommentPresenter;
import com.elbedor.manage.mvp.presenters.CircleCommentPresenter_Factory;
import com.elbedor.manage.mvp.presenters.CircleDetailPresenter;
import com.elbedor.manage.mvp.presenters.CircleDetailPresenter_Factory;
import com.elbedor.manage.mvp.presenters.CircleEventDetailPresenter;
import com.elbedor.manage.mvp.presenters.CircleEventDetailPresenter_Factory;
import com.elbedor.manage.mvp.presenters.CircleEventSignUpPresenter;
import com.elbedor.manage.mvp.presenters.CircleEventSignUpPresenter_Factory;
import com.elbedor.manage.mvp.presenters.CirclePublishByTagPresenter;
import com.elbedor.manage.mvp.presenters.CirclePublishByTagPresenter_Factory;
import com.elbedor.manage.mvp.presenters.CirclePublishPresenter;
import com.elbedor.manage.mvp.presenters.CirclePublishPresenter_Factory;
import com.elbedor.manage.mvp.presenters.CommunityListPresenter;
import com.elbedor.manage.mvp.presenters.CommunityListPresenter_Factory;
import com.elbedor.manage.mvp.presenters.EventCirclePresenter;
import com.elbedor.manage.mvp.presenters.EventCirclePresenter_Factory;
import com.elbedor.manage.mvp.presenters.EventPresenter;
import com.elbedor.manage.mvp.presenters.EventPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ExploreCircleByCardPresenter;
import com.elbedor.manage.mvp.presenters.ExploreCircleByCardPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ExploreCircleByStaggeredPresenter;
import com.elbedor.manage.mvp.presenters.ExploreCircleByStaggeredPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ExploreCirclePresenter;
import com.elbedor.manage.mvp.presenters.ExploreCirclePresenter_Factory;
import com.elbedor.manage.mvp.presenters.ExplorePresenter;
import com.elbedor.manage.mvp.presenters.ExplorePresenter_Factory;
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
import com.elbedor.manage.mvp.presenters.MyCirclePresenter;
import com.elbedor.manage.mvp.presenters.MyCirclePresenter_Factory;
import com.elbedor.manage.mvp.presenters.MyCommentPresenter;
import com.elbedor.manage.mvp.presenters.MyCommentPresenter_Factory;
import com.elbedor.manage.mvp.presenters.NeighborsPresenter;
import com.elbedor.manage.mvp.presenters.NeighborsPresenter_Factory;
import com.elbedor.manage.mvp.presenters.TopicPresenter;
import com.elbedor.manage.mvp.presenters.TopicPresenter_Factory;
import com.elbedor.manage.mvp.presenters.UserCenterCirclePresenter;
import com.elbedor.manage.mvp.presenters.UserCenterCirclePresenter_Factory;
import com.elbedor.manage.mvp.presenters.UserCenterPresenter;
import com.elbedor.manage.mvp.presenters.UserCenterPresenter_Factory;
import com.elbedor.manage.navigation.Navigator;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MainComponent by holding one provider or members injector per dependency as a field.
 * The fields are not final because initialize assigns them rather than the field declarations or
 * the constructor body. Nothing in this class reassigns them afterwards, so they are write-once
 * after construction. Instances can only come from Builder.build, since the constructor is
 * private.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Every use-case provider assigned in initialize takes this as an input, so it must be assigned
   * before any of them. Each get() asks the GlobalComponent again rather than holding a result.
   */
  private Provider<Repository> dataRepositoryProvider;

  /**
   * Only activity injectors and the MainActivity injector receive this provider; every fragment
   * injector here takes a presenter provider alone.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Used by exactly two use cases, CirclePublishUseCase and CirclePublishTagUseCase; every other
   * use case gets the repository alone.
   */
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

  private Provider<ModuleUseCase> moduleUseCaseProvider;

  private Provider<GetMsgNoTeaUseCase> getMsgNoTeaUseCaseProvider;

  private Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each HomeFragment injection receives a newly built
   * HomePresenter rather than one shared by this component.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<GetMessageBoxUseCase> getMessageBoxUseCaseProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the presenter and every later get() on this
   * component returns that same object.
   */
  private Provider<MessageBoxPresenter> messageBoxPresenterProvider;

  private MembersInjector<MessageBoxActivity> messageBoxActivityMembersInjector;

  private Provider<GetMessagePraiseUseCase> getMessagePraiseUseCaseProvider;

  private Provider<MessagePraisePresenter> messagePraisePresenterProvider;

  private MembersInjector<MessagePraiseFragment> messagePraiseFragmentMembersInjector;

  private Provider<GetMessageCommentUseCase> getMessageCommentUseCaseProvider;

  private Provider<MessageCommentPresenter> messageCommentPresenterProvider;

  private MembersInjector<MessageCommentFragment> messageCommentFragmentMembersInjector;

  private Provider<GetMessageListUseCase> getMessageListUseCaseProvider;

  private Provider<MessageListPresenter> messageListPresenterProvider;

  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  private Provider<GetCommunityUseCase> getCommunityUseCaseProvider;

  private Provider<CommunityListPresenter> communityListPresenterProvider;

  private MembersInjector<CommunityListActivity> communityListActivityMembersInjector;

  private Provider<CirclePublishUseCase> circlePublishUseCaseProvider;

  private Provider<CirclePublishPresenter> circlePublishPresenterProvider;

  private MembersInjector<CirclePublishPreviewActivity> circlePublishPreviewActivityMembersInjector;

  private Provider<CircleGetTopTagUseCase> circleGetTopTagUseCaseProvider;

  private Provider<CircleSearchTagUseCase> circleSearchTagUseCaseProvider;

  private Provider<CirclePublishTagUseCase> circlePublishTagUseCaseProvider;

  /**
   * Cached with DoubleCheck and passed to two injectors, so a CirclePublishByTagActivity and a
   * CirclePublishPreviewHasTagActivity injected by the same component share one presenter
   * instance.
   */
  private Provider<CirclePublishByTagPresenter> circlePublishByTagPresenterProvider;

  private MembersInjector<CirclePublishByTagActivity> circlePublishByTagActivityMembersInjector;

  private Provider<CircleCommentUseCase> circleCommentUseCaseProvider;

  private Provider<CircleReplyUseCase> circleReplyUseCaseProvider;

  private Provider<CircleCommentPresenter> circleCommentPresenterProvider;

  private MembersInjector<CircleCommentActivity> circleCommentActivityMembersInjector;

  private Provider<GetMyCommentUseCase> getMyCommentUseCaseProvider;

  private Provider<DeleteMyCommentUseCase> deleteMyCommentUseCaseProvider;

  private Provider<MyCommentPresenter> myCommentPresenterProvider;

  private MembersInjector<MyCommentFragment> myCommentFragmentMembersInjector;

  private Provider<GetMyCircleUseCase> getMyCircleUseCaseProvider;

  private Provider<DeleteMyCircleUseCase> deleteMyCircleUseCaseProvider;

  /**
   * Shared input to eight presenters: MyCircle, EventCircle, Neighbors, ExploreCircle,
   * ExploreCircleByCard, ExploreCircleByStaggered, UserCenterCircle and CircleDetail. Nothing in
   * this component caches it, so sharing the provider object does not by itself mean those
   * presenters share one use-case instance.
   */
  private Provider<CirclePraiseUseCase> circlePraiseUseCaseProvider;

  private Provider<MyCirclePresenter> myCirclePresenterProvider;

  private MembersInjector<MyCircleFragment> myCircleFragmentMembersInjector;

  private Provider<GetCircleTopicUseCase> getCircleTopicUseCaseProvider;

  private Provider<TopicPresenter> topicPresenterProvider;

  private MembersInjector<TopicFragment> topicFragmentMembersInjector;

  private Provider<GetCircleEventUseCase> getCircleEventUseCaseProvider;

  private Provider<EventPresenter> eventPresenterProvider;

  private MembersInjector<EventFragment> eventFragmentMembersInjector;

  private Provider<GetCircleEventDetailUseCase> getCircleEventDetailUseCaseProvider;

  private Provider<GetCircleEventDetailContentUseCase> getCircleEventDetailContentUseCaseProvider;

  private Provider<CircleEventDetailPresenter> circleEventDetailPresenterProvider;

  private MembersInjector<CircleEventDetailActivity> circleEventDetailActivityMembersInjector;

  private Provider<GetEventCircleUseCase> getEventCircleUseCaseProvider;

  private Provider<EventCirclePresenter> eventCirclePresenterProvider;

  private MembersInjector<EventCircleFragment> eventCircleFragmentMembersInjector;

  private Provider<CircleEventSignUpUseCase> circleEventSignUpUseCaseProvider;

  private Provider<CircleEventSignUpPresenter> circleEventSignUpPresenterProvider;

  private MembersInjector<CircleEventSignUpActivity> circleEventSignUpActivityMembersInjector;

  private Provider<GetCircleTopTopicUseCase> getCircleTopTopicUseCaseProvider;

  private Provider<GetCircleTalentUseCase> getCircleTalentUseCaseProvider;

  private Provider<ExplorePresenter> explorePresenterProvider;

  private MembersInjector<ExploreFragment> exploreFragmentMembersInjector;

  private Provider<GetCircleTopEventUseCase> getCircleTopEventUseCaseProvider;

  private Provider<GetCircleUseCase> getCircleUseCaseProvider;

  private Provider<NeighborsPresenter> neighborsPresenterProvider;

  private MembersInjector<NeighborsFragment> neighborsFragmentMembersInjector;

  private Provider<GetCircleExploreCircleUseCase> getCircleExploreCircleUseCaseProvider;

  private Provider<ExploreCirclePresenter> exploreCirclePresenterProvider;

  private MembersInjector<ExploreCircleFragment> exploreCircleFragmentMembersInjector;

  private Provider<GetExploreCircleByCardUseCase> getExploreCircleByCardUseCaseProvider;

  private Provider<ExploreCircleByCardPresenter> exploreCircleByCardPresenterProvider;

  private MembersInjector<ExploreCircleByCardFragment> exploreCircleByCardFragmentMembersInjector;

  private Provider<GetExploreCircleByStaggeredUseCase> getExploreCircleByStaggeredUseCaseProvider;

  private Provider<ExploreCircleByStaggeredPresenter> exploreCircleByStaggeredPresenterProvider;

  private MembersInjector<ExploreCircleByStaggeredFragment> exploreCircleByStaggeredFragmentMembersInjector;

  private Provider<GetOtherUserInfoUseCase> getOtherUserInfoUseCaseProvider;

  private Provider<CircleAttentionUseCase> circleAttentionUseCaseProvider;

  private Provider<UserCenterPresenter> userCenterPresenterProvider;

  private MembersInjector<UserCenterActivity> userCenterActivityMembersInjector;

  private Provider<GetCircleUserCenterCircleUseCase> getCircleUserCenterCircleUseCaseProvider;

  private Provider<UserCenterCirclePresenter> userCenterCirclePresenterProvider;

  private MembersInjector<UserCenterCircleFragment> userCenterCircleFragmentMembersInjector;

  private Provider<GetCircleDetailUseCase> getCircleDetailUseCaseProvider;

  private Provider<GetCircleCommentUseCase> getCircleCommentUseCaseProvider;

  private Provider<CircleDetailPresenter> circleDetailPresenterProvider;

  private MembersInjector<CircleDetailActivity> circleDetailActivityMembersInjector;

  /**
   * Has no presenter provider of its own; initialize points it at
   * circlePublishByTagPresenterProvider.
   */
  private MembersInjector<CirclePublishPreviewHasTagActivity>
      circlePublishPreviewHasTagActivityMembersInjector;

  /**
   * Cached with DoubleCheck, so activityContext() returns the same AppCompatActivity on every call
   * for the life of this component.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<GetPartUseCase> getPartUseCaseProvider;

  /**
   * Unlike the other activity injectors, this one receives a use-case provider directly in place
   * of a presenter provider.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Only Builder.build calls this constructor, and it passes itself, so the assertion cannot fail
   * on the shown paths. Java assertions only run when the runtime enables them. All wiring is
   * finished in initialize before build returns the component, so no inject method can see an
   * unassigned field.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder each time. The caller must set both activityModule and globalComponent
   * before build(), or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in a single pass. Each provider is created before anything that takes it
   * as input, because each create call reads the field's current value. Moving a line above the
   * assignment of a provider it uses would pass null in its place. For example, navigatorProvider
   * is assigned before messageBoxActivityMembersInjector, and oSSUploadFileHelperProvider before
   * circlePublishUseCaseProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the ActivityModule factory run at most once, so the activity it supplies
    // is reused after the first request. Nothing else in initialize takes this provider as an
    // input, so its position at the top carries no ordering requirement.
    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // An anonymous Factory that asks the GlobalComponent for the repository on each get() instead
    // of storing the result, so whether callers see one repository or several is decided by
    // GlobalComponent.
    this.dataRepositoryProvider =
        new Factory<Repository>() {
          // Copies the builder's component reference when this factory is created; a later call to
          // the builder's globalComponent setter does not change what this factory uses.
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Repository get() {
            // A null result from GlobalComponent becomes a NullPointerException with this message
            // at the moment a use case is built, instead of a null repository being passed into
            // that use case.
            return Preconditions.checkNotNull(
                globalComponent.dataRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each use-case factory takes a no-op members injector, so no field injection runs on the use
    // case after construction, plus the repository provider. None of these use-case providers is
    // wrapped in DoubleCheck, so nothing here caches what they return.
    this.moduleUseCaseProvider =
        ModuleUseCase_Factory.create(
            MembersInjectors.<ModuleUseCase>noOp(), dataRepositoryProvider);

    this.getMsgNoTeaUseCaseProvider =
        GetMsgNoTeaUseCase_Factory.create(
            MembersInjectors.<GetMsgNoTeaUseCase>noOp(), dataRepositoryProvider);

    this.checkVersionUseCaseProvider =
        CheckVersionUseCase_Factory.create(
            MembersInjectors.<CheckVersionUseCase>noOp(), dataRepositoryProvider);

    // Combines three use-case providers into the home presenter; none of the three is shared with
    // any other presenter in this component.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            moduleUseCaseProvider, getMsgNoTeaUseCaseProvider, checkVersionUseCaseProvider);

    // The home fragment injector needs only the presenter and no navigator, which is why this line
    // can come before the navigator provider is assigned.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);

    // Assigned here, just before messageBoxActivityMembersInjector, the first injector that takes
    // it; everything assigned above this line works without a navigator.
    this.navigatorProvider =
        new Factory<Navigator>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Navigator get() {
            // Same null guard as the repository factory: a null navigator from GlobalComponent
            // fails with NullPointerException when an activity is injected, not later when the
            // activity uses it.
            return Preconditions.checkNotNull(
                globalComponent.navigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getMessageBoxUseCaseProvider =
        GetMessageBoxUseCase_Factory.create(
            MembersInjectors.<GetMessageBoxUseCase>noOp(), dataRepositoryProvider);

    // Cached presenter: repeated MessageBoxActivity injections from one component receive the same
    // MessageBoxPresenter, built on the first injection.
    this.messageBoxPresenterProvider =
        DoubleCheck.provider(MessageBoxPresenter_Factory.create(getMessageBoxUseCaseProvider));

    // Activity injectors take the navigator provider first and the presenter provider second;
    // every activity injector below, except MainActivity's, follows the same order.
    this.messageBoxActivityMembersInjector =
        MessageBoxActivity_MembersInjector.create(navigatorProvider, messageBoxPresenterProvider);

    this.getMessagePraiseUseCaseProvider =
        GetMessagePraiseUseCase_Factory.create(
            MembersInjectors.<GetMessagePraiseUseCase>noOp(), dataRepositoryProvider);

    // Not cached, unlike the message-box presenter, so each MessagePraiseFragment injection gets
    // its own presenter.
    this.messagePraisePresenterProvider =
        MessagePraisePresenter_Factory.create(getMessagePraiseUseCaseProvider);

    this.messagePraiseFragmentMembersInjector =
        MessagePraiseFragment_MembersInjector.create(messagePraisePresenterProvider);

    this.getMessageCommentUseCaseProvider =
        GetMessageCommentUseCase_Factory.create(
            MembersInjectors.<GetMessageCommentUseCase>noOp(), dataRepositoryProvider);

    // Also not cached; each MessageCommentFragment injection builds a fresh
    // MessageCommentPresenter.
    this.messageCommentPresenterProvider =
        MessageCommentPresenter_Factory.create(getMessageCommentUseCaseProvider);

    this.messageCommentFragmentMembersInjector =
        MessageCommentFragment_MembersInjector.create(messageCommentPresenterProvider);

    this.getMessageListUseCaseProvider =
        GetMessageListUseCase_Factory.create(
            MembersInjectors.<GetMessageListUseCase>noOp(), dataRepositoryProvider);

    // Cached with DoubleCheck like the message-box presenter, so the message list activity keeps
    // one presenter per component.
    this.messageListPresenterProvider =
        DoubleCheck.provider(MessageListPresenter_Factory.create(getMessageListUseCaseProvider));

    this.messageListActivityMembersInjector =
        MessageListActivity_MembersInjector.create(navigatorProvider, messageListPresenterProvider);

    this.getCommunityUseCaseProvider =
        GetCommunityUseCase_Factory.create(
            MembersInjectors.<GetCommunityUseCase>noOp(), dataRepositoryProvider);

    // Cached; CommunityListActivity injections from this component share one
    // CommunityListPresenter.
    this.communityListPresenterProvider =
        DoubleCheck.provider(CommunityListPresenter_Factory.create(getCommunityUseCaseProvider));

    this.communityListActivityMembersInjector =
        CommunityListActivity_MembersInjector.create(
            navigatorProvider, communityListPresenterProvider);

    // Assigned only here, after the message and community wiring that does not need it and before
    // the two publish use cases that do.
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

    // Takes the upload helper provider in addition to the repository provider; a null helper from
    // GlobalComponent surfaces as NullPointerException when this use case is first built.
    this.circlePublishUseCaseProvider =
        CirclePublishUseCase_Factory.create(
            MembersInjectors.<CirclePublishUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    // Cached presenter for the publish preview screen, built from the publish use case on the
    // first injection.
    this.circlePublishPresenterProvider =
        DoubleCheck.provider(CirclePublishPresenter_Factory.create(circlePublishUseCaseProvider));

    this.circlePublishPreviewActivityMembersInjector =
        CirclePublishPreviewActivity_MembersInjector.create(
            navigatorProvider, circlePublishPresenterProvider);

    this.circleGetTopTagUseCaseProvider =
        CircleGetTopTagUseCase_Factory.create(
            MembersInjectors.<CircleGetTopTagUseCase>noOp(), dataRepositoryProvider);

    this.circleSearchTagUseCaseProvider =
        CircleSearchTagUseCase_Factory.create(
            MembersInjectors.<CircleSearchTagUseCase>noOp(), dataRepositoryProvider);

    // The second and last use case that takes the upload helper.
    this.circlePublishTagUseCaseProvider =
        CirclePublishTagUseCase_Factory.create(
            MembersInjectors.<CirclePublishTagUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    // Cached presenter fed by three tag-related use cases. Because of DoubleCheck, it is built at
    // most once per component even though two activity injectors read this provider.
    this.circlePublishByTagPresenterProvider =
        DoubleCheck.provider(
            CirclePublishByTagPresenter_Factory.create(
                circleGetTopTagUseCaseProvider,
                circleSearchTagUseCaseProvider,
                circlePublishTagUseCaseProvider));

    this.circlePublishByTagActivityMembersInjector =
        CirclePublishByTagActivity_MembersInjector.create(
            navigatorProvider, circlePublishByTagPresenterProvider);

    this.circleCommentUseCaseProvider =
        CircleCommentUseCase_Factory.create(
            MembersInjectors.<CircleCommentUseCase>noOp(), dataRepositoryProvider);

    this.circleReplyUseCaseProvider =
        CircleReplyUseCase_Factory.create(
            MembersInjectors.<CircleReplyUseCase>noOp(), dataRepositoryProvider);

    // Cached presenter combining the comment and reply use cases, so CircleCommentActivity
    // injections from one component share it.
    this.circleCommentPresenterProvider =
        DoubleCheck.provider(
            CircleCommentPresenter_Factory.create(
                circleCommentUseCaseProvider, circleReplyUseCaseProvider));

    this.circleCommentActivityMembersInjector =
        CircleCommentActivity_MembersInjector.create(
            navigatorProvider, circleCommentPresenterProvider);

    this.getMyCommentUseCaseProvider =
        GetMyCommentUseCase_Factory.create(
            MembersInjectors.<GetMyCommentUseCase>noOp(), dataRepositoryProvider);

    this.deleteMyCommentUseCaseProvider =
        DeleteMyCommentUseCase_Factory.create(
            MembersInjectors.<DeleteMyCommentUseCase>noOp(), dataRepositoryProvider);

    // Not cached; each MyCommentFragment injection builds a presenter that combines the listing
    // and delete use cases.
    this.myCommentPresenterProvider =
        MyCommentPresenter_Factory.create(
            getMyCommentUseCaseProvider, deleteMyCommentUseCaseProvider);

    this.myCommentFragmentMembersInjector =
        MyCommentFragment_MembersInjector.create(myCommentPresenterProvider);

    this.getMyCircleUseCaseProvider =
        GetMyCircleUseCase_Factory.create(
            MembersInjectors.<GetMyCircleUseCase>noOp(), dataRepositoryProvider);

    this.deleteMyCircleUseCaseProvider =
        DeleteMyCircleUseCase_Factory.create(
            MembersInjectors.<DeleteMyCircleUseCase>noOp(), dataRepositoryProvider);

    // Assigned once and then reused by eight presenters. It must stay above MyCirclePresenter, the
    // first of them.
    this.circlePraiseUseCaseProvider =
        CirclePraiseUseCase_Factory.create(
            MembersInjectors.<CirclePraiseUseCase>noOp(), dataRepositoryProvider);

    // Not cached; each MyCircleFragment injection builds its own presenter from the list, delete
    // and praise use-case providers.
    this.myCirclePresenterProvider =
        MyCirclePresenter_Factory.create(
            getMyCircleUseCaseProvider, deleteMyCircleUseCaseProvider, circlePraiseUseCaseProvider);

    this.myCircleFragmentMembersInjector =
        MyCircleFragment_MembersInjector.create(myCirclePresenterProvider);

    this.getCircleTopicUseCaseProvider =
        GetCircleTopicUseCase_Factory.create(
            MembersInjectors.<GetCircleTopicUseCase>noOp(), dataRepositoryProvider);

    // Not cached, so every TopicFragment injection gets its own TopicPresenter.
    this.topicPresenterProvider = TopicPresenter_Factory.create(getCircleTopicUseCaseProvider);

    this.topicFragmentMembersInjector = TopicFragment_MembersInjector.create(topicPresenterProvider);

    this.getCircleEventUseCaseProvider =
        GetCircleEventUseCase_Factory.create(
            MembersInjectors.<GetCircleEventUseCase>noOp(), dataRepositoryProvider);

    // Not cached, so every EventFragment injection gets its own EventPresenter.
    this.eventPresenterProvider = EventPresenter_Factory.create(getCircleEventUseCaseProvider);

    this.eventFragmentMembersInjector = EventFragment_MembersInjector.create(eventPresenterProvider);

    this.getCircleEventDetailUseCaseProvider =
        GetCircleEventDetailUseCase_Factory.create(
            MembersInjectors.<GetCircleEventDetailUseCase>noOp(), dataRepositoryProvider);

    this.getCircleEventDetailContentUseCaseProvider =
        GetCircleEventDetailContentUseCase_Factory.create(
            MembersInjectors.<GetCircleEventDetailContentUseCase>noOp(), dataRepositoryProvider);

    // Cached presenter taking both event-detail use cases, so repeated CircleEventDetailActivity
    // injections from one component share it.
    this.circleEventDetailPresenterProvider =
        DoubleCheck.provider(
            CircleEventDetailPresenter_Factory.create(
                getCircleEventDetailUseCaseProvider, getCircleEventDetailContentUseCaseProvider));

    this.circleEventDetailActivityMembersInjector =
        CircleEventDetailActivity_MembersInjector.create(
            navigatorProvider, circleEventDetailPresenterProvider);

    this.getEventCircleUseCaseProvider =
        GetEventCircleUseCase_Factory.create(
            MembersInjectors.<GetEventCircleUseCase>noOp(), dataRepositoryProvider);

    // Reuses the praise use-case provider assigned earlier rather than creating another.
    this.eventCirclePresenterProvider =
        EventCirclePresenter_Factory.create(
            getEventCircleUseCaseProvider, circlePraiseUseCaseProvider);

    this.eventCircleFragmentMembersInjector =
        EventCircleFragment_MembersInjector.create(eventCirclePresenterProvider);

    this.circleEventSignUpUseCaseProvider =
        CircleEventSignUpUseCase_Factory.create(
            MembersInjectors.<CircleEventSignUpUseCase>noOp(), dataRepositoryProvider);

    // Cached presenter; CircleEventSignUpActivity injections from one component share one
    // instance.
    this.circleEventSignUpPresenterProvider =
        DoubleCheck.provider(
            CircleEventSignUpPresenter_Factory.create(circleEventSignUpUseCaseProvider));

    this.circleEventSignUpActivityMembersInjector =
        CircleEventSignUpActivity_MembersInjector.create(
            navigatorProvider, circleEventSignUpPresenterProvider);

    this.getCircleTopTopicUseCaseProvider =
        GetCircleTopTopicUseCase_Factory.create(
            MembersInjectors.<GetCircleTopTopicUseCase>noOp(), dataRepositoryProvider);

    this.getCircleTalentUseCaseProvider =
        GetCircleTalentUseCase_Factory.create(
            MembersInjectors.<GetCircleTalentUseCase>noOp(), dataRepositoryProvider);

    // Not cached; each ExploreFragment injection builds a presenter from the top-topic and talent
    // use cases.
    this.explorePresenterProvider =
        ExplorePresenter_Factory.create(
            getCircleTopTopicUseCaseProvider, getCircleTalentUseCaseProvider);

    this.exploreFragmentMembersInjector = ExploreFragment_MembersInjector.create(explorePresenterProvider);

    this.getCircleTopEventUseCaseProvider =
        GetCircleTopEventUseCase_Factory.create(
            MembersInjectors.<GetCircleTopEventUseCase>noOp(), dataRepositoryProvider);

    this.getCircleUseCaseProvider =
        GetCircleUseCase_Factory.create(
            MembersInjectors.<GetCircleUseCase>noOp(), dataRepositoryProvider);

    // Not cached; takes the top-event, circle and shared praise use-case providers.
    this.neighborsPresenterProvider =
        NeighborsPresenter_Factory.create(
            getCircleTopEventUseCaseProvider, getCircleUseCaseProvider, circlePraiseUseCaseProvider);

    this.neighborsFragmentMembersInjector =
        NeighborsFragment_MembersInjector.create(neighborsPresenterProvider);

    this.getCircleExploreCircleUseCaseProvider =
        GetCircleExploreCircleUseCase_Factory.create(
            MembersInjectors.<GetCircleExploreCircleUseCase>noOp(), dataRepositoryProvider);

    // Not cached; pairs the explore-circle use case with the shared praise provider.
    this.exploreCirclePresenterProvider =
        ExploreCirclePresenter_Factory.create(
            getCircleExploreCircleUseCaseProvider, circlePraiseUseCaseProvider);

    this.exploreCircleFragmentMembersInjector =
        ExploreCircleFragment_MembersInjector.create(exploreCirclePresenterProvider);

    this.getExploreCircleByCardUseCaseProvider =
        GetExploreCircleByCardUseCase_Factory.create(
            MembersInjectors.<GetExploreCircleByCardUseCase>noOp(), dataRepositoryProvider);

    // Same shape as the explore-circle presenter: its own list use case plus the shared praise
    // provider, with no caching.
    this.exploreCircleByCardPresenterProvider =
        ExploreCircleByCardPresenter_Factory.create(
            getExploreCircleByCardUseCaseProvider, circlePraiseUseCaseProvider);

    this.exploreCircleByCardFragmentMembersInjector =
        ExploreCircleByCardFragment_MembersInjector.create(exploreCircleByCardPresenterProvider);

    this.getExploreCircleByStaggeredUseCaseProvider =
        GetExploreCircleByStaggeredUseCase_Factory.create(
            MembersInjectors.<GetExploreCircleByStaggeredUseCase>noOp(), dataRepositoryProvider);

    // Same shape again, for the staggered explore list; each fragment injection gets a new
    // presenter.
    this.exploreCircleByStaggeredPresenterProvider =
        ExploreCircleByStaggeredPresenter_Factory.create(
            getExploreCircleByStaggeredUseCaseProvider, circlePraiseUseCaseProvider);

    this.exploreCircleByStaggeredFragmentMembersInjector =
        ExploreCircleByStaggeredFragment_MembersInjector.create(
            exploreCircleByStaggeredPresenterProvider);

    this.getOtherUserInfoUseCaseProvider =
        GetOtherUserInfoUseCase_Factory.create(
            MembersInjectors.<GetOtherUserInfoUseCase>noOp(), dataRepositoryProvider);

    this.circleAttentionUseCaseProvider =
        CircleAttentionUseCase_Factory.create(
            MembersInjectors.<CircleAttentionUseCase>noOp(), dataRepositoryProvider);

    // Not cached; combines the other-user-info and attention use cases for the user center
    // activity.
    this.userCenterPresenterProvider =
        UserCenterPresenter_Factory.create(
            getOtherUserInfoUseCaseProvider, circleAttentionUseCaseProvider);

    this.userCenterActivityMembersInjector =
        UserCenterActivity_MembersInjector.create(navigatorProvider, userCenterPresenterProvider);

    this.getCircleUserCenterCircleUseCaseProvider =
        GetCircleUserCenterCircleUseCase_Factory.create(
            MembersInjectors.<GetCircleUserCenterCircleUseCase>noOp(), dataRepositoryProvider);

    // Not cached; pairs the user-center circle list with the shared praise provider.
    this.userCenterCirclePresenterProvider =
        UserCenterCirclePresenter_Factory.create(
            getCircleUserCenterCircleUseCaseProvider, circlePraiseUseCaseProvider);

    this.userCenterCircleFragmentMembersInjector =
        UserCenterCircleFragment_MembersInjector.create(userCenterCirclePresenterProvider);

    this.getCircleDetailUseCaseProvider =
        GetCircleDetailUseCase_Factory.create(
            MembersInjectors.<GetCircleDetailUseCase>noOp(), dataRepositoryProvider);

    this.getCircleCommentUseCaseProvider =
        GetCircleCommentUseCase_Factory.create(
            MembersInjectors.<GetCircleCommentUseCase>noOp(), dataRepositoryProvider);

    // Cached presenter combining detail, comment list and praise use cases, so
    // CircleDetailActivity injections from one component share it.
    this.circleDetailPresenterProvider =
        DoubleCheck.provider(
            CircleDetailPresenter_Factory.create(
                getCircleDetailUseCaseProvider,
                getCircleCommentUseCaseProvider,
                circlePraiseUseCaseProvider));

    this.circleDetailActivityMembersInjector =
        CircleDetailActivity_MembersInjector.create(navigatorProvider, circleDetailPresenterProvider);

    // Reads the same cached presenter provider as circlePublishByTagActivityMembersInjector. For
    // example, if a CirclePublishByTagActivity is injected first, the presenter is built then, and
    // a later CirclePublishPreviewHasTagActivity injection from this component receives that same
    // object.
    this.circlePublishPreviewHasTagActivityMembersInjector =
        CirclePublishPreviewHasTagActivity_MembersInjector.create(
            navigatorProvider, circlePublishByTagPresenterProvider);

    this.getPartUseCaseProvider =
        GetPartUseCase_Factory.create(
            MembersInjectors.<GetPartUseCase>noOp(), dataRepositoryProvider);

    // MainActivity receives the navigator and the GetPartUseCase provider directly, with no
    // presenter in between. The use-case provider is not cached here.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(navigatorProvider, getPartUseCaseProvider);
  }

  /**
   * Delegates to the DoubleCheck-wrapped provider, so the first call obtains the activity from
   * ActivityModule and every later call returns that same instance.
   */
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // The presenter set on the fragment is freshly built on each call, because
    // homePresenterProvider is not cached.
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  /**
   * Injects nothing: the no-op injector leaves the fragment unchanged, so calling this only
   * satisfies the MainComponent method.
   */
  @Override
  public void inject(CircleFragment circleFragment) {
    MembersInjectors.<CircleFragment>noOp().injectMembers(circleFragment);
  }

  /**
   * Same as the CircleFragment case: the no-op injector sets no fields on the MineFragment.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    MembersInjectors.<MineFragment>noOp().injectMembers(mineFragment);
  }

  @Override
  public void inject(MessageBoxActivity activity) {
    // Sets the navigator and the cached MessageBoxPresenter on the activity; a second
    // MessageBoxActivity injected by this component gets the same presenter.
    messageBoxActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessagePraiseFragment fragment) {
    messagePraiseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MessageCommentFragment fragment) {
    messageCommentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MessageListActivity activity) {
    messageListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommunityListActivity activity) {
    communityListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CirclePublishPreviewActivity activity) {
    circlePublishPreviewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CirclePublishByTagActivity activity) {
    // The presenter given here is the one the has-tag preview activity also receives from this
    // component.
    circlePublishByTagActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CircleCommentActivity activity) {
    circleCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCommentFragment fragment) {
    myCommentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyCircleFragment fragment) {
    // Each MyCircleFragment receives its own presenter, because myCirclePresenterProvider is not
    // cached.
    myCircleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TopicFragment fragment) {
    topicFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventFragment fragment) {
    eventFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CircleEventDetailActivity activity) {
    circleEventDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EventCircleFragment fragment) {
    eventCircleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CircleEventSignUpActivity activity) {
    circleEventSignUpActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExploreFragment fragment) {
    exploreFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NeighborsFragment fragment) {
    // Each NeighborsFragment receives a newly built presenter, since its provider is not wrapped
    // in DoubleCheck.
    neighborsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExploreCircleFragment fragment) {
    exploreCircleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExploreCircleByCardFragment fragment) {
    exploreCircleByCardFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExploreCircleByStaggeredFragment fragment) {
    exploreCircleByStaggeredFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserCenterActivity activity) {
    // Sets the navigator and a newly built UserCenterPresenter; the presenter provider is not
    // cached.
    userCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserCenterCircleFragment fragment) {
    userCenterCircleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CircleDetailActivity activity) {
    // Sets the navigator and the cached CircleDetailPresenter, which is shared by all
    // CircleDetailActivity injections from this component.
    circleDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CirclePublishPreviewHasTagActivity activity) {
    // Receives the shared tag-publishing presenter, the same object CirclePublishByTagActivity
    // gets from this component.
    circlePublishPreviewHasTagActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Sets the navigator and a GetPartUseCase on MainActivity; no presenter is involved.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Collects the two inputs the component needs. Each setter returns the builder for chaining, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Checks ActivityModule before GlobalComponent, so when both are missing the error names
     * ActivityModule. Each message is the missing type's canonical name followed by "must be set".
     */
    public MainComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build's null check only trips when
     * this setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder homeModule(HomeModule homeModule) {
      // Rejects a null argument but stores nothing, so the HomeModule passed here has no effect on
      // what build produces.
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      // Also rejects null at once; the stored component is what the repository, navigator and
      // upload-helper factories read when initialize runs.
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
