/*
 * Lists inspections saved in the local "inspection" table and uploads a chosen batch of them.
 * fetchData and onRefresh run the same SQLBrite query, newest _id first, map each row with
 * InspectionReaderContract.MAP and deliver the list on the main thread. publish turns the list
 * beans into InspectionAddRequest objects and hands them to GroupInsAddBatchUseCase. The
 * subscription field holds the running query; each new query cancels the old one, and onDestroy
 * cancels both it and the use case. attachView has to come first.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.data.entities.request.InspectionAddRequest;
import com.elbedor.manage.db.InspectionReaderContract;
import com.elbedor.manage.domain.GroupInsAddBatchUseCase;
import com.elbedor.manage.mvp.views.GroupHouseInspectionPendingByUnClientView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GroupHouseInspectionPendingByUnClientPresenter implements Presenter {

  /**
   * Fetched from the application object when the presenter is built, not injected.
   */
  private final BriteDatabase db = LifeApplication.getInstance().provideDatabase();
  private GroupHouseInspectionPendingByUnClientView mView;

  private final GroupInsAddBatchUseCase useCase;
  /**
   * A SQLBrite query stays live after its first result and emits again whenever the inspection
   * table is written through this BriteDatabase, so it must be cancelled explicitly.
   */
  private Subscription subscription;

  @Inject public GroupHouseInspectionPendingByUnClientPresenter(
      GroupInsAddBatchUseCase useCase) {
    this.useCase = useCase;
  }

  @Override public void onResume() {

  }

  @Override public void onPause() {

  }

  @Override public void onDestroy() {
    if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    this.useCase.unSubscribe();
  }

  @Override public void attachView(LoadDataView v) {
    mView = (GroupHouseInspectionPendingByUnClientView) v;
  }

  public void fetchData() {
    mView.showLoadingView();
    // Cancelling the earlier query first stops two live queries from rendering into the same view.
    if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    subscription = db.createQuery("inspection",
        "select * from inspection order by _id desc")
        .mapToList(InspectionReaderContract.MAP)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<InspectionListResponse.ListBean>>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            mView.showErrorView(e, null, null);
          }

          // Runs once for the first result and again for every later change to the table, so the
          // view is re-rendered with the full list each time.
          @Override public void onNext(List<InspectionListResponse.ListBean> listBeen) {
            mView.onLoadingComplete();
            mView.render(listBeen);
          }
        });
  }

  /**
   * Runs the same query as fetchData but does not show the loading view first.
   */
  public void onRefresh() {
    if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    subscription = db.createQuery("inspection",
        "select * from inspection order by _id desc")
        .mapToList(InspectionReaderContract.MAP)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<InspectionListResponse.ListBean>>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            mView.showErrorView(e, null, null);
          }

          @Override public void onNext(List<InspectionListResponse.ListBean> listBeen) {
            mView.onLoadingComplete();
            mView.render(listBeen);
          }
        });
  }

  public void publish(List<InspectionListResponse.ListBean> lists) {
    mView.showProgress();
    // toBlocking().first() runs the mapping on the calling thread and waits for it to finish. An
    // empty input list produces an empty request list, and the use case still executes with it.
    List<InspectionAddRequest> inspectionAddRequests = Observable.from(lists)
        .map(listBean -> {
          // Each bean becomes exactly one request that carries a single type entry.
          List<InspectionAddRequest.Type> list = new ArrayList<>();
          InspectionAddRequest.Type type = new InspectionAddRequest.Type();
          type.setTypecode(listBean.getTypeid());
          type.setTypename(listBean.getTypename());
          type.setPtypecode(listBean.getTypepid());
          type.setPtypename(listBean.getTypepname());
          type.setContent(listBean.getContent());
          List<String> photos = listBean.getPhotos();
          // Photos are stored as strings and parsed into Uri objects; when the list is null or
          // empty, locals stays unset.
          if (photos != null && !photos.isEmpty()) {
            List<Uri> uriList =
                Observable.from(photos).map(Uri::parse).toList().toBlocking().first();
            type.setLocals(uriList);
          }
          list.add(type);

          InspectionAddRequest request = new InspectionAddRequest();
          // Both rid and houseid come from the bean's houseid, while the bean's own rid is sent as
          // localId.
          request.setRid(listBean.getHouseid());
          request.setHousename(listBean.getHousename());
          request.setHouseid(listBean.getHouseid());
          request.setLinkname(listBean.getNickname());
          request.setPhone(listBean.getUserphone());
          request.setLocalId(listBean.getRid());
          request.setList(list);

          return request;
        })
        .toList()
        .toBlocking()
        .first();
    useCase.setRequests(inspectionAddRequests);
    this.useCase.execute(new Subscriber<Empty>() {
      @Override public void onCompleted() {

      }

      // Failure and success both hide the progress indicator before notifying the view.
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
}
