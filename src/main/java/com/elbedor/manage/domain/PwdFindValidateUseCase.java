/*
 * Passes the stored phone and vcode to the repository's pwdfindvalidateapi call and exposes the
 * resulting Observable<Empty> as this use case's result.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class PwdFindValidateUseCase extends UseCase<Empty> {
    private String phone;
    private String vcode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // The fields are read at the moment this runs, so both setters must be called first; an
        // unset field is passed on as null.
        return mRepository.pwdfindvalidateapi(phone,vcode);
    }

    private Repository mRepository;

    @Inject
    public PwdFindValidateUseCase(Repository repository) {
        this.mRepository=repository;
    }
}
