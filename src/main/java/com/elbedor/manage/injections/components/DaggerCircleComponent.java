/*
 * Assembles the object graph for the circle screens. Three objects from a GlobalComponent
 * (navigator, data repository and file helper) and one from an ActivityModule become providers.
 * Those feed use-case providers, which feed presenter providers, and each presenter provider is
 * wrapped in a members injector for one activity or fragment. The Builder must receive both an
 * ActivityModule and a GlobalComponent before build(). The constructor then runs initialize()
 * once, wiring providers in dependency order. Afterwards each inject overload only hands its
 * target to the matching injector, and presenters wrapped in DoubleCheck are shared by every
 * injection through one component instance.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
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
import com.elbedor.manage.domain.GetEventCircleUseCase;
import com.elbedor.manage.domain.GetEventCircleUseCase_Factory;
import com.elbedor.manage.domain.GetExploreCircleByCardUseCase;
import com.elbedor.manage.domain.GetExploreCircleByCardUseCase_Factory;
import com.elbedor.manage.domain.GetExploreCircleByStaggeredUseCase;
import com.elbedor.manage.domain.GetExploreCircleByStaggeredUseCase_Factory;
import com.elbedor.manage.domain.GetMyCircleUseCase;
import com.elbedor.manage.domain.GetMyCircleUseCase_Factory;
import com.elbedor.manage.domain.GetMyCommentUseCase;
import com.elbedor.manage.domain.GetMyCommentUseCase_Factory;
import com.elbedor.manage.domain.GetOtherUserInfoUseCase;
import com.elbedor.manage.domain.GetOtherUserInfoUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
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
 * Implements CircleComponent by keeping one provider or members injector per node of the graph.
 * Every field is assigned once in initialize() and none is reassigned later, so an instance is
 * fully wired as soon as build() returns it.
 */
public final class DaggerCircleComponent implements CircleComponent {
  /**
   * No DoubleCheck wraps this provider, so the component adds no caching of its own. Each time a
   * CirclePublishPresenter is constructed, the request goes straight to
   * CirclePublishUseCase_Factory.
   */
  private Provider<CirclePublishUseCase> circlePublishUseCaseProvider;

  /**
   * Bridges to GlobalComponent.dataRepository(). Every use-case provider built in initialize()
   * takes this provider, so it must be assigned before any of them.
   */
  private Provider<Repository> dataRepositoryProvider;

  /**
   * Bridges to GlobalComponent.oSSUploadFileHelper(). Only two use cases depend on it:
   * CirclePublishUseCase and CirclePublishTagUseCase.
   */
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() returns
   * that same object for the life of this component.
   */
  private Provider<CirclePublishPresenter> circlePublishPresenterProvider;

  /**
   * Fills a CirclePublishPreviewActivity with the navigator and the cached CirclePublishPresenter.
   */
  private MembersInjector<CirclePublishPreviewActivity> circlePublishPreviewActivityMembersInjector;

  /**
   * Not cached at this level: every get() calls globalComponent.navigator() again. Whether
   * activities share one Navigator therefore depends on the global component, not on this class.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<CircleGetTopTagUseCase> circleGetTopTagUseCaseProvider;

  private Provider<CircleSearchTagUseCase> circleSearchTagUseCaseProvider;

  private Provider<CirclePublishTagUseCase> circlePublishTagUseCaseProvider;

  /**
   * Cached with DoubleCheck and referenced by two injectors, those of CirclePublishByTagActivity
   * and CirclePublishPreviewHasTagActivity. Both screens injected through one component instance
   * therefore receive the same presenter object and see the same state in it.
   */
  private Provider<CirclePublishByTagPresenter> circlePublishByTagPresenterProvider;

  private MembersInjector<CirclePublishByTagActivity> circlePublishByTagActivityMembersInjector;

  private Provider<CircleCommentUseCase> circleCommentUseCaseProvider;

  private Provider<CircleReplyUseCase> circleReplyUseCaseProvider;

