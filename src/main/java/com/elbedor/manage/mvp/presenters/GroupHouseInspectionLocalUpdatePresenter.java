/*
 * Saves a group inspection update locally through GroupInsLocalUpdateUseCase and reports the
 * result to a CommonSubmitView. attachView must run before submit, because submit uses the view
 * straight away. submit copies every field onto the use case and then executes it. onDestroy
 * unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GroupInsLocalUpdateUseCase;
import com.elbedor.manage.mvp.views.CommonSubmitView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.xitaiinfo.library.injections.ActivityScope;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 团体巡访更新的本地保存操作
 */
@ActivityScope
public class GroupHouseInspectionLocalUpdatePresenter implements Presenter {

  private final GroupInsLocalUpdateUseCase updateUseCase;
  private CommonSubmitView view;

  @Inject public GroupHouseInspectionLocalUpdatePresenter(
      GroupInsLocalUpdateUseCase updateUseCase) {
    this.updateUseCase = updateUseCase;
  }

  @Override public void onResume() {

  }

  @Override public void onPause() {

  }

  @Override public void onDestroy() {
    this.updateUseCase.unSubscribe();
  }

  @Override public void attachView(LoadDataView v) {
    // The cast throws ClassCastException if the attached view does not implement CommonSubmitView.
    view = (CommonSubmitView) v;
  }

  public void submit(String rid, String typecode, String typename, String ptypecode,
      String ptypename, String content, List<Uri> list) {
    view.showLoadingView();
    // All values are placed on the shared use case before execute, so the run uses this
    // submission's values; a later submit replaces them.
    updateUseCase.setRid(rid);
    updateUseCase.setTypecode(typecode);
    updateUseCase.setTypename(typename);
    updateUseCase.setPtypecode(ptypecode);
    updateUseCase.setPtypename(ptypename);
    updateUseCase.setContent(content);
    updateUseCase.setPhotoUris(list);
    updateUseCase.execute(new Subscriber<Empty>() {
      // Completion leaves the view untouched; onNext and onError are the ones that end the loading
      // state.
      @Override public void onCompleted() {

      }

      // Progress and loading indicators are cleared first, then the message from ErrorHandler is
      // shown, and then the failure callback fires.
      @Override public void onError(Throwable e) {
        view.hideProgress();
        view.onLoadingComplete();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onSubmitFailed();
      }

      @Override public void onNext(Empty empty) {
        view.hideProgress();
        view.onLoadingComplete();
        view.onSubmitSucceeded();
      }
    });
  }
}
