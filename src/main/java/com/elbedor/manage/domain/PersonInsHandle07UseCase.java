/*
 * Posts rid, status, remark and photo results through Repository.inspectionhousehandleof07api,
 * uploading any photos first. Values come from the setters and are read each time buildObservable
 * runs, so they persist between executions until overwritten. createObservableList resolves each
 * Uri to a real file path and creates one upload observable for it. combineLatest joins them, and
 * flatMap hands the joined list to the repository.
 */
package com.elbedor.manage.domain;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;
import com.xitaiinfo.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

public class PersonInsHandle07UseCase extends UseCase<Empty> {

  private Repository mRepository;
  private String rid;
  private String status;
  private String remark;
  private List<Uri> photosUri;


  public void setRid(String rid) {
    this.rid = rid;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setPhotosUri(List<Uri> photosUri) {
    this.photosUri = photosUri;
  }

  private OSSFileHelper ossFileHelper;

  @Inject
  public PersonInsHandle07UseCase(Repository repository, OSSFileHelper ossFileHelper) {
    this.mRepository = repository;
    this.ossFileHelper = ossFileHelper;
  }

  @Override
  protected Observable<Empty> buildObservable() {


    // The upload branch is taken only for a non-null list with at least one Uri. If any upload
    // observable fails, or completes without emitting, combineLatest never produces a list, so no
    // repository call is made.
    return photosUri != null && photosUri.size() > 0 ? Observable.combineLatest(createObservableList(photosUri), new FuncN<List<String>>() {
      @Override
      public List<String> call(Object... args) {
        List<String> result = new ArrayList<>();
        for (Object filePath : args) {
          result.add((String) filePath);
        }
        return result;
      }
    }).flatMap(new Func1<List<String>, Observable<Empty>>() {
      @Override
      public Observable<Empty> call(List<String> strings) {
        return mRepository.inspectionhousehandleof07api(rid, status, remark, strings);
      }
    }) : mRepository.inspectionhousehandleof07api(rid, status, remark, new ArrayList<String>());
  }

  private List<Observable<String>> createObservableList(List<Uri> photos) {
    String filePath;
    List<Observable<String>> result = new ArrayList<>(photos.size());
    for (Uri item : photos) {
      filePath = CommonUtils.getRealFilePath(LifeApplication.getInstance(), item);
      result.add(ossFileHelper.asyncUpload(0, filePath));
    }
    return result;
  }
}
