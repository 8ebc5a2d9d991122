/*
 * Immutable event telling listeners which kind of change happened, through one int flag taken from
 * nine constants valued 1 to 9. Callers create it through the named static factories, each fixing
 * one flag, or through the constructor, whose @From annotation lets lint flag ints outside the
 * set. getFrom returns the flag for a listener to switch on.
 */
package com.elbedor.manage.events;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DataUpdateEvent {

    /**
     * Source-retained IntDef, so the check exists only at build time; at runtime any int can still
     * reach the constructor.
     */
    @IntDef({FROM_FLAG_COMMENT, FROM_FLAG_REPLY, FROM_FLAG_PUBLISH, FROM_FLAG_COMMENT_DEL, FROM_FLAG_CIRCLE_DEL, FROM_FLAG_PROPERTY_PAY, FROM_FLAG_LOTTERY_FILL_INFO, FROM_FLAG_BUTLER_COMMENT,FROM_FLAG_PRAISE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface From {}

    public static final int FROM_FLAG_COMMENT = 1;
    public static final int FROM_FLAG_REPLY = 2;
    public static final int FROM_FLAG_PUBLISH = 3;
    public static final int FROM_FLAG_COMMENT_DEL = 4;
    public static final int FROM_FLAG_CIRCLE_DEL = 5;
    public static final int FROM_FLAG_PROPERTY_PAY = 6;
    public static final int FROM_FLAG_LOTTERY_FILL_INFO = 7;
    public static final int FROM_FLAG_BUTLER_COMMENT = 8;
    public static final int FROM_FLAG_PRAISE = 9;

    /**
     * Final, so one event reports exactly one kind of change for its whole life.
     */
    private final int from;


    public DataUpdateEvent(@DataUpdateEvent.From int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public static DataUpdateEvent comment(){
        return new DataUpdateEvent(FROM_FLAG_COMMENT);
    }

    public static DataUpdateEvent commentDel(){
        return new DataUpdateEvent(FROM_FLAG_COMMENT_DEL);
    }

    public static DataUpdateEvent reply(){
        return new DataUpdateEvent(FROM_FLAG_REPLY);
    }

    public static DataUpdateEvent circleDel(){
        return new DataUpdateEvent(FROM_FLAG_CIRCLE_DEL);
    }

    public static DataUpdateEvent publish(){
        return new DataUpdateEvent(FROM_FLAG_PUBLISH);
    }

    public static DataUpdateEvent propertyPay() {
        return new DataUpdateEvent(FROM_FLAG_PROPERTY_PAY);
    }

    public static DataUpdateEvent lotteryFillInfo() {
        return new DataUpdateEvent(FROM_FLAG_LOTTERY_FILL_INFO);
    }

    public static DataUpdateEvent butlerComment(){
        return new DataUpdateEvent(FROM_FLAG_BUTLER_COMMENT);
    }

    public static DataUpdateEvent praise(){
        return new DataUpdateEvent(FROM_FLAG_PRAISE);
    }
}
