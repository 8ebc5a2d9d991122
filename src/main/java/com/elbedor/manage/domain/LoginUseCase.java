/*
 * Carries phone, pwd, cidentifier and alias set by the caller to the repository's loginapi and
 * emits the resulting UserResponse. The getters return the stored values unchanged.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class LoginUseCase extends UseCase<UserResponse> {
    private String phone;
    private String pwd;
    private String cidentifier;
    private String alias;
    private Repository mRepository;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getCidentifier() {
        return cidentifier;
    }

    public void setCidentifier(String cidentifier) {
        this.cidentifier = cidentifier;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Inject
    public LoginUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<UserResponse> buildObservable() {
        // Arguments are passed by position in the order phone, pwd, cidentifier, alias. Changing
        // the order changes which value the repository gets in each slot. Fields never set are
        // sent as null.
        return mRepository.loginapi(phone, pwd, cidentifier, alias);
    }
}
