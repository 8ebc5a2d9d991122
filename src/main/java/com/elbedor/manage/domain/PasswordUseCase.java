package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Changes the current user's password. Both values are passed as the caller sets them (the
 * presenter hashes them first).
 */
public class PasswordUseCase extends UseCase<Empty> {

    private final Repository repository;
    private String oldPassword;
    private String newPassword;

    @Inject
    public PasswordUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.modifypasswordapi(oldPassword, newPassword);
    }
}
