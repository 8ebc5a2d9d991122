/*
 * Connects a tag-based circle publishing screen to three use cases. One loads the hot tags, one
 * searches tags by keyword and one publishes a post under a tag. Tag results from loading or
 * searching go to the view's render through a shared TagSubscriber. A publish shows progress, then
 * reports success with the returned Id or failure with a message. attachView must be called before
 * any load, search or publish, because every callback writes to the stored view.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.CircleListTagResponse;
import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.data.entities.PhotoBean;
import com.elbedor.manage.domain.CircleGetTopTagUseCase;
import com.elbedor.manage.domain.CirclePublishTagUseCase;
import com.elbedor.manage.domain.CircleSearchTagUseCase;
import com.elbedor.manage.mvp.views.CirclePublishByTagView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.injections.ActivityScope;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class CirclePublishByTagPresenter implements Presenter {

    /**
     * Set only by attachView, which casts the given LoadDataView, so passing any other view type
     * throws ClassCastException there.
     */
    private CirclePublishByTagView view;

    private final CircleGetTopTagUseCase getTopTagUseCase;
    private final CircleSearchTagUseCase searchTagUseCase;
    private final CirclePublishTagUseCase publishTagUseCase;

    @Inject
    public CirclePublishByTagPresenter(CircleGetTopTagUseCase getTopTagUseCase, CircleSearchTagUseCase searchTagUseCase, CirclePublishTagUseCase publishTagUseCase) {
        this.getTopTagUseCase = getTopTagUseCase;
        this.searchTagUseCase = searchTagUseCase;
        this.publishTagUseCase = publishTagUseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Cancels all three use cases so no callback reaches a destroyed view.
        getTopTagUseCase.unSubscribe();
        searchTagUseCase.unSubscribe();
        publishTagUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (CirclePublishByTagView) v;
    }

    public void doSearch(String keyword) {
        // The keyword is stored on the use case before execute, so a later search overwrites it.
        searchTagUseCase.setKeyword(keyword);
        searchTagUseCase.execute(new TagSubscriber());
    }

    public void doPublish(String content, String tagid, String tagname, List<PhotoBean> photoBeen) {
        // Progress is shown only for publishing, while each TagSubscriber completion also calls
        // hideProgress.
        showProgress();
        publishTagUseCase.setContent(content);
        publishTagUseCase.setTagid(tagid);
        publishTagUseCase.setTagname(tagname);
        publishTagUseCase.setPhotolist(photoBeen);
        // On success onNext hides progress and onCompleted then hides it again, so the view's
        // hideProgress runs twice per successful publish.
        publishTagUseCase.execute(new Subscriber<Id>() {
            @Override
            public void onCompleted() {
                hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                onErrorHandle(e);
            }

            @Override
            public void onNext(Id id) {
                onSucceededHandle(id);
            }
        });
    }

    public void loadHotTag() {
        getTopTagUseCase.execute(new TagSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void onSucceededHandle(Id id) {
        hideProgress();
        view.onPublishSucceeded(id);
    }

    private void onErrorHandle(Throwable e) {
        hideProgress();
        // ErrorHandler turns the exception into the message shown, and onPublishFailed then lets
        // the view react to the failure.
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onPublishFailed();
    }

    @RxLogSubscriber
    class TagSubscriber extends Subscriber<CircleListTagResponse> {

        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            //do nothing
        }

        @Override
        public void onNext(CircleListTagResponse response) {
            // Passes only the list out of the response.
            view.render(response.getList());
        }
    }
}
