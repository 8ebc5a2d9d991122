/*
 * Publishes a tagged post with photos: on subscription each photo's original and thumbnail are
 * uploaded through OSSFileHelper, copied into fresh PhotoBean objects with the upload results, and
 * sent with content, tagid and tagname to the repository. Setters must run before subscribing,
 * since the fields are read only while the chain runs.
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

public class CirclePublishTagUseCase extends UseCase<Id> {

    private final Repository repository;
    private final OSSFileHelper ossFileHelper;

    private String content;
    private String tagid;
    private String tagname;
    private List<PhotoBean> photolist;

    @Inject
    public CirclePublishTagUseCase(Repository repository, OSSFileHelper ossFileHelper) {
        this.repository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public void setPhotolist(List<PhotoBean> photolist) {
        this.photolist = photolist;
    }

    @Override
    protected Observable<Id> buildObservable() {

        // Defers uploads to subscription; toBlocking makes the subscribing thread wait for each
        // upload in turn, original before thumbnail, so two photos mean four sequential uploads.
        // An empty list publishes no photos, and a null list fails with a NullPointerException.
        return Observable.defer(() -> {
            final List<PhotoBean> result = new ArrayList<>();
            for (PhotoBean bean : photolist) {
                // Building fresh beans leaves the caller's list and its beans untouched.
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
            params.setTagid(tagid);
            params.setTagname(tagname);
            params.setPhotolist(photoBeen);
            return params;
        }).flatMap(repository::circlepublishtagapi);
    }
}
