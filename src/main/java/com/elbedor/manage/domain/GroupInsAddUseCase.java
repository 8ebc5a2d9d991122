/*
 * Uploads each inspection type's local images through OSSFileHelper, puts the upload results into
 * that type's photos, and then submits the whole request through Repository.inspectiongroupaddapi.
 * Call setAddRequest before subscribing. The uploads run when the chain is subscribed, not when it
 * is built, and they block the subscribing thread until they finish. The request's types are
 * changed in place and its list is replaced before it is sent.
 */
package com.elbedor.manage.domain;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.request.InspectionAddRequest;
import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;
import com.yalantis.ucrop.util.FileUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GroupInsAddUseCase extends UseCase<Empty>{

    private InspectionAddRequest mAddRequest;
    private OSSFileHelper ossFileHelper;
    private Repository mRepository;

    public void setAddRequest(InspectionAddRequest addRequest) {
        mAddRequest = addRequest;
    }



    @Inject
    public GroupInsAddUseCase(OSSFileHelper ossFileHelper,Repository repository) {
        this.ossFileHelper = ossFileHelper;
        mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // defer delays reading mAddRequest and starting uploads until subscription, so a request
        // set after buildObservable but before subscribe is still the one used.
        return Observable.defer(() -> {
            List<InspectionAddRequest.Type> types = Observable.from(mAddRequest.getList())
                    .map(type -> {
                        List<Uri> locals = type.getLocals();
                        if (locals != null && !locals.isEmpty()) {
                            // Each Uri is resolved to a file path, then uploaded; flatMap merges
                            // results as they arrive, so the order of photos may differ from the
                            // Uri order.
                            List<String> list = Observable.from(locals).map(uri -> FileUtils.getPath(LifeApplication.getInstance(),uri)).flatMap(s -> ossFileHelper.asyncUpload(0,s)).toList().toBlocking().first();
                            type.setPhotos(list);
                            type.setLocals(null);
                        }
                        return type;
                    }).toList().toBlocking().first();
            // Writes the updated types back, so the API call sees photos in place of locals.
            mAddRequest.setList(types);
            return Observable.just(mAddRequest);
        }).flatMap(mRepository::inspectiongroupaddapi);
    }
}
