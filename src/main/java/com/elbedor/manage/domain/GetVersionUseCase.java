/*
 * Use case that requests version data by passing its ctype and vnumber fields to the Repository's
 * settingversioneapi and returning the resulting VersionResponse observable as is.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.VersionResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetVersionUseCase extends UseCase<VersionResponse> {

    private String ctype;
    private String vnumber;

    private Repository mRepository;

    @Inject
    public GetVersionUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<VersionResponse> buildObservable() {
        return mRepository.settingversioneapi(ctype, vnumber);
    }

}
