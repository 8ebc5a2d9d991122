/*
 * Wraps Repository.pwdfindfinishapi as a use case, sending the phone, pwd and vcode held from the
 * setters when buildObservable runs.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class PwdFindFinishUseCase extends UseCase<Empty> {

    private Repository mRepository;
    private String phone;
    private String vcode;
    private String pwd;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Inject
    public PwdFindFinishUseCase(Repository repository) {
        this.mRepository = repository;
    }


    @Override
    protected Observable<Empty> buildObservable() {
        // The repository takes pwd before vcode, the reverse of the field and setter order, so
        // keep this argument order if either signature changes.
        return mRepository.pwdfindfinishapi(phone, pwd, vcode);
    }
}
