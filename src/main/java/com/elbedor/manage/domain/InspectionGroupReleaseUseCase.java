/*
 * Sends a list of ids to the repository's inspectiongroupreleaseapi and emits its Empty result.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class InspectionGroupReleaseUseCase extends UseCase<Empty> {

    private final Repository repository;

    /**
     * Stored by reference and forwarded unchecked, so null or empty lists reach the repository as
     * given.
     */
    private List<String> ids;

    @Inject
    public InspectionGroupReleaseUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // ids is read at build time. Call setIds first, or null is sent.
        return repository.inspectiongroupreleaseapi(ids);
    }
}
