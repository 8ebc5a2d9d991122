/*
 * Loads a paged list of unreleased group inspections, filtered by buildings and types, and
 * releases the ids the user picks. loadState records which kind of request was started last. A
 * GroupDataSubscriber instance created for each request sends results and errors to the matching
 * view callbacks for that state. The building and type filters are copied onto the list use case
 * on every request, so setBuildings and setTypes take effect on the next fetch. publish goes
 * through a separate release use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.domain.GroupInsPendingsListByUnReleaseUseCase;
import com.elbedor.manage.domain.InspectionGroupReleaseUseCase;
import com.elbedor.manage.mvp.views.GroupHouseInspectionPendingByUnReleaseView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class GroupHouseInspectionPendingByUnReleasePresenter implements Presenter {

  // 16: first load, 17: refresh, 18: load more
  private int loadState = 16;
  private GroupHouseInspectionPendingByUnReleaseView mView;

  private GroupInsPendingsListByUnReleaseUseCase mUseCase;
  private InspectionGroupReleaseUseCase releaseUseCase;
  /**
   * Stays null until setBuildings is called, and is passed to the use case as it is.
   */
  private ArrayList<String> buildings;
  private ArrayList<String> types;

  @Inject
  public GroupHouseInspectionPendingByUnReleasePresenter(
      GroupInsPendingsListByUnReleaseUseCase useCase,
      InspectionGroupReleaseUseCase releaseUseCase) {
    this.mUseCase = useCase;
    this.releaseUseCase = releaseUseCase;
  }

  @Override public void onResume() {

  }

  @Override public void onPause() {

  }

  @Override public void onDestroy() {
    this.mUseCase.unSubscribe();
    this.releaseUseCase.unSubscribe();
  }

  @Override public void attachView(LoadDataView v) {
    mView = (GroupHouseInspectionPendingByUnReleaseView) v;
  }

  public void setBuildings(ArrayList<String> buildings) {
    this.buildings = buildings;
  }

  public void setTypes(ArrayList<String> types) {
    this.types = types;
  }

  public void fetchData() {
    loadState = 16;
    mView.showLoadingView();
    executeForGroup();
  }

  /**
   * The offset is reset before execute, so this request always starts from the first page.
   */
  private void executeForGroup() {
    mUseCase.resetOffset();
    mUseCase.setBuildings(buildings);
    mUseCase.setTypes(types);
    mUseCase.execute(new GroupDataSubscriber());
  }

  /**
   * The offset is not reset here, so executeInOffset continues from wherever the use case's offset
   * currently is.
   */
  private void executeOffsetForGroup() {
    mUseCase.setBuildings(buildings);
    mUseCase.setTypes(types);
    mUseCase.executeInOffset(new GroupDataSubscriber());
  }

  public void onRefresh() {
    // The state is set before executing so the subscriber treats the result as a refresh.
    loadState = 17;
    mUseCase.resetOffset();
    executeForGroup();
  }

  /**
   * Example: after fetchData (state 16), the first load-more resets the offset, and the state then
   * becomes 18; a second load-more sees 18 and keeps the offset.
   */
  public void onLoadMore() {
    if (loadState != 18) mUseCase.resetOffset();
    executeOffsetForGroup();
    loadState = 18;
  }

  /**
   * The ids go to the release use case; the view's progress indicator is hidden on both success
   * and failure.
   */
  public void publish(List<String> ids) {
    mView.showProgress();
    releaseUseCase.setIds(ids);
    releaseUseCase.execute(new Subscriber<Empty>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        mView.hideProgress();
        mView.onSubmitFailed(ErrorHandler.getErrorMsgFromException(e));
      }

      @Override public void onNext(Empty empty) {
        mView.hideProgress();
        mView.onSubmitSucceeded();
      }
    });
  }

  /**
   * One class serves both execute and executeInOffset; the outer loadState decides how each result
   * is handled.
   */
  @RxLogSubscriber private class GroupDataSubscriber extends Subscriber<InspectionListResponse> {

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
      onErrorHandle(e);
    }

    @Override public void onNext(InspectionListResponse inspectionListResponse) {
      onNextHandle(inspectionListResponse);
    }
  }

  @DebugLog private void showErrorView(Throwable e) {
    // The retry action runs executeForGroup, which starts again from the first page.
    mView.showErrorView(e, null, this::executeForGroup);
  }

  /**
   * After the callback for the current state, every error also shows the message from
   * ErrorHandler.
   */
  @DebugLog private void onErrorHandle(final Throwable e) {
    switch (loadState) {
      case 16:
        showErrorView(e);
        break;
      case 17:
        mView.onRefreshError();
        break;
      case 18:
        mView.onLoadMoreError();
        break;
    }
    mView.showError(ErrorHandler.getErrorMsgFromException(e));
  }

  /**
   * On a first load or a refresh, a null or empty list leads to the empty view, and a refresh also
   * reports a refresh error. On load-more, the list is passed through unchecked.
   */
  @DebugLog private void onNextHandle(final InspectionListResponse inspectionListResponse) {
    switch (loadState) {
      case 16:
        if (inspectionListResponse.getList() != null
            && inspectionListResponse.getList().size() > 0) {
          mView.render(inspectionListResponse.getList());
          mView.onLoadingComplete();
        } else {
          mView.showEmptyView(null, null);
        }
        break;
      case 17:

        if (inspectionListResponse.getList() != null
            && inspectionListResponse.getList().size() > 0) {
          mView.onRefreshComplete(inspectionListResponse.getList());
        } else {
          mView.onRefreshError();
          mView.showEmptyView(null, null);
        }
        break;
      case 18:
        mView.onLoadMoreComplete(inspectionListResponse.getList());
        break;
    }
  }
}
