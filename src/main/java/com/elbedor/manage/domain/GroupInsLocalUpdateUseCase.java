/*
 * Writes edited inspection data into one row of the local inspection table. The row is chosen by
 * rid, and the type codes and names, content and photo Uris come from the setters. buildObservable
 * defers all the work, so the ContentValues are built and the database is written only when
 * someone subscribes, on the subscribing thread. A single Empty is then emitted. All setters must
 * be called before subscribing.
 */
package com.elbedor.manage.domain;

import android.content.ContentValues;
import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.db.InspectionReaderContract;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public class GroupInsLocalUpdateUseCase extends UseCase<Empty> {

    /**
     * The database comes from the application instance when the object is created, not through the
     * injected constructor.
     */
    private final BriteDatabase db = LifeApplication.getInstance().provideDatabase();

    private String rid;
    private String typecode;
    private String typename;
    private String ptypecode;
    private String ptypename;
    private String content;
    private List<Uri> photoUris;


    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setPtypecode(String ptypecode) {
        this.ptypecode = ptypecode;
    }

    public void setPtypename(String ptypename) {
        this.ptypename = ptypename;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhotoUris(List<Uri> photoUris) {
        this.photoUris = photoUris;
    }

    @Inject
    public GroupInsLocalUpdateUseCase() {

    }

    @Override
    protected Observable<Empty> buildObservable() {
        // defer reads the fields at subscription time, and each new subscription repeats the
        // update.
        return Observable.defer(new Func0<Observable<Empty>>() {
            @Override
            public Observable<Empty> call() {
                ContentValues values = new InspectionReaderContract.InspectionBuilder()
                        .typeid(typecode)
                        .typename(typename)
                        .typepid(ptypecode)
                        .typepname(ptypename)
                        .content(content)
                        .photos(Observable.from(photoUris).map(new Func1<Uri, String>() {
                            @Override
                            public String call(Uri uri) {
                                return uri.toString();
                            }
                        }).toList().toBlocking().first())
                        .build();

                // Updates the rows whose _id equals rid. The affected-row count is ignored, so
                // Empty is emitted even when no row matches.
                db.update("inspection", values, "_id = ?", new String[]{
                        rid
                });

                return Observable.just(new Empty());
            }
        });
    }

}
