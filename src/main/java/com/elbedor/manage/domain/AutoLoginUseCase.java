/*
 * Use case for automatic login. Phone, token and cidentifier are set beforehand, and
 * buildObservable passes them to Repository.loginautoapi in that order, returning its UserResponse
 * stream.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class AutoLoginUseCase extends UseCase<UserResponse> {

    private String phone;
    private String token;
    private Repository mRepository;

    /**
     * Like phone and token, this is read only when buildObservable runs, so a value that was never
     * set is passed as null.
     */
    private String cidentifier;

    public void setCidentifier(String cidentifier) {
        this.cidentifier = cidentifier;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Inject
    public AutoLoginUseCase(Repository repository) {
        this.mRepository = repository;
    }

    @Override
    protected Observable<UserResponse> buildObservable() {
        return mRepository.loginautoapi(phone, token, cidentifier);
    }
}
