/*
 * Wires the fast-food order screens to their dependencies with Dagger. A Builder collects an
 * ActivityModule and a GlobalComponent, build() checks that both were given, and the constructor
 * runs initialize once to assemble a graph of providers. The Navigator and Repository come from
 * the GlobalComponent on each request, and use cases are built from the Repository. Presenters are
 * built from use cases, and each activity's MembersInjector combines the Navigator provider with
 * one presenter provider. The inject methods hand an activity to its injector, and activityContext
 * returns the single AppCompatActivity cached for this component.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.CommitOrderUseCase;
import com.elbedor.manage.domain.CommitOrderUseCase_Factory;
import com.elbedor.manage.domain.ConfirmSelfTkeUseCase;
import com.elbedor.manage.domain.ConfirmSelfTkeUseCase_Factory;
import com.elbedor.manage.domain.DisOrderComfimArriveUseCase;
import com.elbedor.manage.domain.DisOrderComfimArriveUseCase_Factory;
import com.elbedor.manage.domain.DisOrderDetailUseCase;
import com.elbedor.manage.domain.DisOrderDetailUseCase_Factory;
import com.elbedor.manage.domain.DisOrderReciveUseCase;
import com.elbedor.manage.domain.DisOrderReciveUseCase_Factory;
import com.elbedor.manage.domain.DisOrderRefuseUseCase;
import com.elbedor.manage.domain.DisOrderRefuseUseCase_Factory;
import com.elbedor.manage.domain.GetDistributionListUseCase;
import com.elbedor.manage.domain.GetDistributionListUseCase_Factory;
import com.elbedor.manage.domain.GetDistributorListUseCase;
import com.elbedor.manage.domain.GetDistributorListUseCase_Factory;
import com.elbedor.manage.domain.OrderDetailUseCase;
import com.elbedor.manage.domain.OrderDetailUseCase_Factory;
import com.elbedor.manage.domain.OrderListUseCase;
import com.elbedor.manage.domain.OrderListUseCase_Factory;
import com.elbedor.manage.domain.RefuseOrderUseCase;
import com.elbedor.manage.domain.RefuseOrderUseCase_Factory;
import com.elbedor.manage.domain.SearchMoneyUseCase;
import com.elbedor.manage.domain.SearchMoneyUseCase_Factory;
import com.elbedor.manage.domain.StoreReciveSelfTakeUseCase;
import com.elbedor.manage.domain.StoreReciveSelfTakeUseCase_Factory;
import com.elbedor.manage.domain.StoreReciviceDistributonUseCase;
import com.elbedor.manage.domain.StoreReciviceDistributonUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.modules.fastfoodmodule.activity.AllorderActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.AllorderActivity_MembersInjector;
import com.elbedor.manage.modules.fastfoodmodule.activity.ArrivedOrderInfoActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.ArrivedOrderInfoActivity_MembersInjector;
import com.elbedor.manage.modules.fastfoodmodule.activity.DisTributorOrderActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.DisTributorOrderActivity_MembersInjector;
import com.elbedor.manage.modules.fastfoodmodule.activity.DistributorActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.DistributorActivity_MembersInjector;
import com.elbedor.manage.modules.fastfoodmodule.activity.FastFoodOrderListActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.FastFoodOrderListActivity_MembersInjector;
import com.elbedor.manage.modules.fastfoodmodule.activity.OrderDetailsActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.OrderDetailsActivity_MembersInjector;
import com.elbedor.manage.modules.fastfoodmodule.activity.SearchMoneyActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.SearchMoneyActivity_MembersInjector;
import com.elbedor.manage.mvp.presenters.DisDetailPrestener;
import com.elbedor.manage.mvp.presenters.DisDetailPrestener_Factory;
import com.elbedor.manage.mvp.presenters.DistrbutionPrestener;
import com.elbedor.manage.mvp.presenters.DistrbutionPrestener_Factory;
import com.elbedor.manage.mvp.presenters.GetDistrbutorListPrestener;
import com.elbedor.manage.mvp.presenters.GetDistrbutorListPrestener_Factory;
import com.elbedor.manage.mvp.presenters.OrderDetailPrestner;
import com.elbedor.manage.mvp.presenters.OrderDetailPrestner_Factory;
import com.elbedor.manage.mvp.presenters.SearchMoneyPrestener;
import com.elbedor.manage.mvp.presenters.SearchMoneyPrestener_Factory;
import com.elbedor.manage.mvp.presenters.StoreOrderListPrestener;
import com.elbedor.manage.mvp.presenters.StoreOrderListPrestener_Factory;
import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), because the constructor is private. Every provider and
 * injector field below is assigned once in initialize and not reassigned afterwards.
 */
