/*
 * Use case that requests SMS validation through the Repository. rid, phone and type are stored by
 * their setters and passed, in that order, to smsvalidatorapi when buildObservable runs. The
 * result holds only an Empty.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetSMSUseCase extends UseCase<Empty> {

    private String rid;
    private String phone;
    private String type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(String type) {
        this.type = type;
    }

    private Repository mRepository;

    @Inject
    public GetSMSUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // Any value whose setter was not called is passed as null.
        return mRepository.smsvalidatorapi(rid, phone, type);
    }

}
