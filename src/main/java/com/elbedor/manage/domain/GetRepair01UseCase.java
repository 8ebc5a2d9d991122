/*
 * Builds a RepairRequest from the values set through the setters, uploads the selected photos
 * through OSSFileHelper, and submits the request through repairhandleof01api. All of this runs
 * inside Observable.defer, so the fields are read and the uploads start only when the returned
 * Observable is subscribed, and every new subscription repeats the uploads.
 */
package com.elbedor.manage.domain;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.request.RepairRequest;
import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;
import com.yalantis.ucrop.util.FileUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetRepair01UseCase extends UseCase<Empty> {
    private OSSFileHelper oss;
    private Repository mRepository;
    private String rid;
    private String remark;
    private String ischarge;
    private String paytype;
    private String amount;
    private String typeid;
    private String typepid;
    private String status;
    private List<Uri> photos;
    private String userid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIscharge(String ischarge) {
        this.ischarge = ischarge;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPhotos(List<Uri> photos) {
        this.photos = photos;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setTypepid(String typepid) {
        this.typepid = typepid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Inject
    public GetRepair01UseCase(Repository repository, OSSFileHelper oss) {
        this.oss = oss;
        mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // Because of the deferral, the blocking upload runs on the thread that subscribes rather
        // than the one calling buildObservable, and any exception thrown in this block, including
        // an upload failure, reaches the subscriber as onError.
        return Observable.defer(() -> {
            RepairRequest request = new RepairRequest();
            request.setRid(rid);
            request.setRemark(remark);
            request.setAmount(amount);
            request.setIscharge(ischarge);
            request.setPaytype(paytype);
            request.setStatus(status);
            request.setTypepid(typepid);
            request.setTypeid(typeid);
            request.setUserid(userid);
            // FileUtils.getPath turns each Uri into a path and each path is uploaded;
            // toBlocking().first() then waits for all uploads and yields their results as one
            // list. flatMap merges results as they finish, so their order can differ from the
            // order of photos. An empty photos list yields an empty list, and photos must be set
            // before subscribing.
            List<String> images = Observable.from(photos).map(uri -> FileUtils.getPath(LifeApplication.getInstance(), uri))
                    .flatMap(path -> oss.asyncUpload(0, path)).toList().toBlocking().first();
            request.setPhotos(images);
            return Observable.just(request);
        }).flatMap(mRepository::repairhandleof01api);
    }
}
