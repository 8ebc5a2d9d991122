/*
 * Wraps Repository.expressconfirmapi as a use case, passing the rid and takeflag last set through
 * the setters. Both fields are read when buildObservable runs, so an unset value is sent as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class PickUpUseCase extends UseCase<Empty> {
  private Repository repository;
  private String rid;
  private String takeflag;

  public void setRid(String rid) {
    this.rid = rid;
  }

  public void setTakeflag(String takeflag) {
    this.takeflag = takeflag;
  }

  @Inject
  public PickUpUseCase(Repository repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<Empty> buildObservable() {
    return repository.expressconfirmapi(rid, takeflag);
  }
}
