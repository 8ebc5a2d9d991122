/*
 * Sends a handling result through inspectionhousehandleof02api, which, unlike the other two
 * handling calls, also takes a role id and a user id. Callers set rid, status, remark, userId,
 * roleId and optional photos. buildObservable uploads the photos, gathers their URLs in order and
 * passes them with the other fields, or sends an empty URL list when there are no photos. All
 * fields are read when the observable is built, so they must be set beforehand.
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

public class PersonInsHandle02UseCase extends UseCase<Empty> {
    private Repository mRepository;
    private String rid;
    private String status;
    private String remark;
    private List<Uri> photosUri;
    private String userId;
    private String roleId;
    private OSSFileHelper ossFileHelper;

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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    @Inject
    public PersonInsHandle02UseCase(Repository repository, OSSFileHelper ossFileHelper) {
        mRepository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // A null or empty photo list takes the direct call. An empty source list given to
        // combineLatest would complete without emitting, so the API would never run.
        if (photosUri != null && photosUri.size() > 0) {
            // Once all uploads have produced a URL, the combiner returns them in photo order; for
            // example, [p1, p2] becomes [url1, url2], and flatMap then makes the API call. An
            // upload error skips the call and reaches the subscriber.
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
                    // roleId is passed before userId, the reverse of the setter order. Unset
                    // fields go through as null.
                    return mRepository.inspectionhousehandleof02api(rid, status, remark, roleId, userId, strings);
                }
            });
        }

        return mRepository.inspectionhousehandleof02api(rid, status, remark, roleId, userId, new ArrayList<String>());
    }

    /**
     * Each Uri becomes a file path through the application instance and is given to asyncUpload.
     * The list keeps the order of the photos.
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
