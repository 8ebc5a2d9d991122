package com.elbedor.manage.data.network;

import android.content.Context;
import android.content.Intent;

import com.elbedor.manage.data.exception.BizException;
import com.elbedor.manage.data.exception.ServerError;
import com.elbedor.manage.data.user.ContextHolder;
import com.elbedor.manage.data.utils.GainPointsQueue;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;

/**
 * Lets NetworkApi methods return Observable and turns each reply into the Observable's value or
 * its error: the credit points a successful reply carries are queued for MainActivity to show; a
 * reply whose code is not "000" becomes a BizException with the server's message
 * (an expired token also broadcasts {@link #ACTION_TOKEN_FAILURE}, which TokenFailureReceiver
 * answers); an HTTP 5xx status or an unreadable reply becomes a ServerError; other HTTP statuses
 * stay HttpExceptions and network failures stay as thrown (UnknownHostException,
 * ConnectException...).
 */
public final class MyCallAdapter extends CallAdapter.Factory {

    public static final String ACTION_TOKEN_FAILURE = "com.elbedor.manage.action.TOKEN_FAILURE";

    private final RxJavaCallAdapterFactory rxJava = RxJavaCallAdapterFactory.create();

    private MyCallAdapter() {
    }

    public static MyCallAdapter create() {
        return new MyCallAdapter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        CallAdapter<Object, Observable<Object>> observable =
                (CallAdapter<Object, Observable<Object>>) rxJava.get(returnType, annotations, retrofit);
        return new CallAdapter<Object, Observable<Object>>() {
            @Override
            public Type responseType() {
                return observable.responseType();
            }

            @Override
            public Observable<Object> adapt(Call<Object> call) {
                return observable.adapt(call)
                        .onErrorResumeNext(throwable -> Observable.error(translate(throwable)))
                        .flatMap(MyCallAdapter::unwrap);
            }
        };
    }

    private static Throwable translate(Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).code() >= 500) {
            return new ServerError(throwable.getMessage(), throwable);
        }
        if (throwable instanceof JsonParseException || throwable instanceof MalformedJsonException) {
            return new ServerError("unreadable reply", throwable);
        }
        return throwable;
    }

    private static Observable<Object> unwrap(Object reply) {
        if (!(reply instanceof BaseResp)) {
            return Observable.just(reply);
        }
        BaseResp resp = (BaseResp) reply;
        if (BaseResp.CODE_SUCCESS.equals(resp.getCode())) {
            if (resp.getCreditPoint() != null && !resp.getCreditPoint().isEmpty()) {
                GainPointsQueue.getDefault().addPoint(resp.getCreditPoint());
            }
            return Observable.just(reply);
        }
        if (resp.getCode() == null) {
            return Observable.error(new ServerError("reply without a code", null));
        }
        if (BaseResp.CODE_TOKEN_FAILURE.equals(resp.getCode())) {
            Context context = ContextHolder.getContext();
            if (context != null) {
                context.sendBroadcast(new Intent(ACTION_TOKEN_FAILURE).setPackage(context.getPackageName()));
            }
        }
        return Observable.error(new BizException(resp.getMsg()));
    }
}
