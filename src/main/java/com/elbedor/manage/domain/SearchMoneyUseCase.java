/*
 * Holds a start date and an end date. When execute builds the Observable it sends them to the
 * repository's money search, and the SearchMoneyResponse reaches the subscriber on the main
 * thread. No date parsing or order check happens here.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.SearchMoneyResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Asks for the amount the deliverer took in between two dates, both as "yyyy-MM-dd".
 */
public class SearchMoneyUseCase extends UseCase<SearchMoneyResponse> {

    private final Repository repository;
    private String starttime;
    private String endtime;

    @Inject
    public SearchMoneyUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    @Override
    protected Observable<SearchMoneyResponse> buildObservable() {
        // Both strings go out exactly as set, so a null or reversed range reaches the server
        // unchanged.
        return repository.distributorsearchmoneyapi(starttime, endtime);
    }
}
