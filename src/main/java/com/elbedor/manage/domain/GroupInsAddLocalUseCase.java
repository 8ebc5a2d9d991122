/*
 * Saves each inspection type of an InspectionAddRequest as a new row in the local "inspection"
 * table instead of sending it to the server. Call setRequest before buildObservable, because the
 * request's list is read while the chain is built, not when it is subscribed. For each type, local
 * image Uris are first turned into strings and moved into its photos. Every row then gets the
 * request's shared house and contact fields, the current user's head photo and fixed status
 * values. The chain emits one Empty after all inserts finish.
 */
package com.elbedor.manage.domain;

import android.net.Uri;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.request.InspectionAddRequest;
import com.elbedor.manage.db.InspectionReaderContract;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GroupInsAddLocalUseCase extends UseCase<Empty> {
    @Inject
    public GroupInsAddLocalUseCase() {
    }

    private InspectionAddRequest request;
    /**
     * Taken from the application singleton when the object is created, not supplied by injection.
     */
    private BriteDatabase db = LifeApplication.getInstance().provideDatabase();

    public void setRequest(InspectionAddRequest request) {
        this.request = request;
    }

    @Override
    protected Observable<Empty> buildObservable() {

        return Observable.from(request.getList())
              .map(type -> {
                  List<Uri> locals = type.getLocals();
                  // A null or empty locals list leaves the type's existing photos unchanged; two
                  // Uris, for example, become a two-element list of their string forms.
                  if (locals != null && !locals.isEmpty()) {
                      List<String> files = Observable.from(locals).map(Uri::toString)
                            .toList().toBlocking().first();
                      type.setPhotos(files);
                      // Clearing locals after copying means a later pass over the same type sees
                      // no locals and keeps the photos already set.
                      type.setLocals(null);
                  }
                  return type;
              })
              .map(type -> new InspectionReaderContract.InspectionBuilder().houseid(request.getRid())
                    .nickname(request.getLinkname()).housename(request.getHousename())
                    .userphone(request.getPhone())
                    .userphoto(LifeApplication.getInstance().getCurrentUser().getHeadphoto())
                    .status("-1").statusvalue("待同步").typeid(type.getTypecode()).typename(type
                          .getTypename()).typepid(type
                          .getPtypecode()).typepname(type.getPtypename()).content(type.getContent()
                          ).photos(type.getPhotos()).build()).map(contentValues -> db
                    .insert("inspection", contentValues)).toList()
              .map(longs -> new Empty());
    }

}
