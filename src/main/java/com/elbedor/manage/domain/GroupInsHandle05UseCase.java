/*
 * Sends one handling submission (rid, remark and a list of uploaded photo results) to the
 * repository's inspectiongrouphandleof05api. buildObservable first turns each attached photo Uri
 * into an upload observable through createObservableList. It waits until every upload has produced
 * a string, gathers those strings into one list and then makes the repository call. With no photos
 * it calls the same API at once with an empty list. setRid, setRemark and setPhotos must be called
 * before the observable is built.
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
import rx.functions.Func1;
import rx.functions.FuncN;

public class GroupInsHandle05UseCase extends UseCase<Empty> {

    private Repository mRepository;
    private String rid;
    private String remark;
    private List<Uri> photos;
    private OSSFileHelper ossFileHelper;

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
    public GroupInsHandle05UseCase(Repository repository, OSSFileHelper ossFileHelper) {
        mRepository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    @Override
    protected Observable<Empty> buildObservable() {

        // A null list and an empty list both take the else branch. Over zero sources,
        // combineLatest would complete without emitting, so the submission would never be sent.
        if (photos != null && photos.size() > 0) {
            // combineLatest emits only after each upload has emitted at least once. Its args
            // follow the order of the source list, so two photos give [s0, s1] in photo order.
            return Observable.combineLatest(createObservableList(photos), new FuncN<List<String>>() {
                @Override
                public List<String> call(Object... args) {
                    List<String> result = new ArrayList<>();
                    for (Object o : args) {
                        result.add((String) o);
                    }
                    return result;
                }
            }).flatMap(new Func1<List<String>, Observable<Empty>>() {
                @Override
                public Observable<Empty> call(List<String> strings) {
                    // rid and remark are read here, after the uploads finish, not when the
                    // observable is built.
                    return mRepository.inspectiongrouphandleof05api(rid, remark, strings);
                }
            });
        } else {
            return mRepository.inspectiongrouphandleof05api(rid, remark, new ArrayList<String>());
        }
    }

    /**
     * Gives one upload observable per Uri, in the same order as photos. Each Uri is first resolved
     * to a file path against the application instance.
     */
    private List<Observable<String>> createObservableList(List<Uri> photos) {
        List<Observable<String>> result = new ArrayList<>(photos.size());
        for (Uri item : photos) {
            String realFilePath = CommonUtils.getRealFilePath(LifeApplication.getInstance(), item);
            Observable<String> stringObservable = ossFileHelper.asyncUpload(0, realFilePath);
            result.add(stringObservable);
        }
        return result;
    }
}
