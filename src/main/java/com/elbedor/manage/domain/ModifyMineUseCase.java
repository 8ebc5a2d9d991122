package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Changes one field of the current user's profile: type names the field, value is its new value.
 */
public class ModifyMineUseCase extends UseCase<Empty> {

    private final Repository repository;
    private String type;
    private String value;

    @Inject
    public ModifyMineUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.minemodifyapi(type, value);
    }
}
