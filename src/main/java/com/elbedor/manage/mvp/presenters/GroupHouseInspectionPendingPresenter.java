/*
 * Loads a paged list of pending group inspections for a view. param, type, buildings and types are
 * copied onto GroupInsPendingsListUseCase before every request. loadState records whether the last
 * request was a first load (16), a refresh (17) or a load-more (18), and each GroupDataSubscriber
 * uses it to pick the view callbacks. The setters should be called before fetchData so the first
 * request sees them.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.domain.GroupInsPendingsListUseCase;
import com.elbedor.manage.mvp.views.GroupHouseInspectionPendingView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import hugo.weaving.DebugLog;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

public class GroupHouseInspectionPendingPresenter implements Presenter {

  // 16: first load, 17: refresh, 18: load more
  private int loadState = 16;
  private GroupHouseInspectionPendingView mView;

  private GroupInsPendingsListUseCase mUseCase;
  /**
   * param and type stay null until their setters are called, and are passed to the use case
   * unchanged.
   */
  private String param;
  private String type;
  private ArrayList<String> buildings;
  private ArrayList<String> types;

  @Inject
  public GroupHouseInspectionPendingPresenter(GroupInsPendingsListUseCase useCase) {
    this.mUseCase = useCase;
  }

  @Override public void onResume() {

  }

  @Override public void onPause() {

  }

  @Override public void onDestroy() {
    this.mUseCase.unSubscribe();
  }

  @Override public void attachView(LoadDataView v) {
    mView = (GroupHouseInspectionPendingView) v;
  }

  public void setParam(String param) {
    this.param = param;
  }

  public void setType(String type) {
    this.type = type;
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
   * The offset is reset before execute, so the request starts from the first page with the current
   * filters.
   */
  private void executeForGroup() {
    mUseCase.resetOffset();
    mUseCase.setParam(param);
    mUseCase.setType(type);
    mUseCase.setBuildings(buildings);
    mUseCase.setTypes(types);
    mUseCase.execute(new GroupDataSubscriber());
  }

  /**
   * The offset is left alone, so the next page follows the use case's current offset.
   */
  private void executeOffsetForGroup() {
    mUseCase.setParam(param);
    mUseCase.setType(type);
    mUseCase.setBuildings(buildings);
    mUseCase.setTypes(types);
    mUseCase.executeInOffset(new GroupDataSubscriber());
  }

  public void onRefresh() {
    loadState = 17;
    mUseCase.resetOffset();
    executeForGroup();
  }

  /**
   * A load-more that follows a first load or a refresh resets the offset first; consecutive
   * load-mores keep advancing it.
   */
  public void onLoadMore() {
    if (loadState != 18) mUseCase.resetOffset();
    executeOffsetForGroup();
    loadState = 18;
  }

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
    // The retry action reloads from the first page through executeForGroup.
    mView.showErrorView(e, null, this::executeForGroup);
  }

  /**
   * Every error shows its message, in addition to the callback for the current state.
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
   * For states 16 and 17, an empty or null list counts as no data. Example: a refresh that returns
   * an empty list calls onRefreshError and then shows the empty view.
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
        // Load-more results, even null or empty ones, are passed to the view without a check.
        mView.onLoadMoreComplete(inspectionListResponse.getList());
        break;
    }
  }
}
