/*
 * Activity-scoped Dagger component for the complaint screens: list, add, detail and type
 * activities, four numbered handle activities, and five handle fragments. Each screen passes
 * itself to its own inject overload to receive its injected members. Bindings come from
 * GlobalComponent and ActivityModule, and activityContext is inherited from ActivityComponent.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainDetailActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle00Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle01Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle02Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle03Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainListActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainTypeActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplaintAddActivity;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle00Fragment;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle00NoFragment;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle01Fragment;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle02Fragment;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle03Fragment;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = GlobalComponent.class, modules = ActivityModule.class)
public interface ComplainComponent extends ActivityComponent {
  /**
   * Each numbered activity and fragment needs its own overload; Dagger matches the declared
   * parameter type, so a shared supertype parameter would skip fields declared on the subclass.
   */
  void inject(ComplainHandle00Activity complainHandle00Activity);

  void inject(ComplainHandle01Activity complainHandle01Activity);

  void inject(ComplainHandle02Activity complainHandle02Activity);

  void inject(ComplainHandle03Activity complainHandle03Activity);

  void inject(ComplainHandle00Fragment complainHandle00Fragment);

  void inject(ComplainHandle01Fragment complainHandle01Fragment);

  void inject(ComplainHandle02Fragment complainHandle02Fragment);

  void inject(ComplainHandle03Fragment complainHandle03Fragment);

  void inject(ComplainListActivity complainListActivity);

  void inject(ComplaintAddActivity complaintAddActivity);

  void inject(ComplainDetailActivity complainDetailActivity);

  void inject(ComplainTypeActivity complainTypeActivity);

  /**
   * Overload order in this interface carries no meaning; Dagger builds one injector per parameter
   * type.
   */
  void inject(ComplainHandle00NoFragment complainHandle00NoFragment);
}
