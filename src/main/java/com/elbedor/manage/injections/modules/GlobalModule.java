/*
 * Supplies the application-wide objects: the Repository, the Navigator, three data sources and the
 * file helper. Each is marked @Singleton, so the component using this module keeps one of each.
 * The REST source and the file helper need the @ForApplication Context, and the REST source also
 * needs an OkHttpClient; both must be bound elsewhere in the graph.
 */
package com.elbedor.manage.injections.modules;

import android.content.Context;

import com.elbedor.manage.data.datasource.CacheDataSource;
import com.elbedor.manage.data.datasource.DBDataSource;
import com.elbedor.manage.data.datasource.RestDataSource;
import com.elbedor.manage.data.repository.DataRepository;
import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.navigation.Navigator;
import com.xitaiinfo.commons.OSSFileHelper;
import com.xitaiinfo.library.injections.ForApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class GlobalModule {

    /**
     * Binds the Repository interface to whatever DataRepository the graph builds, so callers
     * depend only on the interface.
     */
    @Provides
    @Singleton
    Repository provideDataRepository(DataRepository dataRepository) {
        return dataRepository;
    }

    @Provides
    @Singleton
    Navigator provideNavigator() {
        return new Navigator();
    }

    @Provides
    @Singleton
    RestDataSource provideRestDataSource(@ForApplication Context ctx, OkHttpClient okHttpClient) {
        return new RestDataSource(ctx, okHttpClient);
    }

    @Provides
    @Singleton
    DBDataSource provideDBDataSource() {
        return new DBDataSource();
    }

    @Provides
    @Singleton
    CacheDataSource provideCacheDataSource() {
        return new CacheDataSource();
    }

    @Provides
    @Singleton
    OSSFileHelper provideOSSUploadFileHelper(@ForApplication Context ctx) {
        return new OSSFileHelper(ctx);
    }
}
