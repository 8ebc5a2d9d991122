/*
 * Provides a GetBuildingsUseCase built around the graph's Repository, shared within one
 * ActivityScope component instance.
 */
package com.elbedor.manage.injections.modules;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.GetBuildingsUseCase;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupHouseInspectionModule {

    @ActivityScope
    @Provides
    GetBuildingsUseCase provideGetBuildingsUseCase(Repository repository) {
        return new GetBuildingsUseCase(repository);
    }
}
