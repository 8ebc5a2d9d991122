/*
 * Pages through the group's pending inspections, filtered by param, type, buildings and types,
 * with 15 items per page. buildObservable requests the page held in currentOffset. executeInOffset
 * moves to the next page, requests it on a new thread and delivers it on the Android main thread,
 * and it reverts the offset if the request fails. The filter setters must be called before the
 * first request.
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

/**
 * 集团待发起
 */
public class GroupInsPendingsListUseCase extends UseCase<InspectionListResponse> {
    private Repository mRepository;
    /**
     * A 1-based page number shared by both request paths and returned to 1 by resetOffset.
     */
    private int currentOffset = 1;


    private String param;

    private String type;

    private ArrayList<String> buildings;

    private ArrayList<String> types;

    @Inject
    public GroupInsPendingsListUseCase(Repository repository) {
        mRepository = repository;
    }

    public void resetOffset() {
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
        // The page size comes before the offset here, and the filters are passed on unchanged.
        return mRepository.inspectiongrouppendinglistapi(param, type, buildings, types, String.valueOf(15), String.valueOf(currentOffset));
    }

    public void executeInOffset(Subscriber<InspectionListResponse> subscriber) {
        // From offset 1 this fetches page 2.
        currentOffset++;
        subscription = mRepository.inspectiongrouppendinglistapi(param, type, buildings, types, String.valueOf(15), String.valueOf(currentOffset))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Returns the offset to the page that failed, so the next executeInOffset
                        // asks for it again.
                        currentOffset--;
                    }
                }).subscribe(subscriber);
    }
}
