/*
 * Loads messages of one type from Repository, keeping the type and a running offset between calls.
 * buildObservable sends the current offset. executeInOffset moves one step further, runs on a new
 * thread with results delivered on the Android main thread, and rolls the offset back if the
 * request errors. resetOffset restarts at 1.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.MessageResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetMessageListUseCase extends UseCase<MessageResponse> {

    private String type;
    private Repository repository;
    /**
     * Used by both buildObservable and executeInOffset. Starts at 1 and goes back to 1 through
     * resetOffset.
     */
    private int currentOffset = 1;

    @Inject
    public GetMessageListUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void resetOffset(){

        this.currentOffset = 1;
    }

    @Override
    protected Observable<MessageResponse> buildObservable() {
        // Argument order is type, the offset, then the constant "15"; type is null until setType
        // is called.
        return repository.messagetypelistapi(  type , String.valueOf(currentOffset) , String.valueOf(15) );
    }

    public void executeInOffset(Subscriber<MessageResponse> subscriber)
    {
        // Advanced before the request, so a first call after a build at 1 asks for "2".
        this.currentOffset++ ;

        // The subscription is stored in the inherited field. If the request fails, doOnError takes
        // the offset back, for example from 3 to 2, so the same step can be retried.
        this.subscription = repository.messagetypelistapi(  type , String.valueOf(currentOffset) , String.valueOf(15) )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable ->currentOffset-- )
                .subscribe(subscriber);
    }
}
