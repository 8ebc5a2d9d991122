/*
 * Requests one page of repair entries from Repository.repairlistapi. The request is filtered by
 * the set param, ispending, buildings and types, and the fields are read when buildObservable
 * runs.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.RepairsComplainsResponse;
import com.elbedor.manage.data.repository.Repository;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class GetRepairListUseCase extends UseCase<RepairsComplainsResponse> {

    private Repository mRepository;

    private ArrayList<String> types;
    private ArrayList<String> buildings;
    private int pageno;
    private String param;
    private String ispending;

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setIspending(String ispending) {
        this.ispending = ispending;
    }

    public void setBuildings(ArrayList<String> buildings) {
        this.buildings = buildings;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }

    @Inject
    public GetRepairListUseCase(Repository repository) {
        this.mRepository = repository;
    }

    @Override
    protected Observable<RepairsComplainsResponse> buildObservable() {
        // String.valueOf turns the numbers into strings: pageno 2 is sent as "2", an unset pageno
        // as "0", and the constant 15 as "15". Unset lists and strings are passed as null, not
        // empty.
        return mRepository.repairlistapi(param,ispending,buildings,types, String.valueOf(pageno), String.valueOf(15));
    }

}
