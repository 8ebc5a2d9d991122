/*
 * Loads a paged order list in three modes, recorded in loadState: 16 for first load, 17 for
 * refresh and 18 for load more. All three modes share ListSubscriber, which reads loadState when a
 * result or error arrives and uses it to pick the view callback or the error text. getOrderList
 * and reFreshOrderList restart at page 1 through excute. loadMoreOrderList goes through
 * excuteoffset, which moves to the next page unless the previous load-more failed. attachView must
 * precede any load call.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.OrderListResponse;
import com.elbedor.manage.data.entities.request.GetOderListParams;
import com.elbedor.manage.domain.OrderListUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.StoreOrderView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class StoreOrderListPrestener implements Presenter {
    // 16 = first load, 17 = refresh, 18 = load more
    private   int loadState = 16;
    /**
     * The page most recently requested. excute resets it to 1, and excuteoffset advances it.
     */
    private int pagenum = 1;
    /**
     * This flag is set only by a failed load-more, and cleared by a successful load-more or by
     * excute. It holds pagenum back so the failed page is requested again.
     */
    private   boolean isError = false;
    private   StoreOrderView view;
    private OrderListUseCase mOrderCase;
    @Inject
    public StoreOrderListPrestener(OrderListUseCase orderListUseCase) {
        this.mOrderCase = orderListUseCase;
    }
    public void getOrderList(String num, String pageno,String type ,String value) {
        loadState=16;
        view.showLoadingView();
        excute(num,type,value);
    }

    public void reFreshOrderList(String num, String pageno,String type ,String value) {
        loadState=17;
        view.showLoadingView();
        excute(num,type,value);

    }

    public void loadMoreOrderList(String num, String pageno,String type ,String value) {
        loadState=18;
        view.showLoadingView();
        excuteoffset(num,type,value);

    }

    private void excuteoffset(String num,String type ,String value) {
        // Example: pages 1 and 2 are loaded, and the request for page 3 fails. isError is now
        // true, so the next load-more asks for page 3 again instead of 4.
        if (!isError){
            pagenum = pagenum + 1;
        }
        GetOderListParams params = new GetOderListParams();
        // String concatenation turns a null num into the text "null" rather than throwing.
        params.setNum(""+num);
        params.setPageno(""+pagenum);
        params.setValue(value);
        params.setType(type);
        mOrderCase.setParams(params);
        mOrderCase.execute(new ListSubscriber());
    }



    private void excute(String num, String type, String value) {
        pagenum = 1;
        // The flag is cleared here so that a load-more after a fresh list advances from page 1 to
        // page 2.
        isError = false;
        GetOderListParams params = new GetOderListParams();
        params.setNum(""+num);
        params.setPageno(""+pagenum);
        params.setValue(value);
        params.setType(type);
        mOrderCase.setParams(params);
        mOrderCase.execute(new ListSubscriber());
    }

    @RxLogSubscriber
    private class ListSubscriber extends Subscriber<OrderListResponse> {

        @Override
        public void onCompleted() {
            view.onLoadingComplete();
        }

        @Override
        public void onError(Throwable e) {

            Timber.e(""+e.toString());
            // The switch reads loadState when the error arrives, not when the request was sent. If
            // a newer call changes the mode first, the message follows the newer mode.
            switch (loadState){
                case 16:
                    view.showError("加载失败,请重试");
                    break;
                case 17:
                    view.showError("刷新失败,请重试");
                    break;
                case 18:
                    // Only a load-more failure sets isError, because only excuteoffset consults
                    // it.
                    isError = true;
                    view.showError("加载失败,请重试");
                    break;


            }
        }

        @Override
        public void onNext(OrderListResponse orderListResponse) {
            switch (loadState){
                case 16:
                    view.renderList(orderListResponse);
                    break;
                case 17:
                    view.onRefreshComplete(orderListResponse);
                    break;
                case 18:
                    isError = false;
                    view.onLoadMoreComplete(orderListResponse);
                    break;


            }

        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mOrderCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
           view = (StoreOrderView) v;
    }
}
