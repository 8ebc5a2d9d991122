/*
 * Builds and sends an update request: the values stored by the setters are copied into an
 * UpdateHouseProblemParams, any picked image URIs are uploaded through the OSS helper and added to
 * the photo list, and the finished params go to the repository's inspectiongroupupdateapi, which
 * emits Empty. The setters only store fields. Nothing is read until the observable from
 * buildObservable is subscribed, so the values set before subscription are the ones sent.
 */
package com.elbedor.manage.domain;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.request.UpdateHouseProblemParams;
import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GroupInsUpdateUseCase extends UseCase<Empty> {

    private final Repository repository;
    private final OSSFileHelper oss;

    private String rid;
    private String phone;
    private String linkname;
    private String typecode;
    private String ptypecode;
    private String content;
    /**
     * Photo strings to send. The upload step appends to this same list object, so a list passed to
     * setPhotos is changed in place.
     */
    private List<String> photos;
    /**
     * Local images still to upload. When null, the upload step is skipped and photos is sent as it
     * stands.
     */
    private List<Uri> photoUris;

    @Inject
    public GroupInsUpdateUseCase(Repository repository, OSSFileHelper oss) {
        this.repository = repository;
        this.oss = oss;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public void setPtypecode(String ptypecode) {
        this.ptypecode = ptypecode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setPhotoUris(List<Uri> photoUris) {
        this.photoUris = photoUris;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        Observable<UpdateHouseProblemParams> paramsObservable =
                Observable.defer(() -> {
                    if (photoUris != null) {
                        // Each URI is resolved to a file path and uploaded, and the results are
                        // collected into one list. toBlocking waits for every upload, and an
                        // upload error is rethrown here. flatMap emits results as uploads finish,
                        // so their order can differ from photoUris.
                        List<String> newPhotos = Observable.from(photoUris)
                                .map(uri -> FileUtils.getPath(LifeApplication.getInstance(), uri))
                                .flatMap(path -> oss.asyncUpload(0, path))
                                .toList().toBlocking().first();
                        // Example: photos [a] and two URIs whose uploads return x and y give [a,
                        // x, y] or [a, y, x]. With photos null, a new list [x, y] is made. An
                        // empty photoUris adds nothing.
                        if (photos != null) {
                            photos.addAll(newPhotos);
                        } else {
                            photos = new ArrayList<>(newPhotos);
                        }
                    }

                    UpdateHouseProblemParams params = new UpdateHouseProblemParams();
                    params.setRid(rid);
                    params.setPhone(phone);
                    params.setLinkname(linkname);
                    params.setTypecode(typecode);
                    params.setPtypecode(ptypecode);
                    params.setContent(content);
                    params.setPhotos(photos);
                    return Observable.just(params);
                });
        // The repository call starts only once the params are emitted, so it always receives the
        // merged photo list.
        return paramsObservable.flatMap(repository::inspectiongroupupdateapi);
    }
}
