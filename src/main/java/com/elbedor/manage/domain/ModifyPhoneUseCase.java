/*
 * Submits phone together with vcode to the repository's minephonemodifyapi and emits Empty.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ModifyPhoneUseCase extends UseCase<Empty> {
    private String phone;
    private String vcode;
    private Repository mRepository;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    @Inject
    public ModifyPhoneUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // phone and vcode are read at build time and passed in that order. Either is null if its
        // setter was not called.
        return mRepository.minephonemodifyapi(phone, vcode);
    }
}
