/*
 * Pages through inspections waiting to be released, filtered by the buildings and types lists,
 * with 15 items per page. buildObservable requests the page held in currentOffset. executeInOffset
 * moves to the next page, subscribing on a new thread and observing on the main thread, and steps
 * back on failure. In this repository call the page size comes before the offset.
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
 * 获取巡检列表
 */
public class GroupInsPendingsListByUnReleaseUseCase extends UseCase<InspectionListResponse> {
    private Repository mRepository;
    /**
     * A 1-based page number. resetOffset returns it to the first page.
     */
    private int currentOffset = 1;

    private ArrayList<String> buildings;
    private ArrayList<String> types;

    @Inject
    public GroupInsPendingsListByUnReleaseUseCase(Repository repository) {
        mRepository = repository;
    }

    public void resetOffset() {
        currentOffset = 1;
    }

    public void setBuildings(ArrayList<String> buildings) {
        this.buildings = buildings;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }

    @Override
    protected Observable<InspectionListResponse> buildObservable() {
        // Requests the current page without changing the offset, for a first load or a refresh.
        return mRepository.inspectiongrouptoreleaselistapi(buildings, types, String.valueOf(15), String.valueOf(currentOffset));
    }

    public void executeInOffset(Subscriber<InspectionListResponse> subscriber) {
        // Raised before the request, so from offset 3 page 4 is fetched. The doOnError handler
        // returns the offset to 3.
        currentOffset++;
        subscription = mRepository.inspectiongrouptoreleaselistapi(buildings, types, String.valueOf(15), String.valueOf(currentOffset))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        currentOffset--;
                    }
                }).subscribe(subscriber);
    }
}
