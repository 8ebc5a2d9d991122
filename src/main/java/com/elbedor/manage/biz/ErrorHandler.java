/*
 * Turns a Throwable into a message for the user by testing its type in a fixed order. BizException
 * and HttpException supply their own message. Unknown-host, refused-connection and timeout
 * failures share one fixed network-failure text, and ServerError has its own text. A null
 * argument, or any other type, falls through to the generic unknown-error text.
 */
package com.elbedor.manage.biz;

import com.elbedor.manage.data.exception.BizException;
import com.elbedor.manage.data.exception.ServerError;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.adapter.rxjava.HttpException;

public final class ErrorHandler {

  public static String getErrorMsgFromException(Throwable throwable) {
    if (throwable != null && throwable instanceof BizException) {
      return ((BizException) throwable).message();
    }  else if (throwable != null && (throwable instanceof UnknownHostException
        || throwable instanceof ConnectException || throwable instanceof TimeoutException
        || throwable instanceof SocketTimeoutException)) {
      return "网络请求失败,请检查您的手机是否联网";
    } else if (throwable != null && throwable instanceof HttpException) {
      return ((HttpException) throwable).message();
    }  else if (throwable != null && throwable instanceof ServerError) {
      return "服务端异常!!!";
    }
    return "未知错误";

  }
}
