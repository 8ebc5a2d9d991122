/*
 * Use case that asks the repository for version information, sending the fixed platform value
 * "android" together with the vnumber set beforehand.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.VersionResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class CheckVersionUseCase extends UseCase<VersionResponse> {

    private Repository repository;
    private String vnumber;

    public void setVnumber(String vnumber) {
        this.vnumber = vnumber;
    }

    @Inject
    public CheckVersionUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<VersionResponse> buildObservable() {
        // vnumber is null if setVnumber was not called first.
        return repository.settingversioneapi("android", vnumber);
    }
}
