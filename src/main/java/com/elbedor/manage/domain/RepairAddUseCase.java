/*
 * Submits a repair request. Caller-set fields are copied into an AddRepairParams, and the radio
 * file and any photos are first uploaded through OSSFileHelper, with the returned urls put into
 * the params. Only then is repository.repairaddapi called. The work sits inside Observable.defer,
 * so nothing is read or uploaded until a subscriber arrives.
 */
package com.elbedor.manage.domain;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.request.AddRepairParams;
import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RepairAddUseCase extends UseCase<Content> {
    private final Repository repository;
    private final OSSFileHelper oss;
    @Inject public RepairAddUseCase(Repository repository, OSSFileHelper oss){
        this.repository=repository;
        this.oss=oss;
    }

    private String houseid;
    private String phone;
    private  String linkname;
    private  String type;
    private String content;
    private File radio;
    private String radioSecond;
    private List<Uri> photos;

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public void setType(String type) {
        this.type = type;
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

    @Override protected Observable<Content> buildObservable() {
        // defer postpones building the params until subscription, so setters called after
        // buildObservable but before subscribe still take effect.
        Observable<AddRepairParams> ob = Observable.defer(()->{
            AddRepairParams params = new AddRepairParams();
            params.setHouseid(houseid);
            params.setPhone(phone);
            params.setLinkname(linkname);
            params.setType(type);
            params.setContent(content);

            // uploads block until the file urls are known
            if(radio!=null){
                Observable<String> radios = oss.asyncUpload(4, radio.getAbsolutePath());
                // toBlocking().first() holds the subscribing thread until the upload emits its
                // url, and throws if the upload errors or completes without a value.
                String voiceurl = radios.toBlocking().first();
                params.setRadioname(voiceurl);
                params.setRadiosecond(radioSecond);
            }
            if(photos!=null){
                // Each Uri becomes a file path and is uploaded with first argument 0, and toList
                // gathers the urls. Because flatMap can interleave uploads, the url order need not
                // match the Uri order. An empty photo list gives an empty url list.
                List<String> list = Observable.from(photos).map(uri -> FileUtils.getPath(LifeApplication.getInstance(), uri)).flatMap(name -> oss.asyncUpload(0, name)).toList().toBlocking().first();
                params.setPhotos(list);
            }
            return Observable.just(params);
        });
        return ob.flatMap(repository::repairaddapi);
    }
}
