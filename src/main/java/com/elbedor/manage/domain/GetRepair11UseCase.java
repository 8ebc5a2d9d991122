/*
 * Sends the repairhandleof11api request on the Repository with the set rid, status and remark.
 * When photos are set, it also sends the results of resolving each one to a file path and
 * uploading it through OSSFileHelper. buildObservable reads the fields at call time, so set them
 * first; unset strings are passed as null.
 */
package com.elbedor.manage.domain;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetRepair11UseCase extends UseCase<Empty> {

    private Repository mRepository;
    private List<Uri> photos;
    private OSSFileHelper oss;

    private String remark;
    private String rid;
    private String status;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPhotos(List<Uri> photos) {
        this.photos = photos;
    }

    @Inject
    public GetRepair11UseCase(Repository repository, OSSFileHelper oss) {
        this.mRepository = repository;
        this.oss = oss;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // The uploads finish inside buildObservable: toBlocking().first() waits until all of them
        // have emitted. The calling thread blocks meanwhile, and an upload failure is thrown here
        // instead of being delivered by the returned observable. The list follows upload
        // completion order.
        if (photos != null && !photos.isEmpty()) {
            // Upload the photos to OSS first and pass the upload results along with the request
            return mRepository.repairhandleof11api(rid,status,remark,Observable
                    .from(photos)
                    .map(uri -> FileUtils.getPath(LifeApplication.getInstance(), uri))
                    .flatMap(path -> oss.asyncUpload(0,path))
                    .toList()
                    .toBlocking()
                    .first()
            );
        } else {
            // An empty list is passed when photos is null or empty, so the request is still sent.
            return mRepository.repairhandleof11api(rid,status,remark,new ArrayList<>());
        }
    }

}