public final class DaggerFastFoodComponent implements FastFoodComponent {
  private MembersInjector<AllorderActivity> allorderActivityMembersInjector;

  private MembersInjector<ArrivedOrderInfoActivity> arrivedOrderInfoActivityMembersInjector;

  private Provider<CommitOrderUseCase> commitOrderUseCaseProvider;

  private Provider<ConfirmSelfTkeUseCase> confirmSelfTkeUseCaseProvider;

  /**
   * Feeds every use case provider built in initialize, so all of them read from whatever
   * Repository the GlobalComponent supplies.
   */
  private Provider<Repository> dataRepositoryProvider;

  private Provider<DisDetailPrestener> disDetailPrestenerProvider;

  private Provider<DisOrderComfimArriveUseCase> disOrderComfimArriveUseCaseProvider;

  private Provider<DisOrderDetailUseCase> disOrderDetailUseCaseProvider;

  private Provider<DisOrderReciveUseCase> disOrderReciveUseCaseProvider;

  private Provider<DisOrderRefuseUseCase> disOrderRefuseUseCaseProvider;

  private MembersInjector<DisTributorOrderActivity> disTributorOrderActivityMembersInjector;

  private Provider<DistrbutionPrestener> distrbutionPrestenerProvider;

  private MembersInjector<DistributorActivity> distributorActivityMembersInjector;

  private MembersInjector<FastFoodOrderListActivity> fastFoodOrderListActivityMembersInjector;

  private Provider<GetDistrbutorListPrestener> getDistrbutorListPrestenerProvider;

  private Provider<GetDistributionListUseCase> getDistributionListUseCaseProvider;

  private Provider<GetDistributorListUseCase> getDistributorListUseCaseProvider;

  /**
   * Passed to all seven activity injectors, so every screen gets its Navigator through the same
   * delegating factory.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<OrderDetailPrestner> orderDetailPrestnerProvider;

  /**
   * Shared by the DistrbutionPrestener and OrderDetailPrestner factories, which both take an
   * OrderDetailUseCase.
   */
  private Provider<OrderDetailUseCase> orderDetailUseCaseProvider;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private Provider<OrderListUseCase> orderListUseCaseProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so it yields one instance for the life of this
   * component.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<RefuseOrderUseCase> refuseOrderUseCaseProvider;

  private MembersInjector<SearchMoneyActivity> searchMoneyActivityMembersInjector;

  private Provider<SearchMoneyPrestener> searchMoneyPrestenerProvider;

  private Provider<SearchMoneyUseCase> searchMoneyUseCaseProvider;

  /**
   * Used by both the FastFoodOrderListActivity and AllorderActivity injectors, which therefore
   * draw the same presenter type from one provider.
   */
  private Provider<StoreOrderListPrestener> storeOrderListPrestenerProvider;

  private Provider<StoreReciveSelfTakeUseCase> storeReciveSelfTakeUseCaseProvider;

  private Provider<StoreReciviceDistributonUseCase> storeReciviceDistributonUseCaseProvider;

