/*
 * Submits an inspection-add request after uploading its photos. The caller sets the request and a
 * list of photo groups, one group per item in the request's list. buildObservable uploads each
 * group, writes the resulting URLs into the matching item, and only then calls the repository's
 * inspectionhouseaddapi. With no photo groups the request is sent unchanged. The request object is
 * changed in place, so the instance sent to the API is the one the caller set, now carrying the
 * URLs.
 */
package com.elbedor.manage.domain;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.request.InspectionAddRequest;
import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;
import com.xitaiinfo.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

public class PersonInsAddUseCase extends UseCase<Empty> {
    private Repository mRepository;
    private InspectionAddRequest mAddRequest;
    private OSSFileHelper ossFileHelper;
    /**
     * The outer index matches the index of an item in mAddRequest.getList(). The inner order is
     * the order in which that item's URLs are stored.
     */
    private List<List<Uri>> photosUri;

    @Inject
    public PersonInsAddUseCase(OSSFileHelper ossFileHelper, Repository repository) {
        mRepository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    public void setAddRequest(InspectionAddRequest addRequest) {
        mAddRequest = addRequest;
    }

    public void setPhotosUri(List<List<Uri>> photosUri) {
        this.photosUri = photosUri;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // A null or empty photosUri yields null here, which selects the direct API call below
        // instead of the upload chain.
        List<Observable<List<String>>> observables = createObservableList(photosUri);

        // Each group of uploaded photo URLs is attached to the request item at the same index
        return observables != null ? Observable.zip(observables,
                new FuncN<InspectionAddRequest>() {
                    @Override
                    public InspectionAddRequest call(Object... args) {
                        // args has one entry per photo group, so photosUri must not have more
                        // groups than the request list has items. For example, groups [[a, b], []]
                        // set item 0 to [urlA, urlB] and item 1 to an empty list.
                        for (int i = 0; i < args.length; i++) {
                            // The list element is cast to InspectionAddRequest.Type, so every item
                            // covered by a group must be of that type.
                            InspectionAddRequest.Type type = (InspectionAddRequest.Type) mAddRequest.getList().get(i);
                            List<String> ps = (List<String>) args[i];
                            type.setPhotos(ps);
                        }

                        // mAddRequest is read when zip fires, not when the chain is built. The
                        // same object, now holding its photo lists, is what flatMap sends on.
                        return mAddRequest;
                    }
                }).flatMap(new Func1<InspectionAddRequest, Observable<Empty>>() {
            @Override
            public Observable<Empty> call(InspectionAddRequest request) {
                return mRepository.inspectionhouseaddapi(request);
            }
        }) : mRepository.inspectionhouseaddapi(mAddRequest);
    }

    /**
     * Returns null rather than an empty list when there is nothing to upload; buildObservable
     * relies on that null to skip zip.
     */
    private List<Observable<List<String>>> createObservableList(List<List<Uri>> photosUri) {
        List<Observable<List<String>>> observables = null;
        if (photosUri != null && photosUri.size() > 0) {
            observables = new ArrayList<>(photosUri.size());
            for (int i = 0; i < photosUri.size(); i++) {

                // Emits once every upload in the group has produced a URL, in photo order. An
                // empty group emits an empty list, so its item is sent with no photos. Any upload
                // error ends the chain before the API call.
                Observable<List<String>> observable = Observable.combineLatest(createInnerObservableList(photosUri.get(i)),
                        new FuncN<List<String>>() {
                            @Override
                            public List<String> call(Object... args) {
                                List<String> results = new ArrayList<>();
                                for (Object s : args) {
                                    results.add((String) s);
                                }

                                return results;
                            }
                        }).defaultIfEmpty(new ArrayList<>());

                observables.add(observable);
            }
        }

        return observables;
    }

    private List<Observable<String>> createInnerObservableList(List<Uri> photos) {
        // Each Uri is resolved to a file path using the application instance and uploaded through
        // asyncUpload. The list keeps photo order so combineLatest can map its arguments back by
        // position. The group itself must not be null, or iterating it throws.
        List<Observable<String>> observables = new ArrayList<>(photos.size());
        for (Uri uri : photos) {
            Observable<String> o = ossFileHelper.asyncUpload(0, CommonUtils.getRealFilePath(LifeApplication.getInstance(), uri));
            observables.add(o);
        }

        return observables;
    }


}
