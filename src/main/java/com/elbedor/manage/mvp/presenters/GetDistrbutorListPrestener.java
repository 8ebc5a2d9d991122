/*
 * Pages through a distributor list for a GetDistrbutorListView in three modes, recorded in
 * loadState: first load, refresh and load more. First load and refresh reset paging to page 1 and
 * clear hasError. Load more advances pageNum unless the previous load-more failed. Each request
 * builds a fresh params object and runs the shared use case. ListSubscriber then sends the
 * response or an error message to the view method that matches loadState at callback time.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.DistrbutorResponse;
import com.elbedor.manage.data.entities.request.GetDistributorListParams;
import com.elbedor.manage.domain.GetDistributorListUseCase;
import com.elbedor.manage.mvp.views.GetDistrbutorListView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class GetDistrbutorListPrestener implements Presenter {

    private GetDistributorListUseCase useCase;
    private GetDistrbutorListView view;

    private boolean hasError = false;
    /**
     * Page counter behind the pageno parameter. execute resets it to 1, and executeOffset advances
     * it.
     */
    private int pageNum = 1;
    // 16: first load, 17: refresh, 18: load more
    private int loadState = 16;

    @Inject
    public GetDistrbutorListPrestener(GetDistributorListUseCase useCase) {
        this.useCase = useCase;
    }

    public void getListData(String num, String pageno, String type) {
        loadState = 16;
        execute(num, pageno, type);
    }

    public void onRefresh(String num, String pageno, String type) {
        loadState = 17;
        execute(num, pageno, type);
    }

    /**
     * Shared by first load and refresh. The page sent is pageNum, which this method sets to 1.
     */
    private void execute(String num, String pageno, String type) {
        this.pageNum = 1;
        this.hasError = false;
        GetDistributorListParams params = new GetDistributorListParams();
        params.setNum(num);
        // The page is sent as text: pageNum 1 becomes "1".
        params.setPageno(pageNum + "");
        params.setType(type);
        useCase.setParams(params);
        useCase.execute(new ListSubscriber());
    }

    public void onLoadMore(String num, String pageno, String type) {
        loadState = 18;
        executeOffset(num, pageno, type);
    }

    private void executeOffset(String num, String pagno, String type) {
        // Example: pages 1 and 2 loaded and page 3 failed, so hasError is true and pageNum stays
        // at 3. The next load more sends page 3 again.
        if (!hasError) {
            pageNum = pageNum + 1;
        }
        // A new params object is built for each request, so the num and type from this call
        // replace those of the previous request.
        GetDistributorListParams params = new GetDistributorListParams();
        params.setNum(num);
        params.setPageno(pageNum + "");
        params.setType(type);
        useCase.setParams(params);
        useCase.execute(new ListSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        useCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (GetDistrbutorListView) v;
    }

    @RxLogSubscriber
    class ListSubscriber extends Subscriber<DistrbutorResponse> {

        @Override
        public void onCompleted() {
            // In RxJava this runs after a successful onNext once the stream completes.
            view.onLoadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            // Only a load-more failure sets hasError. Refresh failures get their own message;
            // first-load and load-more failures share one.
            switch (loadState) {
                case 18:
                    GetDistrbutorListPrestener.this.hasError = true;
                    GetDistrbutorListPrestener.this.view.showError("加载失败，请重试");
                    break;
                case 16:
                    GetDistrbutorListPrestener.this.view.showError("加载失败，请重试");
                    break;
                case 17:
                    GetDistrbutorListPrestener.this.view.showError("刷新失败，请重试");
                    break;
            }
        }

        @Override
        public void onNext(DistrbutorResponse distrbutorResponse) {
            // loadState is read when the response arrives, so starting another request before it
            // returns changes which view method receives this response.
            switch (loadState) {
                case 18:
                    // A successful load more clears the retry flag, so the next call advances to
                    // the following page.
                    GetDistrbutorListPrestener.this.hasError = false;
                    GetDistrbutorListPrestener.this.view.onLoadMoreComplete(distrbutorResponse);
                    break;
                case 17:
                    GetDistrbutorListPrestener.this.view.onRefreshComplete(distrbutorResponse);
                    break;
                case 16:
                    GetDistrbutorListPrestener.this.view.renderList(distrbutorResponse);
                    break;
            }
        }
    }
}
