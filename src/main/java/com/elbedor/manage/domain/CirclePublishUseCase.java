/*
 * Publishes a post tied to an activity: when subscribed it uploads each photo's original and
 * thumbnail through OSSFileHelper and sends SendCircleParams built from the upload results,
 * content and activityid to the repository. setPhotolist must get a non-null list before
 * subscribing, while an unset content or activityid goes through as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.data.entities.PhotoBean;
import com.elbedor.manage.data.entities.request.SendCircleParams;
import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CirclePublishUseCase extends UseCase<Id> {

    private final Repository repository;
    private final OSSFileHelper ossFileHelper;

    private String content;
    private String activityid;
    private List<PhotoBean> photolist;

    @Inject
    public CirclePublishUseCase(Repository repository, OSSFileHelper ossFileHelper) {
        this.repository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setPhotolist(List<PhotoBean> photolist) {
        this.photolist = photolist;
    }

    @Override
    protected Observable<Id> buildObservable() {
        // Nothing is uploaded until subscription, and each upload is awaited with
        // toBlocking().first() before the next starts, so three photos mean six uploads in series.
        // first() raises an error if an upload completes without a value, which ends the chain
        // before anything is published.
        return Observable.defer(() -> {
            final List<PhotoBean> result = new ArrayList<>();
            for (PhotoBean bean : photolist) {
                PhotoBean photo = new PhotoBean();
                photo.setWidth(bean.getWidth());
                photo.setHeight(bean.getHeight());
                photo.setOriginal(ossFileHelper.asyncUpload(0,
                        bean.getOriginal()).toBlocking().first());

                photo.setThumbnail(ossFileHelper.asyncUpload(0,
                        bean.getThumbnail()).toBlocking().first());
                result.add(photo);
            }
            return Observable.just(result);
        }).map(photoBeen -> {
            SendCircleParams params = new SendCircleParams();
            params.setContent(content);
            params.setActivityid(activityid);
            params.setPhotolist(photoBeen);
            return params;
        }).flatMap(repository::circlepublishactivityapi);
    }
}
