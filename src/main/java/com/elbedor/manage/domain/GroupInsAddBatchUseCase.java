/*
 * Sends a batch of inspection requests one at a time. For each request, local photo Uris are
 * uploaded and replaced by the returned photo strings, the request goes to inspectiongroupaddapi,
 * and a success deletes its row from the local inspection table. The work sits in
 * Observable.defer, so it runs only on subscription, blocks the subscribing thread, and repeats on
 * each subscription.
 */
package com.elbedor.manage.domain;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.request.InspectionAddRequest;
import com.elbedor.manage.data.repository.Repository;
import com.squareup.sqlbrite.BriteDatabase;
import com.xitaiinfo.commons.OSSFileHelper;
import com.yalantis.ucrop.util.FileUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GroupInsAddBatchUseCase extends UseCase<Empty> {

    private OSSFileHelper ossFileHelper;
    private Repository mRepository;
    private BriteDatabase db;

    @Inject
    public GroupInsAddBatchUseCase(OSSFileHelper ossFileHelper, Repository repository) {
        this.ossFileHelper = ossFileHelper;
        this.mRepository = repository;
        // Read from the application singleton, which must therefore exist before this constructor
        // runs.
        this.db = LifeApplication.getInstance().provideDatabase();
    }

    public void setRequests(List<InspectionAddRequest> requests) {
        this.requests = requests;
    }

    /**
     * Read only when a subscription starts; an empty list emits one Empty at once.
     */
    private List<InspectionAddRequest> requests;

    @Override
    protected Observable<Empty> buildObservable() {
        return Observable.defer(() -> {
            Throwable failure = null;
            for (InspectionAddRequest request : requests) {
                List<InspectionAddRequest.Type> types = Observable.from(request.getList()).map(type -> {
                    List<Uri> locals = type.getLocals();
                    // Types with null or empty locals pass through untouched. setLocals(null)
                    // after upload keeps a repeated run from uploading the same files again.
                    if (locals != null && !locals.isEmpty()) {
                        // toBlocking().first() waits for every upload. An upload error is thrown
                        // out of defer here, ending the stream before later requests are sent.
                        List<String> photos = Observable.from(locals)
                                .map(uri -> FileUtils.getPath(LifeApplication.getInstance(), uri))
                                .flatMap(path -> ossFileHelper.asyncUpload(0, path))
                                .toList()
                                .toBlocking()
                                .first();
                        type.setPhotos(photos);
                        type.setLocals(null);
                    }
                    return type;
                }).toList().toBlocking().first();

                request.setList(types);

                Observable<Empty> observable = mRepository.inspectiongroupaddapi(request);

                // Completable.get() blocks until the add call ends and returns its error or null,
                // so one failed request does not stop the rest.
                Throwable error = observable.doOnNext(empty -> {
                    db.delete("inspection", "_id = ?", request.getLocalId());
                }).toCompletable().get();
                if (failure == null) {
                    failure = error;
                }
            }
            // Emitted once every add call has finished; the first add error, as thrown, ends the
            // stream instead, and its row stays for the next try.
            return failure != null ? Observable.<Empty>error(failure) : Observable.just(new Empty());
        });
    }

}
