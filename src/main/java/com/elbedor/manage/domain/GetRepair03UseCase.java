/*
 * Submits rid, status, remark, userid and a list of photo upload results through
 * repairhandleof03api. Unlike the deferred build in GetRepair01UseCase, the uploads run and block
 * inside buildObservable itself, so the caller's thread waits for them, and an upload error is
 * thrown from this method instead of being delivered through the returned Observable.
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

public class GetRepair03UseCase extends UseCase<Empty> {
    private Repository mRepository;
    private String rid;
    private String remark;
    private List<Uri> photos;
    private String status;
    private OSSFileHelper oss;
    private String userid;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPhotos(List<Uri> photos) {
        this.photos = photos;
    }

    @Inject
    public GetRepair03UseCase(Repository repository, OSSFileHelper oss) {
        this.oss = oss;
        this.mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // When photos is null or empty, no upload runs and a new empty list is passed instead, so
        // the repository never receives null for the photos argument.
        if (photos != null && !photos.isEmpty()) {
            return mRepository.repairhandleof03api(rid, status, remark, userid,
                    Observable.from(photos).map(uri -> FileUtils.getPath(LifeApplication.getInstance(), uri))
                            .flatMap(path -> oss.asyncUpload(0, path)).toList().toBlocking().first());
        } else {
            return mRepository.repairhandleof03api(rid, status, remark, userid, new ArrayList<>());
        }
    }
}
