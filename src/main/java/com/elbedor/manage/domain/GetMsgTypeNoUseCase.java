/*
 * Wraps messagetypenotreadapi() as a use case emitting MsgNoTreaResponse; no input is set, and
 * each buildObservable call returns what the injected Repository gives back.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.MsgNoTreaResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMsgTypeNoUseCase extends UseCase<MsgNoTreaResponse> {

    private Repository mRepository;

    @Inject
    public GetMsgTypeNoUseCase(Repository repository) {
        this.mRepository = repository;
    }


    @Override
    protected Observable<MsgNoTreaResponse> buildObservable() {
        return mRepository.messagetypenotreadapi();
    }
}
