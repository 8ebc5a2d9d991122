/*
 * Loads house search results through Repository and keeps an offset and a house name between
 * calls, so results can continue where the last request stopped. buildObservable uses the current
 * offset as is. executeInOffset moves the offset forward by one, subscribes on a new thread,
 * delivers on the Android main thread, and steps the offset back if the request fails. resetOffset
 * returns to 1 for a fresh search.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.HouseApprovedResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetHouseListUseCase extends UseCase<HouseApprovedResponse> {

    private final Repository repository;

    /**
     * Shared by buildObservable and executeInOffset. Starts at 1 and is set back to 1 by
     * resetOffset.
     */
    private int  currentOffset  = 1;
    private String housename ;

    @Inject
    public GetHouseListUseCase(Repository repository) {
        this.repository = repository;
    }

    public void resetOffset(){

        this.currentOffset = 1;
    }

    public void  setHousename(String housename ){

        this.housename = housename ;
    }

    @Override
    protected Observable<HouseApprovedResponse> buildObservable() {
        // Here the constant "15" is the first argument and the offset the second, the reverse of
        // the circle use cases. Keep this order if the call changes.
        return repository.inspectionsuccesssearchlistapi( String.valueOf(15) , String.valueOf(currentOffset) ,housename );
    }

    public void executeInOffset(Subscriber<HouseApprovedResponse> subscriber)
    {
        // The increment happens before the request, so after a first load at 1 this call asks for
        // "2".
        this.currentOffset++ ;

        // The subscription is kept in the inherited field. doOnError undoes the increment, so a
        // failed request at 2 leaves the offset at 1 and the next call asks for 2 again.
        this.subscription = repository.inspectionsuccesssearchlistapi( String.valueOf(15) , String.valueOf(currentOffset) ,housename  )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable ->currentOffset-- )
                .subscribe(subscriber);
    }
}