  /**
   * The assert only runs when the JVM has assertions enabled; build() passes this builder only
   * after its own null checks, so initialize can rely on both values being set.
   */
  private DaggerFastFoodComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component; activityModule and globalComponent must both be set on
   * the returned builder before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider objects passed in at that moment, so a provider must be
   * assigned before any line that hands it on. Moving the dataRepositoryProvider assignment below
   * searchMoneyUseCaseProvider, for example, would pass null to SearchMoneyUseCase_Factory. Only
   * the activity context goes through DoubleCheck; nothing else built here is cached by this
   * class.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first value produced by the module factory, so repeated
    // activityContext() calls return the same AppCompatActivity instead of asking the module
    // again.
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // An anonymous Factory that asks the GlobalComponent on every get() and keeps no value, so any
    // sharing of the Navigator depends on the GlobalComponent.
    this.navigatorProvider =
        new Factory<Navigator>() {
          // Read from the builder when this factory is created, so later changes to the builder's
          // field do not affect this provider.
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Navigator get() {
            // checkNotNull throws a NullPointerException with this message if
            // GlobalComponent.navigator() returns null, so a null Navigator is never injected into
            // an activity.
            return Preconditions.checkNotNull(
                globalComponent.navigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the Navigator provider, delegating to GlobalComponent.dataRepository() on
    // each get().
    this.dataRepositoryProvider =
        new Factory<Repository>() {
          // Captured at creation, like the Navigator factory's copy, so both read the
          // GlobalComponent that was set when the component was built.
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Repository get() {
            // A null Repository fails here with a NullPointerException, before any use case can be
            // constructed with it.
            return Preconditions.checkNotNull(
                globalComponent.dataRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The noOp injector means nothing is injected into the use case after it is constructed; its
    // Repository arrives through dataRepositoryProvider.
    this.searchMoneyUseCaseProvider =
        SearchMoneyUseCase_Factory.create(
            MembersInjectors.<SearchMoneyUseCase>noOp(), dataRepositoryProvider);

    // The presenter factory receives the use case provider rather than an instance, so the use
    // case is fetched when a presenter is built, not here.
    this.searchMoneyPrestenerProvider = SearchMoneyPrestener_Factory.create(searchMoneyUseCaseProvider);

    // Combines the Navigator and the SearchMoneyPrestener provider; inject(SearchMoneyActivity)
    // relies on this being set.
    this.searchMoneyActivityMembersInjector =
        SearchMoneyActivity_MembersInjector.create(
            navigatorProvider, searchMoneyPrestenerProvider);

    this.orderListUseCaseProvider =
        OrderListUseCase_Factory.create(
            MembersInjectors.<OrderListUseCase>noOp(), dataRepositoryProvider);

    this.storeOrderListPrestenerProvider =
        StoreOrderListPrestener_Factory.create(orderListUseCaseProvider);

    // Uses the same storeOrderListPrestenerProvider that AllorderActivity's injector receives
    // further down.
    this.fastFoodOrderListActivityMembersInjector =
        FastFoodOrderListActivity_MembersInjector.create(
            navigatorProvider, storeOrderListPrestenerProvider);

    // The four Dis* use cases built next all share dataRepositoryProvider and are combined into a
    // single DisDetailPrestener.
    this.disOrderDetailUseCaseProvider =
        DisOrderDetailUseCase_Factory.create(
            MembersInjectors.<DisOrderDetailUseCase>noOp(), dataRepositoryProvider);

    this.disOrderReciveUseCaseProvider =
        DisOrderReciveUseCase_Factory.create(
            MembersInjectors.<DisOrderReciveUseCase>noOp(), dataRepositoryProvider);

    this.disOrderRefuseUseCaseProvider =
        DisOrderRefuseUseCase_Factory.create(
            MembersInjectors.<DisOrderRefuseUseCase>noOp(), dataRepositoryProvider);

    this.disOrderComfimArriveUseCaseProvider =
        DisOrderComfimArriveUseCase_Factory.create(
            MembersInjectors.<DisOrderComfimArriveUseCase>noOp(), dataRepositoryProvider);

    // Each argument is a Provider of a different use case type, so swapping two of them would fail
    // to compile rather than silently miswire the presenter.
    this.disDetailPrestenerProvider =
          DisDetailPrestener_Factory.create(
            disOrderDetailUseCaseProvider,
            disOrderReciveUseCaseProvider,
            disOrderRefuseUseCaseProvider,
            disOrderComfimArriveUseCaseProvider);

    // OrderDetailsActivity is paired with DisDetailPrestener here, not with OrderDetailPrestner,
    // which goes to ArrivedOrderInfoActivity below.
    this.orderDetailsActivityMembersInjector =
        OrderDetailsActivity_MembersInjector.create(navigatorProvider, disDetailPrestenerProvider);

    this.getDistributionListUseCaseProvider =
        GetDistributionListUseCase_Factory.create(
            MembersInjectors.<GetDistributionListUseCase>noOp(), dataRepositoryProvider);

    this.commitOrderUseCaseProvider =
        CommitOrderUseCase_Factory.create(
            MembersInjectors.<CommitOrderUseCase>noOp(), dataRepositoryProvider);

    this.orderDetailUseCaseProvider =
        OrderDetailUseCase_Factory.create(
            MembersInjectors.<OrderDetailUseCase>noOp(), dataRepositoryProvider);

    // Takes the same orderDetailUseCaseProvider that OrderDetailPrestner receives later, so that
    // provider must be assigned before both presenter factories.
    this.distrbutionPrestenerProvider =
        DistrbutionPrestener_Factory.create(
            getDistributionListUseCaseProvider, commitOrderUseCaseProvider, orderDetailUseCaseProvider);

    this.distributorActivityMembersInjector =
        DistributorActivity_MembersInjector.create(navigatorProvider, distrbutionPrestenerProvider);

    // These four use case providers must exist before the OrderDetailPrestner factory below
    // captures them.
    this.storeReciviceDistributonUseCaseProvider =
        StoreReciviceDistributonUseCase_Factory.create(
            MembersInjectors.<StoreReciviceDistributonUseCase>noOp(), dataRepositoryProvider);
    this.storeReciveSelfTakeUseCaseProvider =
        StoreReciveSelfTakeUseCase_Factory.create(
            MembersInjectors.<StoreReciveSelfTakeUseCase>noOp(), dataRepositoryProvider);
    this.refuseOrderUseCaseProvider =
        RefuseOrderUseCase_Factory.create(
            MembersInjectors.<RefuseOrderUseCase>noOp(), dataRepositoryProvider);
    this.confirmSelfTkeUseCaseProvider =
        ConfirmSelfTkeUseCase_Factory.create(
            MembersInjectors.<ConfirmSelfTkeUseCase>noOp(), dataRepositoryProvider);

    // Five providers feed this presenter, and each has a distinct type, so their order must match
    // the factory's parameter list.
    this.orderDetailPrestnerProvider =
        OrderDetailPrestner_Factory.create(
            orderDetailUseCaseProvider,
            storeReciviceDistributonUseCaseProvider,
            storeReciveSelfTakeUseCaseProvider,
              refuseOrderUseCaseProvider,
            confirmSelfTkeUseCaseProvider);

    // ArrivedOrderInfoActivity gets its presenter from orderDetailPrestnerProvider, the only
    // injector wired to it.
    this.arrivedOrderInfoActivityMembersInjector =
        ArrivedOrderInfoActivity_MembersInjector.create(
            navigatorProvider, orderDetailPrestnerProvider);

    this.getDistributorListUseCaseProvider =
        GetDistributorListUseCase_Factory.create(
            MembersInjectors.<GetDistributorListUseCase>noOp(), dataRepositoryProvider);

    this.getDistrbutorListPrestenerProvider =
        GetDistrbutorListPrestener_Factory.create(getDistributorListUseCaseProvider);

    this.disTributorOrderActivityMembersInjector =
        DisTributorOrderActivity_MembersInjector.create(
            navigatorProvider, getDistrbutorListPrestenerProvider);

    // Reuses storeOrderListPrestenerProvider, the same presenter provider given to the
    // FastFoodOrderListActivity injector.
    this.allorderActivityMembersInjector =
        AllorderActivity_MembersInjector.create(
            navigatorProvider, storeOrderListPrestenerProvider);
  }

  /**
   * Exposes the cached activity from the ActivityModule, so dependents see the same instance on
   * every call.
   */
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Each inject method delegates to the injector built for that activity type in initialize,
   * filling the members that injector was created with; an activity should be injected before it
   * uses those members.
   */
  @Override
  public void inject(SearchMoneyActivity activity) {
    searchMoneyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The injected presenter comes from storeOrderListPrestenerProvider.
   */
  @Override
  public void inject(FastFoodOrderListActivity fastFoodOrderListActivity) {
    fastFoodOrderListActivityMembersInjector.injectMembers(fastFoodOrderListActivity);
  }

  /**
   * The injected presenter comes from disDetailPrestenerProvider.
   */
  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    orderDetailsActivityMembersInjector.injectMembers(orderDetailsActivity);
  }

  /**
   * The injected presenter comes from distrbutionPrestenerProvider.
   */
  @Override
  public void inject(DistributorActivity distributorActivity) {
    distributorActivityMembersInjector.injectMembers(distributorActivity);
  }

  /**
   * The injected presenter comes from orderDetailPrestnerProvider.
   */
  @Override
  public void inject(ArrivedOrderInfoActivity arrivedOrderInfoActivity) {
    arrivedOrderInfoActivityMembersInjector.injectMembers(arrivedOrderInfoActivity);
  }

  /**
   * The injected presenter comes from getDistrbutorListPrestenerProvider.
   */
  @Override
  public void inject(DisTributorOrderActivity disTributorOrderActivity) {
    disTributorOrderActivityMembersInjector.injectMembers(disTributorOrderActivity);
  }

  /**
   * Uses the same presenter provider as FastFoodOrderListActivity.
   */
  @Override
  public void inject(AllorderActivity allorderActivity) {
    allorderActivityMembersInjector.injectMembers(allorderActivity);
  }

  /**
   * Collects the two required inputs; its private constructor means callers reach it only through
   * DaggerFastFoodComponent.builder().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either input was never set, so
     * initialize never sees a null module or component.
     */
    public FastFoodComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFastFoodComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException from checkNotNull, rather than
     * later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null the same way; calling it again replaces the earlier value, and returning this
     * lets calls be chained before build().
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
