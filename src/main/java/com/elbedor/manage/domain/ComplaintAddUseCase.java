/*
 * Builds a complaint request from the fields the caller has set, uploads the optional radio file
 * and the photo list through OSSFileHelper, stores the returned names in the request, and then
 * submits it through the repository. The setters must be called before subscribing, and the
 * uploads happen only once the observable is subscribed.
 */
package com.elbedor.manage.domain;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.request.AddComplaintParams;
import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ComplaintAddUseCase extends UseCase<Content>{

    private final Repository repository;

    private final OSSFileHelper oss;

    private String houseid;
    private String phone;
    private String linkname ;
    private String content ;
    private File radio ;
    private String radioSecond ;
    private String regtype ;
    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRadio(File radio) {
        this.radio = radio;
    }

    public void setRadioSecond(String radioSecond) {
        this.radioSecond = radioSecond;
    }

    public void setPhotos(List<Uri> photos) {
        this.photos = photos;
    }

    private List<Uri> photos;

    @Inject
    public ComplaintAddUseCase(Repository repository, OSSFileHelper oss){
        this.repository = repository;
        this.oss = oss;
    }

    public void setRegtype(String regtype) {
        this.regtype = regtype;
    }

    @Override
    protected Observable<Content> buildObservable() {
        // defer postpones reading the fields and uploading until subscription, so setter calls
        // made after buildObservable but before subscribing are still used, and each new
        // subscription uploads again.
        return  Observable.defer(() -> {
            AddComplaintParams params = new AddComplaintParams();
            params.setHouseid(houseid);
            params.setPhone(phone);
            params.setLinkname(linkname);
            params.setContent(content);
            params.setRegtype(regtype);
            if(radio !=null){
                // toBlocking().first() waits on the subscribing thread for the uploaded name; an
                // upload error is thrown here and surfaces as an error of the deferred observable.
                String file = oss.asyncUpload(4, radio.getAbsolutePath()).toBlocking().first();
                params.setRadioname(file);
                // The seconds value is sent only together with an uploaded file; without a file
                // both stay unset.
                params.setRadiosecond(radioSecond);
            }
            if(photos != null){
                // Each Uri becomes a file path and is uploaded. concatMap uploads one at a time and
                // keeps the names in the order of the photos. An empty list yields an empty name list, and
                // one failed upload fails the whole call.
                List<String> list = Observable.from(photos)
                        .map(uri -> FileUtils.getPath(LifeApplication.getInstance(), uri))
                        .concatMap(path -> oss.asyncUpload(0, path))
                        .toList()
                        .toBlocking()
                        .first();
                // This is reached only for a non-null list; with photos left null the request
                // carries no photo list at all.
                params.setPhotos(list);
            }
            // The finished params are emitted once and flatMap passes them to the repository, so
            // the request goes out only after every upload has returned.
            return Observable.just(params);
        })
                .flatMap(aVoid ->   repository.complaintaddapi((AddComplaintParams)aVoid));
    }
}
