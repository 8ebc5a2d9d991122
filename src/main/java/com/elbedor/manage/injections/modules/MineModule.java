/*
 * Supplies a GetMineUseCase wrapping the graph's Repository, once per ActivityScope component
 * instance.
 */
package com.elbedor.manage.injections.modules;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.GetMineUseCase;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {

    @ActivityScope
    @Provides
    GetMineUseCase provideGetMineUseCase(Repository repository) {
        return new GetMineUseCase(repository);
    }
}
