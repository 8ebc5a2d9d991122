/*
 * Collects five sign-up values through setters and passes them to the repository's activity
 * sign-up call when execute builds the Observable. The setters do no checks, and the number of
 * people stays a String, exactly as entered.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Signs up for the circle event rid with a name, phone, number of people and remark.
 */
public class CircleEventSignUpUseCase extends UseCase<Empty> {

    private final Repository repository;
    private String rid;
    private String name;
    private String phone;
    /**
     * Head count as text; it is never parsed here, so any format reaches the repository unchanged.
     */
    private String num;
    private String remark;

    @Inject
    public CircleEventSignUpUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // The argument order must match the repository method's parameters: all five are Strings,
        // so a swap would still compile.
        return repository.circleactivitysignupapi(rid, name, phone, num, remark);
    }
}
