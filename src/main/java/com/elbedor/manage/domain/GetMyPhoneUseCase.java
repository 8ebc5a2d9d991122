/*
 * Submits a phone change through minephonemodifyapi: the caller sets phone and vcode, and
 * buildObservable passes them in that order, emitting Empty.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyPhoneUseCase extends UseCase<Empty> {

    private Repository repository;

    private String phone;
    private String vcode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    @Inject
    public GetMyPhoneUseCase(Repository repository) {
        this.repository = repository;
    }

    /**
     * Both fields are read when the Observable is built; any field left unset is sent as null.
     */
    @Override
    protected Observable<Empty> buildObservable() {
        return repository.minephonemodifyapi(phone, vcode);
    }
}