  private Provider<CircleCommentPresenter> circleCommentPresenterProvider;

  private MembersInjector<CircleCommentActivity> circleCommentActivityMembersInjector;

  private Provider<GetMyCommentUseCase> getMyCommentUseCaseProvider;

  private Provider<DeleteMyCommentUseCase> deleteMyCommentUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the activity presenters. Each injection of a
   * MyCommentFragment makes a new request to MyCommentPresenter_Factory.
   */
  private Provider<MyCommentPresenter> myCommentPresenterProvider;

  private MembersInjector<MyCommentFragment> myCommentFragmentMembersInjector;

  private Provider<GetMyCircleUseCase> getMyCircleUseCaseProvider;

  private Provider<DeleteMyCircleUseCase> deleteMyCircleUseCaseProvider;

  /**
   * Shared as a provider by eight presenters: MyCircle, EventCircle, Neighbors, ExploreCircle,
   * ExploreCircleByCard, ExploreCircleByStaggered, UserCenterCircle and CircleDetail. Sharing the
   * provider does not by itself mean they share one use-case instance, since no caching wraps it.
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

  private Provider<ExploreCircleByStaggeredPresenter>
      exploreCircleByStaggeredPresenterProvider;

  private MembersInjector<ExploreCircleByStaggeredFragment>
      exploreCircleByStaggeredFragmentMembersInjector;

  private Provider<GetOtherUserInfoUseCase> getOtherUserInfoUseCaseProvider;

  private Provider<CircleAttentionUseCase> circleAttentionUseCaseProvider;

  private Provider<UserCenterPresenter> userCenterPresenterProvider;

  private MembersInjector<UserCenterActivity> userCenterActivityMembersInjector;

  private Provider<GetCircleUserCenterCircleUseCase> getCircleUserCenterCircleUseCaseProvider;

  private Provider<UserCenterCirclePresenter> userCenterCirclePresenterProvider;

  private MembersInjector<UserCenterCircleFragment> userCenterCircleFragmentMembersInjector;

  /**
   * The only provider built from ActivityModule. No members injector in this class uses it; it
   * backs activityContext() alone.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<GetCircleDetailUseCase> getCircleDetailUseCaseProvider;

  private Provider<GetCircleCommentUseCase> getCircleCommentUseCaseProvider;

  private Provider<CircleDetailPresenter> circleDetailPresenterProvider;

  private MembersInjector<CircleDetailActivity> circleDetailActivityMembersInjector;

  /**
   * Built on circlePublishByTagPresenterProvider rather than on a presenter of its own, so this
   * activity shares the by-tag presenter.
   */
  private MembersInjector<CirclePublishPreviewHasTagActivity>
      circlePublishPreviewHasTagActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or component. The assert is only evaluated when the JVM runs with assertions enabled.
   */
  private DaggerCircleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point. Callers set activityModule and globalComponent on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each create() call receives the current value of the provider
   * fields it is given. A provider must therefore be assigned before any line that passes it on.
   * For example, moving dataRepositoryProvider below circlePublishUseCaseProvider would hand null
   * to CirclePublishUseCase_Factory.create instead of the repository bridge.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the module's result after the first get(), so activityContext() returns
    // the same AppCompatActivity on every call through this component.
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Adapts a GlobalComponent method into a Provider. The component reference is copied from the
    // builder into a final field when this anonymous class is created. A later change to the
    // Builder's field therefore does not reach this factory.
    this.navigatorProvider =
        new Factory<Navigator>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Navigator get() {
            // checkNotNull turns a null navigator from the global component into a
            // NullPointerException carrying this message. The failure happens at injection time,
            // before any screen tries to use the null.
            return Preconditions.checkNotNull(
                globalComponent.navigator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same bridge pattern as navigatorProvider, applied to the data repository. It caches nothing,
    // so each use-case construction calls globalComponent.dataRepository() again.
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

    // Bridge for the file helper. A null return from oSSUploadFileHelper() fails the same way,
    // while a publish use case is being constructed.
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

    // noOp() supplies a members injector that does nothing. The use case is therefore set up only
    // through its constructor arguments: the repository and the file helper.
    this.circlePublishUseCaseProvider =
        CirclePublishUseCase_Factory.create(
            MembersInjectors.<CirclePublishUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    // The presenter depends only on the publish use case. Because the presenter is cached, the
    // use-case provider is consulted once, on the first get(), and never again for this component.
    this.circlePublishPresenterProvider =
        DoubleCheck.provider(CirclePublishPresenter_Factory.create(circlePublishUseCaseProvider));

    // Activity injectors take the navigator plus a presenter. The fragment injectors further down
    // take only a presenter.
    this.circlePublishPreviewActivityMembersInjector =
        CirclePublishPreviewActivity_MembersInjector.create(
            navigatorProvider, circlePublishPresenterProvider);

    // The three tag use cases are created as separate providers and then combined into a single
    // presenter a few steps below.
    this.circleGetTopTagUseCaseProvider =
        CircleGetTopTagUseCase_Factory.create(
            MembersInjectors.<CircleGetTopTagUseCase>noOp(), dataRepositoryProvider);

    this.circleSearchTagUseCaseProvider =
        CircleSearchTagUseCase_Factory.create(
            MembersInjectors.<CircleSearchTagUseCase>noOp(), dataRepositoryProvider);

    // Like the plain publish use case, the tag publish use case also needs the file helper in
    // addition to the repository.
    this.circlePublishTagUseCaseProvider =
        CirclePublishTagUseCase_Factory.create(
            MembersInjectors.<CirclePublishTagUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    // The cached by-tag presenter receives one instance from each of the three tag use-case
    // providers. They are fetched once, when the presenter is first built.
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

    // Comment and reply use cases feed a single cached presenter, so both actions on a
    // CircleCommentActivity go through the same object.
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

    // Takes a fetch use case and a delete use case. Because this presenter is not cached, each
    // construction of it requests both use cases again.
    this.myCommentPresenterProvider =
        MyCommentPresenter_Factory.create(getMyCommentUseCaseProvider, deleteMyCommentUseCaseProvider);

    this.myCommentFragmentMembersInjector =
        MyCommentFragment_MembersInjector.create(myCommentPresenterProvider);

    this.getMyCircleUseCaseProvider =
        GetMyCircleUseCase_Factory.create(
            MembersInjectors.<GetMyCircleUseCase>noOp(), dataRepositoryProvider);

    this.deleteMyCircleUseCaseProvider =
        DeleteMyCircleUseCase_Factory.create(
            MembersInjectors.<DeleteMyCircleUseCase>noOp(), dataRepositoryProvider);

    this.circlePraiseUseCaseProvider =
        CirclePraiseUseCase_Factory.create(
            MembersInjectors.<CirclePraiseUseCase>noOp(), dataRepositoryProvider);

    // Combines fetching, deleting and praising circles. The praise provider is the same field
    // reused by seven other presenters below.
    this.myCirclePresenterProvider =
        MyCirclePresenter_Factory.create(
            getMyCircleUseCaseProvider, deleteMyCircleUseCaseProvider, circlePraiseUseCaseProvider);

    this.myCircleFragmentMembersInjector =
        MyCircleFragment_MembersInjector.create(myCirclePresenterProvider);

    this.getCircleTopicUseCaseProvider =
        GetCircleTopicUseCase_Factory.create(
            MembersInjectors.<GetCircleTopicUseCase>noOp(), dataRepositoryProvider);

    // A single-dependency chain: repository, then topic use case, then presenter, then the
    // TopicFragment injector. No caching is added at any step.
    this.topicPresenterProvider = TopicPresenter_Factory.create(getCircleTopicUseCaseProvider);

    this.topicFragmentMembersInjector = TopicFragment_MembersInjector.create(topicPresenterProvider);

    this.getCircleEventUseCaseProvider =
        GetCircleEventUseCase_Factory.create(
            MembersInjectors.<GetCircleEventUseCase>noOp(), dataRepositoryProvider);

    // Mirrors the topic chain for events: one fetch use case, an uncached presenter, and a
    // fragment injector that supplies only that presenter.
    this.eventPresenterProvider = EventPresenter_Factory.create(getCircleEventUseCaseProvider);

    this.eventFragmentMembersInjector =
        EventFragment_MembersInjector.create(eventPresenterProvider);

    this.getCircleEventDetailUseCaseProvider =
        GetCircleEventDetailUseCase_Factory.create(
            MembersInjectors.<GetCircleEventDetailUseCase>noOp(), dataRepositoryProvider);

    this.getCircleEventDetailContentUseCaseProvider =
        GetCircleEventDetailContentUseCase_Factory.create(
            MembersInjectors.<GetCircleEventDetailContentUseCase>noOp(), dataRepositoryProvider);

    // Cached like the other activity presenters. The event-detail and detail-content use cases are
    // each requested once, when the presenter is first needed.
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

    // Pairs the event-circle fetch use case with the shared praise provider. The presenter is
    // uncached, so each EventCircleFragment injection builds its inputs anew.
    this.eventCirclePresenterProvider =
        EventCirclePresenter_Factory.create(getEventCircleUseCaseProvider, circlePraiseUseCaseProvider);

    this.eventCircleFragmentMembersInjector =
        EventCircleFragment_MembersInjector.create(eventCirclePresenterProvider);

    this.circleEventSignUpUseCaseProvider =
        CircleEventSignUpUseCase_Factory.create(
            MembersInjectors.<CircleEventSignUpUseCase>noOp(), dataRepositoryProvider);

    // A cached presenter with a single input, the sign-up use case. It is requested once per
    // component.
    this.circleEventSignUpPresenterProvider =
        DoubleCheck.provider(CircleEventSignUpPresenter_Factory.create(circleEventSignUpUseCaseProvider));

    this.circleEventSignUpActivityMembersInjector =
        CircleEventSignUpActivity_MembersInjector.create(
            navigatorProvider, circleEventSignUpPresenterProvider);

    this.getCircleTopTopicUseCaseProvider =
        GetCircleTopTopicUseCase_Factory.create(
            MembersInjectors.<GetCircleTopTopicUseCase>noOp(), dataRepositoryProvider);

    this.getCircleTalentUseCaseProvider =
        GetCircleTalentUseCase_Factory.create(
            MembersInjectors.<GetCircleTalentUseCase>noOp(), dataRepositoryProvider);

    // The explore screen combines the top-topic and talent use cases. This presenter is not
    // cached.
    this.explorePresenterProvider =
        ExplorePresenter_Factory.create(getCircleTopTopicUseCaseProvider, getCircleTalentUseCaseProvider);

    this.exploreFragmentMembersInjector =
        ExploreFragment_MembersInjector.create(explorePresenterProvider);

    this.getCircleTopEventUseCaseProvider =
        GetCircleTopEventUseCase_Factory.create(
            MembersInjectors.<GetCircleTopEventUseCase>noOp(), dataRepositoryProvider);

    this.getCircleUseCaseProvider =
        GetCircleUseCase_Factory.create(
            MembersInjectors.<GetCircleUseCase>noOp(), dataRepositoryProvider);

    // Three inputs: top events, circles and praise. The presenter is requested anew for each
    // NeighborsFragment injection.
    this.neighborsPresenterProvider =
        NeighborsPresenter_Factory.create(
            getCircleTopEventUseCaseProvider, getCircleUseCaseProvider, circlePraiseUseCaseProvider);

    this.neighborsFragmentMembersInjector =
        NeighborsFragment_MembersInjector.create(neighborsPresenterProvider);

    this.getCircleExploreCircleUseCaseProvider =
        GetCircleExploreCircleUseCase_Factory.create(
            MembersInjectors.<GetCircleExploreCircleUseCase>noOp(), dataRepositoryProvider);

    // Each explore variant pairs its own fetch use case with the shared praise provider. This one
    // serves ExploreCircleFragment.
    this.exploreCirclePresenterProvider =
        ExploreCirclePresenter_Factory.create(getCircleExploreCircleUseCaseProvider, circlePraiseUseCaseProvider);

    this.exploreCircleFragmentMembersInjector =
        ExploreCircleFragment_MembersInjector.create(exploreCirclePresenterProvider);

    this.getExploreCircleByCardUseCaseProvider =
        GetExploreCircleByCardUseCase_Factory.create(
            MembersInjectors.<GetExploreCircleByCardUseCase>noOp(), dataRepositoryProvider);

    // Card-layout variant of the same pattern. Its fetch use case differs from the staggered one
    // only in the factory used.
    this.exploreCircleByCardPresenterProvider =
        ExploreCircleByCardPresenter_Factory.create(getExploreCircleByCardUseCaseProvider, circlePraiseUseCaseProvider);

    this.exploreCircleByCardFragmentMembersInjector = ExploreCircleByCardFragment_MembersInjector.create(exploreCircleByCardPresenterProvider);

    this.getExploreCircleByStaggeredUseCaseProvider =
        GetExploreCircleByStaggeredUseCase_Factory.create(
            MembersInjectors.<GetExploreCircleByStaggeredUseCase>noOp(), dataRepositoryProvider);

    // Staggered-layout variant. Like the card variant, its presenter is uncached and reuses
    // circlePraiseUseCaseProvider.
    this.exploreCircleByStaggeredPresenterProvider = ExploreCircleByStaggeredPresenter_Factory.create(getExploreCircleByStaggeredUseCaseProvider, circlePraiseUseCaseProvider);

    this.exploreCircleByStaggeredFragmentMembersInjector = ExploreCircleByStaggeredFragment_MembersInjector.create(exploreCircleByStaggeredPresenterProvider);

    this.getOtherUserInfoUseCaseProvider = GetOtherUserInfoUseCase_Factory.create(MembersInjectors.<GetOtherUserInfoUseCase>noOp(), dataRepositoryProvider);

    this.circleAttentionUseCaseProvider = CircleAttentionUseCase_Factory.create(MembersInjectors.<CircleAttentionUseCase>noOp(), dataRepositoryProvider);

    // Combines fetching another user's info with the attention use case. The presenter is
    // uncached, while UserCenterActivity's injector also supplies the navigator.
    this.userCenterPresenterProvider = UserCenterPresenter_Factory.create(getOtherUserInfoUseCaseProvider, circleAttentionUseCaseProvider);

    this.userCenterActivityMembersInjector = UserCenterActivity_MembersInjector.create(navigatorProvider, userCenterPresenterProvider);

    this.getCircleUserCenterCircleUseCaseProvider = GetCircleUserCenterCircleUseCase_Factory.create(MembersInjectors.<GetCircleUserCenterCircleUseCase>noOp(), dataRepositoryProvider);

    // Circle list for a user center, again paired with the shared praise provider and left
    // uncached.
    this.userCenterCirclePresenterProvider = UserCenterCirclePresenter_Factory.create(getCircleUserCenterCircleUseCaseProvider, circlePraiseUseCaseProvider);

    this.userCenterCircleFragmentMembersInjector = UserCenterCircleFragment_MembersInjector.create(userCenterCirclePresenterProvider);

    this.getCircleDetailUseCaseProvider = GetCircleDetailUseCase_Factory.create(MembersInjectors.<GetCircleDetailUseCase>noOp(), dataRepositoryProvider);

    this.getCircleCommentUseCaseProvider = GetCircleCommentUseCase_Factory.create(MembersInjectors.<GetCircleCommentUseCase>noOp(), dataRepositoryProvider);

    // The only cached presenter that takes the praise use case. Its three use cases are fetched
    // once, when it is first built.
    this.circleDetailPresenterProvider = DoubleCheck.provider(CircleDetailPresenter_Factory.create(getCircleDetailUseCaseProvider, getCircleCommentUseCaseProvider, circlePraiseUseCaseProvider));

    this.circleDetailActivityMembersInjector = CircleDetailActivity_MembersInjector.create(navigatorProvider, circleDetailPresenterProvider);

    // Assigned last, but it depends only on navigatorProvider and
    // circlePublishByTagPresenterProvider. Both are set much earlier, so nothing else constrains
    // its position.
    this.circlePublishPreviewHasTagActivityMembersInjector = CirclePublishPreviewHasTagActivity_MembersInjector.create(navigatorProvider, circlePublishByTagPresenterProvider);
  }

  /**
   * Exposed to callers of the component. It returns the activity cached by
   * provideActivityContextProvider.
   */
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Each inject overload forwards to one injector prepared in initialize(). Calling it again on
   * the same target repeats the injection, so uncached presenters are requested again while cached
   * ones come back unchanged.
   */
  @Override
  public void inject(CirclePublishPreviewActivity activity) {
    circlePublishPreviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * When CirclePublishByTagActivity and CirclePublishPreviewHasTagActivity are injected through
   * one component, both end up holding the same presenter.
   */
  @Override
  public void inject(CirclePublishByTagActivity activity) {
    circlePublishByTagActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CircleCommentActivity activity) {
    circleCommentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fragment injection supplies a presenter only, with no navigator.
   */
  @Override
  public void inject(MyCommentFragment fragment) {
    myCommentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyCircleFragment fragment) {
    myCircleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * TopicFragment receives a presenter built from the topic use case alone.
   */
  @Override
  public void inject(TopicFragment fragment) {
    topicFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventFragment fragment) {
    eventFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The detail activity receives the cached event-detail presenter and a navigator obtained from
   * the global component at this moment.
   */
  @Override
  public void inject(CircleEventDetailActivity activity) {
    circleEventDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EventCircleFragment fragment) {
    eventCircleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Repeated injections of sign-up activities through one component all receive the same cached
   * presenter.
   */
  @Override
  public void inject(CircleEventSignUpActivity activity) {
    circleEventSignUpActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ExploreFragment's presenter comes from a fresh factory request, because
   * explorePresenterProvider is not wrapped in DoubleCheck.
   */
  @Override
  public void inject(ExploreFragment fragment) {
    exploreFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NeighborsFragment fragment) {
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

  /**
   * Uses the staggered presenter provider; the card fragment above uses its own separate provider.
   */
  @Override
  public void inject(ExploreCircleByStaggeredFragment fragment) {
    exploreCircleByStaggeredFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserCenterActivity activity) {
    userCenterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The presenter handed over here draws on the user-center circle use case and the shared praise
   * provider.
   */
  @Override
  public void inject(UserCenterCircleFragment fragment) {
    userCenterCircleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The cached detail presenter is shared across every CircleDetailActivity injected through the
   * same component.
   */
  @Override
  public void inject(CircleDetailActivity activity) {
    circleDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Shares the by-tag presenter with CirclePublishByTagActivity rather than receiving a
   * CirclePublishPresenter.
   */
  @Override
  public void inject(CirclePublishPreviewHasTagActivity activity) {
    circlePublishPreviewHasTagActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. They are checked individually for null when set and together
   * only in build().
   */
  public static final class Builder {
    /**
     * Supplies the AppCompatActivity that activityContext() exposes.
     */
    private ActivityModule activityModule;

    /**
     * Source of the navigator, repository and file helper for every bridge factory in
     * initialize().
     */
    private GlobalComponent globalComponent;

    /**
     * Private, so a Builder is obtained only through DaggerCircleComponent.builder().
     */
    private Builder() {}

    /**
     * Checks activityModule first, so when both inputs are missing the exception names
     * ActivityModule. Each successful call returns a new component with its own cached presenters
     * and activity.
     */
    public CircleComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException. Calling it again replaces the earlier
     * module, so the last one set before build() is used.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null check and last-call-wins behavior. The bridge factories copy the component during
     * build(), so later calls on this Builder do not change components already built.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
