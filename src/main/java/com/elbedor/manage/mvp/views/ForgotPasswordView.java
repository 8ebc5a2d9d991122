/*
 * Screen contract with progress show and hide, a general success callback, and success and failure
 * callbacks for sending the SMS.
 */
package com.elbedor.manage.mvp.views;

public interface ForgotPasswordView  extends LoadDataView{

    void showProgress();

    void hideProgress();

    void onSuccess();

    void onSendSmsSuccess();

    void onSendSmsFailed();
}
