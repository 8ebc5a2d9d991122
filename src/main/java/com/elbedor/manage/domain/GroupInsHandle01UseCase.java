/*
 * Submits the first kind of handling for a group inspection, taking rid, remark and optional photo
 * Uris that must be set before buildObservable. When photos are present, each Uri is resolved to a
 * file path and uploaded through OSSFileHelper. The uploaded results, in Uri order, are then
 * passed with rid and remark to Repository.inspectiongrouphandleof01api. With no photos, the
 * repository call is made directly with an empty list.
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

public class GroupInsHandle01UseCase extends UseCase<Empty> {
    private Repository mRepository;
    private OSSFileHelper ossFileHelper;
    private String rid;
    private String remark;
    private List<Uri> photos;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPhotos(List<Uri> photos) {
        this.photos = photos;
    }

    @Inject
    public GroupInsHandle01UseCase(Repository repository, OSSFileHelper ossFileHelper) {
        mRepository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // A null or empty photos list takes the else branch, so no upload is started.
        if (photos != null && photos.size() > 0) {
            // combineLatest waits until every upload has emitted at least once; args keeps source
            // positions, so three Uris give three strings in the same order, and any later
            // emission from an upload produces another list and another API call.
            return Observable.combineLatest(createObservableList(photos), args -> {
                List<String> photos = new ArrayList<>();
                for (Object obj : args) {
                    photos.add((String) obj);
                }
                return photos;
            }).flatMap(strings -> mRepository.inspectiongrouphandleof01api(rid, remark, strings));
        } else {
            // Passes an empty list instead of null, so the repository always gets a list.
            return mRepository.inspectiongrouphandleof01api(rid, remark,new ArrayList<>());
        }
    }

    /**
     * Builds one upload observable per Uri, in list order, after converting each Uri to a real
     * file path; the uploads start only when these observables are subscribed.
     */
    private List<Observable<String>> createObservableList(List<Uri> photos) {
        List<Observable<String>> result = new ArrayList<>(photos.size());
        for (Uri item : photos) {
            result.add(ossFileHelper.asyncUpload(0,CommonUtils.getRealFilePath(LifeApplication.getInstance(),item)));
        }
        return result;
    }
}
