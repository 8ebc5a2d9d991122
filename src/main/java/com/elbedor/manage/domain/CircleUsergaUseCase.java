/*
 * Wraps one repository call that takes a user id and a type, which callers set through the setters
 * before the observable is built.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class CircleUsergaUseCase extends UseCase<Empty> {


    private Repository mRepository;
    private String userid;
    private String type;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Inject
    public CircleUsergaUseCase(Repository repository){
        mRepository = repository;
    }
    @Override
    protected Observable<Empty> buildObservable() {
        // The fields are read here, so a user id or type that was never set is passed on as null.
        return mRepository.circleusergagapi(userid,type);

    }
}
