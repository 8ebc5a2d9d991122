/*
 * Loads pages from Repository.inspectionhouselistapi for the rid and type set on it, 15 items per
 * page. buildObservable fetches the current page, executeInOffset fetches the next one, and
 * resetOffset goes back to page 1.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PersonInsListUseCase extends UseCase<InspectionListResponse> {
    private Repository mRepository;
    private int currentOffset = 1;
    private String rid;
    private String type;

    @Inject
    public PersonInsListUseCase(Repository repository) {
        this.mRepository = repository;
    }

    public void resetOffset(){
        currentOffset = 1;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<InspectionListResponse> buildObservable() {
        return mRepository.inspectionhouselistapi(rid, String.valueOf(currentOffset), String.valueOf(15), type);
    }

    public void executeInOffset(Subscriber<InspectionListResponse> subscriber){
        // The offset is advanced before the request, and doOnError rolls it back. From page 1, a
        // failing call asks for page 2 and drops back to 1, so the next call asks for page 2
        // again. The rollback runs on the main thread because it comes after observeOn.
        currentOffset++;
        subscription = mRepository.inspectionhouselistapi(rid, String.valueOf(currentOffset), String.valueOf(15), type).
                subscribeOn(Schedulers.newThread())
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
