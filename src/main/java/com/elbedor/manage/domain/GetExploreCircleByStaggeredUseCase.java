/*
 * Fetches the staggered circle tag list from Repository for a chosen tag. Offset and tag id are
 * plain mutable fields, set before the build, and buildObservable turns them into the call's
 * arguments.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleExploreTagList;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetExploreCircleByStaggeredUseCase extends UseCase<CircleExploreTagList> {

    private final Repository repository;
    /**
     * Initial value 1. A later setOffset(2) makes the next build send "2".
     */
    private int offset =1;
    private String tagid;

    @Inject
    public GetExploreCircleByStaggeredUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    protected Observable<CircleExploreTagList> buildObservable() {
        // Sends the offset, the constant "15", and tagid in that order. A null tagid is not
        // checked here and is forwarded as is.
        return repository.circleexploretaglistapi( String.valueOf(offset) , String.valueOf(15) , tagid  );
    }
}
