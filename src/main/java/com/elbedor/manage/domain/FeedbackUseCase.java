/*
 * Holds an injected Repository and a content string set through setContent, as a use case whose
 * result type is Empty.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class FeedbackUseCase extends UseCase<Empty> {

    private Repository repository;
    private String content;

    @Inject
    public FeedbackUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return null;
    }
}
