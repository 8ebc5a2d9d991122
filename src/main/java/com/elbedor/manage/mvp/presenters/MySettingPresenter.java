/*
 * Drives the settings screen through three requests: changeMyMsg updates a typed value, getSms
 * asks for a verification code, and changePhone submits a new phone number with its code. Each
 * request stores its arguments in fields, sets mRetry to a lambda that repeats the same call, then
 * configures and runs its use case. changeMyMsg and changePhone show the loading view first, but
 * getSms does not. changeMyMsg and getSms both write mType, so the SMS subscriber reads whichever
 * of them set it last.
 */
package com.elbedor.manage.mvp.presenters;

import android.widget.Toast;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetMyPhoneUseCase;
import com.elbedor.manage.domain.GetMySettingUseCase;
import com.elbedor.manage.domain.GetSMSUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.MySettingView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class MySettingPresenter implements Presenter {

    private MySettingView view;
    private GetMySettingUseCase getMySettingUseCase;
    private GetMyPhoneUseCase getMyPhoneUseCase;
    private GetSMSUseCase getSMSUseCase;

    private String mType;
    private String mValue;
    private String mPhone;
    private String mVcode;
    private Runnable mRetry;

    @Inject
    public MySettingPresenter(GetMySettingUseCase getMySettingUseCase, GetMyPhoneUseCase getMyPhoneUseCase, GetSMSUseCase getSMSUseCase) {
        this.getMySettingUseCase = getMySettingUseCase;
        this.getMyPhoneUseCase = getMyPhoneUseCase;
        this.getSMSUseCase = getSMSUseCase;
    }

    public void changeMyMsg(String type, String value) {
        mType = type;
        mValue = value;
        // The lambda captures the arguments themselves rather than the fields, so a later call
        // that overwrites mType or mValue does not change what this retry sends.
        mRetry = () -> changeMyMsg(type, value);
        showLoadingView();
        execute();
    }

    private void execute() {
        // The use case is configured through setters, so they must run before execute for the
        // request to carry these values.
        getMySettingUseCase.setType(mType);
        getMySettingUseCase.setValue(mValue);
        getMySettingUseCase.execute(new MySettingSubscriber());
    }

    public void getSms(String phone, String type) {
        mPhone = phone;
        mType = type;
        mRetry = () -> getSms(phone, type);
        getSMSUseCase.setPhone(mPhone);
        getSMSUseCase.setType(mType);
        getSMSUseCase.execute(new SMSSubscriber());
    }

    public void changePhone(String phone, String vcode) {
        mPhone = phone;
        mVcode = vcode;
        mRetry = () -> changePhone(phone, vcode);
        showLoadingView();
        executePhone();
    }

    private void executePhone() {
        getMyPhoneUseCase.setPhone(mPhone);
        getMyPhoneUseCase.setVcode(mVcode);
        // changePhone reuses MySettingSubscriber, so a successful phone change ends in
        // displayImage exactly like changeMyMsg.
        getMyPhoneUseCase.execute(new MySettingSubscriber());
    }


    private void showErrorView(Throwable e) {
        // Retry repeats the most recently started request with the arguments it was given.
        view.showErrorView(e, null, () -> mRetry.run());
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getMySettingUseCase.unSubscribe();
        getMyPhoneUseCase.unSubscribe();
        getSMSUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (MySettingView) v;
    }

    public void displayImage() {
        view.displayImage();
    }

    private void onSendSmsSuccess() {
        view.onSendSmsSuccess();
    }

    private class SMSSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {
            // Loading is cleared only on completion; an error goes straight to the error view
            // without calling loadingComplete.
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorView(e);
        }

        @Override
        public void onNext(Empty empty) {
            // Only the "modifyphone" type notifies the view that the code was sent and shows a
            // short toast; any other type just calls displayImage.
            if (mType.equals("modifyphone")) {
                onSendSmsSuccess();
                Toast.makeText(view.getContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
            } else {
                displayImage();
            }

        }
    }

    private class MySettingSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorView(e);
        }

        @Override
        public void onNext(Empty empty) {
            displayImage();
        }
    }
}
