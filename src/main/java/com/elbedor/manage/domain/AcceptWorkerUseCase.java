/*
 * Use case that calls Repository.arrangeworkerapi with the rid, status, remark, role, user ids and
 * the names of any photos that were set. buildObservable first uploads each photo Uri through
 * OSSFileHelper and collects the returned names. When there are no photos it skips the upload and
 * sends an empty name list.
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

public class AcceptWorkerUseCase extends UseCase<Empty> {

    private Repository mRepository;
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setCurrentstatus(String currentstatus) {
        this.currentstatus = currentstatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setUserid(List<String> userid) {
        this.userid = userid;
    }

    public void setPhotos(List<Uri> photos) {
        this.photos = photos;
    }

    /**
     * These fields are read only in buildObservable, so each setter must be called before it; any
     * field left unset is passed on as null.
     */
    private String currentstatus;
    private String remark;
    private String roleid;
    private List<String> userid;
    private List<Uri> photos;

    private OSSFileHelper oss;

    @Inject
    public AcceptWorkerUseCase(Repository repository, OSSFileHelper oss) {
        this.mRepository = repository;
        this.oss = oss;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        if (photos != null && !photos.isEmpty()) {
            // Each Uri is resolved to a file path, uploaded, and its result collected. flatMap
            // merges the results as the uploads finish, so the names may not follow the order of
            // photos.
            Observable<List<String>> photonames = Observable.from(photos)
                    .map(uri -> FileUtils.getPath(LifeApplication.getInstance(), uri))
                    .flatMap(path -> oss.asyncUpload(0, path))
                    .toList();
            // Blocks the calling thread until every upload has finished, before the repository
            // observable is created. An upload error is thrown here instead of being emitted by
            // the returned observable.
            List<String> names = photonames.toBlocking().first();
            return mRepository.arrangeworkerapi(
                    rid,
                    currentstatus,
                    remark,
                    roleid,
                    userid,
                    names
            );
        } else {
            // An empty list, not null, is sent when there are no photos.
            return mRepository.arrangeworkerapi(
                    rid,
                    currentstatus,
                    remark,
                    roleid,
                    userid,
                    new ArrayList<>()
            );

        }
    }
}
