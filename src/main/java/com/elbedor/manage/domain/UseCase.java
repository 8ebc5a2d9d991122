package com.elbedor.manage.domain;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * One operation of the app. Subclasses build the Observable from the values set on them;
 * execute runs it off the main thread and delivers the result on it.
 */
public abstract class UseCase<T> {

    protected Subscription subscription = Subscriptions.empty();

    protected abstract Observable<T> buildObservable();

    public void execute(Subscriber<T> subscriber) {
        subscription = buildObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void unSubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
