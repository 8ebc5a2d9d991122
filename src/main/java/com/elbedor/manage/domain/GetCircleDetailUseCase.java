/*
 * Loads a circle item together with its first batch of comments as a single CircleDetailEntity.
 * Both Repository calls use the rid set through setRid, and their results are paired into one
 * object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleComment;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.entities.CircleDetailEntity;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleDetailUseCase extends UseCase<CircleDetailEntity> {

    private String rid;

    private final Repository repository;

    @Inject
    public GetCircleDetailUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }


    @Override
    protected Observable<CircleDetailEntity> buildObservable() {
        // zip waits until both requests have emitted and combines their first results, so if
        // either call errors the combined observable errors too. The comment request uses "1" and
        // "15", the same values GetCircleCommentUseCase sends by default.
        return Observable.zip(repository.circledetailapi(rid)
                , repository.circlecommentapi("1", String.valueOf(15), rid)
                , (circleItem, circleComment) -> create(circleItem, circleComment));
    }

    /**
     * Copies the two zipped results into a new entity; nothing is transformed or checked here.
     */
    private CircleDetailEntity create(CircleItem item, CircleComment comment){
        CircleDetailEntity data = new CircleDetailEntity();
        data.setItem(item);
        data.setComment(comment);
        return  data;
    }
}
