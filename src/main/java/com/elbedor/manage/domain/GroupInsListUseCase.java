/*
 * Loads the group inspection list for a rid and type one page at a time, with 15 items per page.
 * buildObservable requests the page held in currentOffset, which is 1 after construction or
 * resetOffset. executeInOffset moves on to the next page, requests it on a new thread and delivers
 * it on the Android main thread. If a page request fails, the offset is stepped back so the same
 * page is requested again next time.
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

public class GroupInsListUseCase extends UseCase<InspectionListResponse> {

    private Repository mRepository;
    private String rid;
    private String type;
    /**
     * A 1-based page number shared by buildObservable and executeInOffset.
     */
    private int currentOffset = 1;

    public void resetOffset() {
        currentOffset = 1;
    }

    @Inject
    public GroupInsListUseCase(Repository repository) {
        mRepository = repository;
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
        return mRepository.inspectiongrouplistapi(rid, String.valueOf(currentOffset), String.valueOf(15), type);
    }

    public void executeInOffset(Subscriber<InspectionListResponse> subscriber) {
        // The offset is raised before the request, so offset 1 becomes 2 and page 2 is fetched.
        // The error handler below undoes this.
        currentOffset++;
        // The result is stored in the inherited subscription field, replacing any earlier
        // reference.
        subscription = mRepository.inspectiongrouplistapi(rid, String.valueOf(currentOffset), String.valueOf(15), type)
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
