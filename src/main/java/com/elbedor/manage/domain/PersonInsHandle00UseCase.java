/*
 * Submits a handling result for an inspection record. Optional photos are uploaded first, and
 * their URLs, in photo order, are sent with rid, status and remark to
 * inspectionhousehandleof00api. All inputs come from setters and are read when buildObservable
 * runs, so they must be set before the base UseCase builds the observable. Without photos the same
 * call is made with an empty URL list.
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

public class PersonInsHandle00UseCase extends UseCase<Empty> {
    private Repository mRepository;
    private String rid;
    private String remark;
    private String status;
    private List<Uri> photosUri;
    private OSSFileHelper ossFileHelper;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPhotosUri(List<Uri> photosUri) {
        this.photosUri = photosUri;
    }

    @Inject
    public PersonInsHandle00UseCase(Repository repository, OSSFileHelper ossFileHelper) {
        mRepository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // Null and empty photo lists both take the direct call at the end. An empty source list
        // would make combineLatest complete without emitting, and the API would never be reached.
        if (photosUri != null && photosUri.size() > 0) {
            // combineLatest waits until every upload has emitted, then passes the URLs in the
            // order of photosUri; for example, photos [p1, p2] give [url1, url2]. If an upload
            // fails, the error reaches the subscriber and the API is not called.
            return Observable.combineLatest(createObservableList(photosUri), new FuncN<List<String>>() {
                @Override
                public List<String> call(Object... args) {
                    List<String> results = new ArrayList<>();
                    for (Object o : args) {
                        results.add((String) o);
                    }

                    return results;
                }
            }).flatMap(new Func1<List<String>, Observable<Empty>>() {
                @Override
                public Observable<Empty> call(List<String> strings) {
                    return mRepository.inspectionhousehandleof00api(rid, status, remark, strings);
                }
            });
        }

        // The empty list means the API always receives a photo list, never null.
        return mRepository.inspectionhousehandleof00api(rid, status, remark, new ArrayList<String>());
    }

    /**
     * Each Uri is turned into a file path through the application instance and handed to
     * asyncUpload. List order follows photo order, which the combiner relies on.
     */
    private List<Observable<String>> createObservableList(List<Uri> photos) {
        List<Observable<String>> observables = new ArrayList<>(photos.size());
        for (Uri uri : photos) {
            Observable<String> o = ossFileHelper.asyncUpload(0, CommonUtils.getRealFilePath(LifeApplication.getInstance(), uri));
            observables.add(o);
        }

        return observables;
    }

}
