/*
 * Turns the repository's messagenotreadapi() call into a use case emitting MsgNum; it needs no
 * parameters, only the Repository injected through the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.MsgNum;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMsgNoTeaUseCase extends UseCase<MsgNum> {
    private Repository mRepository;

    @Inject
    public GetMsgNoTeaUseCase(Repository repository) {
        this.mRepository = repository;
    }

    @Override
    protected Observable<MsgNum> buildObservable() {
        return mRepository.messagenotreadapi();
    }
}
