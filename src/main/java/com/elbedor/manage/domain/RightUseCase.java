/*
 * Looks up an express number by handing the stored number to the repository's expressnosearchapi
 * call, returning its ExpressSearchEntity stream.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.ExpressSearchEntity;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class RightUseCase extends UseCase<ExpressSearchEntity> {

    private String number;



    @Override
    protected Observable<ExpressSearchEntity> buildObservable() {

        // setNumber must run before this; otherwise a null number is sent.
        return repository.expressnosearchapi(number);
    }

    private Repository repository;

    public void setNumber(String number) {
        this.number = number;
    }

    @Inject
    public RightUseCase(Repository repository) {
        this.repository=repository;

    }

}
