/*
 * Defines the application-wide Singleton component, built from four modules. It injects the
 * application object and BaseActivity directly. Its provision methods are the only bindings that
 * dependent activity components can see; for example, DaggerNoticeComponent reaches Navigator and
 * Repository solely through navigator() and dataRepository().
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.datasource.CacheDataSource;
import com.elbedor.manage.data.datasource.DBDataSource;
import com.elbedor.manage.data.datasource.RestDataSource;
import com.elbedor.manage.data.injections.NetworkModule;
import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.injections.modules.GlobalModule;
import com.elbedor.manage.injections.modules.InstrumentationModule;
import com.elbedor.manage.instrumentation.JpushInstrumentation;
import com.elbedor.manage.instrumentation.UmengShareInstrumentation;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity;
import com.xitaiinfo.commons.OSSFileHelper;
import com.xitaiinfo.library.injections.ApplicationComponent;
import com.xitaiinfo.library.injections.ApplicationModule;
import com.xitaiinfo.library.instrumentation.ApplicationInstrumentation;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Singleton-scoped bindings from these modules are created once per GlobalComponent instance and
 * shared by every caller of its provision methods.
 */
@Singleton
@Component(modules = {GlobalModule.class, ApplicationModule.class, NetworkModule.class, InstrumentationModule.class})
public interface GlobalComponent extends ApplicationComponent {

    void inject(LifeApplication mLifeApplication);

    // Fills only the members declared on BaseActivity; fields added by a subclass need that
    // subclass's own component inject.
    void inject(BaseActivity baseActivity);

    OkHttpClient okHttpClient();

    Navigator navigator();

    // Dependent components wrap this call in a null check, so returning null here makes their
    // providers throw.
    Repository dataRepository();

    UmengShareInstrumentation umengShareInstrumentation();

    JpushInstrumentation jpushInstrumentation();

    ApplicationInstrumentation applicationInstrumentation();

    OSSFileHelper oSSUploadFileHelper();

    DBDataSource dBDataSource();

    CacheDataSource cacheDataSource();

    RestDataSource restDataSource();

}
