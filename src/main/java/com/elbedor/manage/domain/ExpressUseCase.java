/*
 * Builds a Repository expressaddapi2 request from three strings. The phone, expressno and
 * housecode values are stored by their setters and passed in that order when the observable is
 * built.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.ExpressMsgEntity;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ExpressUseCase extends UseCase<ExpressMsgEntity> {

    private Repository repository;
    private String phone;
    private String expressno;
    private String housecode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setExpressno(String expressno) {
        this.expressno = expressno;
    }

    public void setHousecode(String housecode) {
        this.housecode = housecode;
    }

    @Inject
    public ExpressUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ExpressMsgEntity> buildObservable() {
        // All three fields are read at this point, so each setter must run first. Any value left
        // unset is passed as null.
        return repository.expressaddapi2(phone, expressno, housecode);
    }
}
