/*
 * Uploads any photos and then reports rid, remark and the upload results through
 * Repository.inspectionhousehandleof05api; there is no status field. Values stored through the
 * setters are read when buildObservable runs. createObservableList maps each photo Uri to a file
 * path and one asyncUpload observable.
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

public class PersonInsHandle05UseCase extends UseCase<Empty> {

  private Repository mRepository;
  private String rid;
  private String remark;
  private List<Uri> photosUri;


  public void setRid(String rid) {
    this.rid = rid;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setPhotosUri(List<Uri> photosUri) {
    this.photosUri = photosUri;
  }

  private OSSFileHelper ossFileHelper;

  @Inject
  public PersonInsHandle05UseCase(Repository repository, OSSFileHelper ossFileHelper) {
    this.mRepository = repository;
    this.ossFileHelper = ossFileHelper;
  }

  @Override
  protected Observable<Empty> buildObservable() {


    // Without photos, the repository is called at once with an empty list. Otherwise the FuncN
    // receives the upload results in the same order as photosUri, because combineLatest passes
    // each source's latest value in source order, and only after every source has emitted once.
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
        return mRepository.inspectionhousehandleof05api(rid, remark, strings);
      }
    }) : mRepository.inspectionhousehandleof05api(rid, remark, new ArrayList<String>());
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
