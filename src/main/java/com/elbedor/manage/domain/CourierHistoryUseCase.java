/*
 * Requests one page of courier records for a phone number and action type, with the page size
 * fixed at 15 and the offset supplied by the caller.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CourierDetailEntity;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 快递历史
 *
 */
public class CourierHistoryUseCase extends  UseCase<CourierDetailEntity>{


    private Repository repository;
    private String phone;
    private String actiontype;
    /**
     * 加载第多少页
     */
    private int currentOffset  = 0;

    @Inject
    public CourierHistoryUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    @Override
    protected Observable<CourierDetailEntity> buildObservable() {
        // The numbers are sent as strings: after setCurrentOffset(2) the call receives "15" and
        // "2", and without that call the offset stays at 0.
        return repository.expresslistapi2(actiontype, phone, String.valueOf(15), String.valueOf(currentOffset));
    }
}
