/*
 * Requests the card-style circle list for a tag from Repository. Both the tag id and the offset
 * must be set before buildObservable is called, since it reads them when it builds.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleItemResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetExploreCircleByCardUseCase extends UseCase<CircleItemResponse> {

    private final Repository repository;
    /**
     * Defaults to 1. It is converted with String.valueOf on each build, so an offset of 4 goes out
     * as "4".
     */
    private int offset = 1;
    private String tagid ;

    @Inject
    public GetExploreCircleByCardUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setTagid(String tagid ) {
        this.tagid = tagid ;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    protected Observable<CircleItemResponse> buildObservable() {
        // Parameter order is the offset, the constant "15", then tagid. A tagid that was never set
        // is passed as null.
        return repository.circleexplorecardlistapi( String.valueOf(offset) , String.valueOf(15) , tagid );
    }
}
