/*
 * Declares an activity-scoped Dagger component for the fast-food order screens, drawing on
 * ActivityModule and whatever GlobalComponent exposes. Each inject method fills the injected
 * members of one listed activity, and activities not listed here cannot be injected through this
 * component.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.modules.fastfoodmodule.activity.AllorderActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.ArrivedOrderInfoActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.DisTributorOrderActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.DistributorActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.FastFoodOrderListActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.OrderDetailsActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.SearchMoneyActivity;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

/**
 * Bindings marked ActivityScope live once per built component instance, separately from the
 * Singleton bindings held by GlobalComponent.
 */
@ActivityScope
@Component(dependencies = GlobalComponent.class, modules = {ActivityModule.class})
public interface FastFoodComponent extends ActivityComponent {
    void inject(AllorderActivity target);

    void inject(DistributorActivity target);


    void inject(ArrivedOrderInfoActivity target);

    void inject(DisTributorOrderActivity target);

    void inject(SearchMoneyActivity target);


    void inject(FastFoodOrderListActivity target);

    void inject(OrderDetailsActivity target);

}
