/*
 * Loads two independent sections for an ExploreView: top topics and talent entries. Each fetch
 * method runs its own use case with an anonymous subscriber. On success it forwards the response's
 * list; on failure it forwards a message built by ErrorHandler. Because the two requests share no
 * state, they can be started in either order. attachView must come first, and onDestroy
 * unsubscribes both use cases.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.CircleStarResponse;
import com.elbedor.manage.data.entities.CircleTagResponse;
import com.elbedor.manage.domain.GetCircleTalentUseCase;
import com.elbedor.manage.domain.GetCircleTopTopicUseCase;
import com.elbedor.manage.mvp.views.ExploreView;
import com.elbedor.manage.mvp.views.LoadDataView;

import javax.inject.Inject;

import rx.Subscriber;

public class ExplorePresenter implements Presenter {
    private final GetCircleTopTopicUseCase topTopicUseCase;
    private final GetCircleTalentUseCase talentUseCase;

    private ExploreView view;

    @Inject
    public ExplorePresenter(GetCircleTopTopicUseCase topTopicUseCase, GetCircleTalentUseCase talentUseCase) {
        this.topTopicUseCase = topTopicUseCase;
        this.talentUseCase = talentUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        topTopicUseCase.unSubscribe();
        talentUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The cast fails at once if the attached view is not an ExploreView.
        view = (ExploreView) v;
    }

    public void fetchTopic() {
        topTopicUseCase.execute(new Subscriber<CircleTagResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // ErrorHandler turns the exception into user-facing text, so the view only ever
                // receives a string.
                view.onFetchTopicFailed(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(CircleTagResponse list) {
                // Only the list inside the response reaches the view, not the wrapper.
                view.onFetchTopicSucceeded(list.getList());
            }
        });
    }

    public void fetchTalent() {
        talentUseCase.execute(new Subscriber<CircleStarResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Talent failures use the same ErrorHandler conversion as topic failures, but
                // report through their own view callback.
                view.onFetchTalentFailed(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(CircleStarResponse list) {
                view.onFetchTalentSucceeded(list.getList());
            }
        });
    }
}
