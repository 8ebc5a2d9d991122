package com.elbedor.manage.utils;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Short forms of the RxBinding subscriptions the screens use: clicks with repeat taps dropped
 * (only the first tap in each interval gets through, optionally gated by a filter), and text
 * changes, optionally delivered only once the text has rested for an interval.
 */
public final class Rx {

    /**
     * Interval used by the click forms that pass none, in milliseconds.
     */
    private static final long DEFAULT_CLICK_INTERVAL = 1000L;

    private Rx() {
    }

    public static void click(View view, Action1<Void> action) {
        click(view, DEFAULT_CLICK_INTERVAL, action);
    }

    public static void click(View view, long milliseconds, Action1<Void> action) {
        RxView.clicks(view)
                .throttleFirst(milliseconds, TimeUnit.MILLISECONDS)
                .subscribe(action);
    }

    /**
     * The filter runs after the throttle, on each tap that gets through, so it sees the state at
     * tap time.
     */
    public static void click(View view, Func1<Void, Boolean> filter, Action1<Void> action) {
        click(view, DEFAULT_CLICK_INTERVAL, filter, action);
    }

    public static void click(View view, long milliseconds, Func1<Void, Boolean> filter, Action1<Void> action) {
        RxView.clicks(view)
                .throttleFirst(milliseconds, TimeUnit.MILLISECONDS)
                .filter(filter)
                .subscribe(action);
    }

    /**
     * Delivers every change at once, starting with the current text when subscribed.
     */
    public static void afterTextChange(TextView view, Action1<TextViewAfterTextChangeEvent> action) {
        RxTextView.afterTextChangeEvents(view).subscribe(action);
    }

    /**
     * Delivers a change only when no other follows within the interval; the action runs on the
     * main thread.
     */
    public static void afterTextChange(TextView view, long milliseconds, Action1<TextViewAfterTextChangeEvent> action) {
        RxTextView.afterTextChangeEvents(view)
                .debounce(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }
}
