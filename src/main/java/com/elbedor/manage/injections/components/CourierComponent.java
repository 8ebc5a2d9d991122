/*
 * Activity-scoped Dagger component for the express module's courier activities and fragments. Each
 * screen passes itself to its own inject overload so Dagger fills its injected members from
 * GlobalComponent and ActivityModule bindings.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.modules.expressmodule.activity.CourierAddActivity;
import com.elbedor.manage.modules.expressmodule.activity.CourierHistoryActivity;
import com.elbedor.manage.modules.expressmodule.activity.CourierListActivity;
import com.elbedor.manage.modules.expressmodule.activity.ModifyInformationActivity;
import com.elbedor.manage.modules.expressmodule.fragment.ExpressFragment;
import com.elbedor.manage.modules.expressmodule.fragment.PassWorkFragment;
import com.elbedor.manage.modules.expressmodule.fragment.RightFragment;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = GlobalComponent.class, modules = ActivityModule.class)
public interface CourierComponent extends ActivityComponent {
  /**
   * Fragments are injected through the same component as the activities, so they see the same
   * activity-scoped objects.
   */
  void inject(ExpressFragment expressFragment);

  void inject(RightFragment rightFragment);

  void inject(CourierHistoryActivity courierHistoryActivity);

  void inject(CourierListActivity courierListActivity);

  void inject(CourierAddActivity courierAddActivity);

  void inject(ModifyInformationActivity modifyInformationActivity);

  void inject(PassWorkFragment passWorkFragment);
}
