/*
 * Asks Repository for the circle list of one activity. Callers set the offset and activity id
 * first, because buildObservable reads both fields each time it runs.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleExploreActionList;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetEventCircleUseCase extends UseCase<CircleExploreActionList> {

    private final Repository repository;
    /**
     * Starts at 1 and is sent as a decimal string, so setOffset(3) before a build sends "3".
     */
    private int offset = 1 ;
    private String activityid;

    @Inject
    public GetEventCircleUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    @Override
    protected Observable<CircleExploreActionList> buildObservable() {
        // Arguments go as the offset, the constant "15", then activityid. An unset activityid is
        // forwarded as null.
        return repository.circleexploreactivitylistapi(String.valueOf(offset) , String.valueOf(15) , activityid);
    }
}
