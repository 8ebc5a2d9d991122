/*
 * Queries the repository with two stored strings, takepwd and takehouse, and emits the
 * ExpressSearchEntity result. Both setters must run before the base UseCase builds the observable,
 * since the fields are only read at that point.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.ExpressSearchEntity;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class PassWorkUseCase extends UseCase<ExpressSearchEntity> {
    private Repository repository;
    private String takepwd;

    public void setTakehouse(String takehouse) {
        this.takehouse = takehouse;
    }

    public void setTakepwd(String takepwd) {
        this.takepwd = takepwd;
    }

    private String takehouse;

    @Inject
    public PassWorkUseCase(Repository repository) {
        this.repository = repository;

    }

    @Override
    protected Observable<ExpressSearchEntity> buildObservable() {
        // Order matters here: takepwd goes first and takehouse second. An unset field is passed as
        // null.
        return repository.expresssearchapi2(takepwd, takehouse);
    }


}
