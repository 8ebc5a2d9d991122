/*
 * Declares the injection graph for the repair screens: Dagger builds an implementation of this
 * interface that fills the injected fields of each listed activity and fragment. Bindings come
 * from ActivityModule plus whatever GlobalComponent exposes, and the component also carries any
 * members declared by ActivityComponent. The component is marked @ActivityScope, so each
 * ActivityScope binding is created once per built component instance. Screens injected through the
 * same instance therefore share those objects.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.modules.repairmodule.activity.RepairAddActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairDetailActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle00Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle01Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle02Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle03Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle04Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle05Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle10Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle11Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle12Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle13Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairListActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairManListActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairManListByMethodActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairTypeActivity;
import com.elbedor.manage.modules.repairmodule.fragment.RepairConstructorFragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle01Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle03Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle04Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle05Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle11Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle12Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle13Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairPayFragment;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

/**
 * Every type an injected screen asks for must be provided by ActivityModule or by a provision
 * method on GlobalComponent, or Dagger rejects the graph. A GlobalComponent instance has to be
 * supplied when this component is built.
 */
@Component(dependencies = GlobalComponent.class, modules = ActivityModule.class)
@ActivityScope
public interface RepairComponent extends ActivityComponent {
    void inject(RepairDetailActivity repairDetailActivity);
    void inject(RepairListActivity repairListActivity);
    void inject(RepairTypeActivity repairTypeActivity);
    void inject(RepairManListActivity repairManListActivity);
    void inject(RepairManListByMethodActivity repairManListByMethodActivity);
    void inject(RepairAddActivity repairAddActivity);
    void inject(RepairHandle00Activity repairHandle00Activity);
    void inject(RepairHandle01Activity repairHandle01Activity);
    void inject(RepairHandle02Activity repairHandle02Activity);
    void inject(RepairHandle03Activity repairHandle03Activity);
    void inject(RepairHandle04Activity repairHandle04Activity);
    void inject(RepairHandle05Activity repairHandle05Activity);
    void inject(RepairHandle10Activity repairHandle10Activity);
    void inject(RepairHandle11Activity repairHandle11Activity);
    void inject(RepairHandle12Activity repairHandle12Activity);
    void inject(RepairHandle13Activity repairHandle13Activity);

    /**
     * Fragment overloads work the same way. If a fragment is injected through the same component
     * instance as its host activity, both receive the same ActivityScope objects, such as the
     * AppCompatActivity bound by ActivityModule.
     */
    void inject(RepairHandle01Fragment repairHandle01Fragment);
    void inject(RepairHandle03Fragment repairHandle03Fragment);
    void inject(RepairHandle04Fragment repairHandle04Fragment);
    void inject(RepairHandle05Fragment repairHandle05Fragment);
    void inject(RepairHandle11Fragment repairHandle11Fragment);
    void inject(RepairHandle12Fragment repairHandle12Fragment);
    void inject(RepairHandle13Fragment repairHandle13Fragment);
    void inject(RepairConstructorFragment repairConstructorFragment);
    void inject(RepairPayFragment repairPayFragment);
}
