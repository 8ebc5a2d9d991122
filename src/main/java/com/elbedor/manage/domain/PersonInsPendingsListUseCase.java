/*
 * Loads pages from Repository.inspectionhousependinglistapi, filtered by param, type, buildings
 * and types, 15 items per page. buildObservable requests the current page without moving it.
 * executeInOffset requests the next page and stores the subscription, and resetOffset starts over
 * at page 1.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.data.repository.Repository;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PersonInsPendingsListUseCase extends UseCase<InspectionListResponse> {

    private Repository mRepository;
    /**
     * The filter fields keep whatever the setters last stored. After the filters change,
     * resetOffset makes the next load begin at page 1.
     */
    private int currentOffset = 1;
    private String param;
    private String type;
    private ArrayList<String> buildings;
    private ArrayList<String> types;

    @Inject
    public PersonInsPendingsListUseCase(Repository repository) {
        this.mRepository = repository;
    }


    public void resetOffset(){
        currentOffset = 1;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBuildings(ArrayList<String> buildings) {
        this.buildings = buildings;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }

    @Override
    protected Observable<InspectionListResponse> buildObservable() {
        return mRepository.inspectionhousependinglistapi(param, type, buildings, types, String.valueOf(currentOffset), String.valueOf(15));
    }

    public void executeInOffset(Subscriber<InspectionListResponse> subscriber){
        // Increments first, so the request targets the next page: 3 when the offset was 2. If it
        // fails, doOnError takes the offset back to 2, so the same page is asked for next time.
        currentOffset++;
        subscription = mRepository.inspectionhousependinglistapi(param, type, buildings, types, String.valueOf(currentOffset), String.valueOf(15))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        currentOffset--;
                    }
                })
                .subscribe(subscriber);
    }
}
