/*
 * Builds TopicPresenter for Dagger by passing the provider's GetCircleTopicUseCase to the
 * constructor on each get call.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetCircleTopicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicPresenter_Factory implements Factory<TopicPresenter> {
    private final Provider<GetCircleTopicUseCase> topicUseCaseProvider;

    public TopicPresenter_Factory(Provider<GetCircleTopicUseCase> topicUseCaseProvider) {
        // The assert is checked only with assertions enabled.
        assert topicUseCaseProvider != null;
        this.topicUseCaseProvider = topicUseCaseProvider;
    }

    @Override
    public TopicPresenter get() {
        return new TopicPresenter(topicUseCaseProvider.get());
    }

    public static Factory<TopicPresenter> create(Provider<GetCircleTopicUseCase> topicUseCaseProvider) {
        return new TopicPresenter_Factory(topicUseCaseProvider);
    }
}
