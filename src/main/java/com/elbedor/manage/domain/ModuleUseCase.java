/*
 * Requests the module list from the repository. It needs no input, so buildObservable just returns
 * the ModulesResponse observable from modulelistapi.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.ModulesResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ModuleUseCase extends UseCase<ModulesResponse> {
    private Repository mRepository;

    @Inject
    public ModuleUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<ModulesResponse> buildObservable() {
        return mRepository.modulelistapi();
    }
}
