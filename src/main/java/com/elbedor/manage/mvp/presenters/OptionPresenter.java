/*
 * Sends feedback text through FeedbackUseCase: post stores the content, and execute copies it into
 * the use case and runs it with a FeedbackSubscriber. No view is kept, so a success triggers
 * nothing and an error is only logged through Timber.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.FeedbackUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class OptionPresenter implements Presenter{

    /**
     * Holds the last posted text so execute can pass it to the use case.
     */
    private String mContnet;

    FeedbackUseCase getFeedbackUseCase;

    @Inject
    public OptionPresenter(FeedbackUseCase getFeedbackUseCase) {
        this.getFeedbackUseCase = getFeedbackUseCase;
    }

    public void post(String content) {
        mContnet = content;
        execute();
    }

    private void execute() {
        getFeedbackUseCase.setContent(mContnet);
        // Each post gets a new subscriber, and onDestroy unsubscribes the use case when the screen
        // goes away.
        getFeedbackUseCase.execute(new FeedbackSubscriber());
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getFeedbackUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
    }

    @RxLogSubscriber
    private class FeedbackSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {}

        @Override
        public void onError(Throwable e) {
            Timber.e(e,"error message : %s",e.getMessage());
        }

        @Override
        public void onNext(Empty o) {

        }
    }
}
