/*
 * Requests one page of another user's circle list, 15 entries per page. It combines the page from
 * offset, which defaults to 1, with the user id from setUserid.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleExploreResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleUserCenterCircleUseCase extends UseCase<CircleExploreResponse> {
    private final Repository repository;
    /**
     * Stays null until setUserid is called, and it is read only when the observable is built.
     */
    private String userid;
    private int offset = 1;

    @Inject
    public GetCircleUserCenterCircleUseCase(Repository repository) {
        this.repository = repository;
    }
    public void setUserid(String userid){
        this.userid = userid;
    }
    public void setOffset(int offset){
        this.offset = offset;
    }
    @Override
    protected Observable<CircleExploreResponse> buildObservable() {
        // Example: with offset 2 and userid "u1", this calls circleotherhomelistapi("2", "15",
        // "u1").
        return this.repository.circleotherhomelistapi(String.valueOf(offset),String.valueOf(15),this.userid);
    }
}
