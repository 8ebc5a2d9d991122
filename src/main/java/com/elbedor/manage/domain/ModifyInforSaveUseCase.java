/*
 * Sends rid, number, houseno and phone to the repository's expressmodifyapi and emits Empty.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ModifyInforSaveUseCase extends UseCase<Empty> {

    private String rid;
    private String number;
    private String houseno;
    private String phone;
    private Repository repository;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setHouseno(String houseno) {
        this.houseno = houseno;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Inject
    public ModifyInforSaveUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // Values come from the latest setter calls. An uncalled setter sends null in its position,
        // and the argument order here must match expressmodifyapi's parameter order.
        return repository.expressmodifyapi(rid, number, houseno, phone);
    }
}
