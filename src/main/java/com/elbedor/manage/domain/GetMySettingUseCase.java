/*
 * Sends one profile setting change, given as a type and a value, through minemodifyapi. When type
 * is "headphoto", the value is first passed to OSSFileHelper.asyncUpload, and the string the
 * upload emits, not the original value, becomes the setting that is sent. On success, the current
 * user's cached head photo is updated to that string. Every other type goes straight to the
 * repository with the value unchanged.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class GetMySettingUseCase extends UseCase<Empty> {

    private Repository repository;
    private OSSFileHelper ossFileHelper;

    private String type;
    private String value;

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Inject
    public GetMySettingUseCase(Repository repository, OSSFileHelper ossFileHelper) {
        this.repository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // Comparing from the literal side keeps a null type on the plain path instead of throwing.
        if ("headphoto".equals(type)) {
            return ossFileHelper.asyncUpload(0, value).flatMap(new Func1<String, Observable<Empty>>
                    () {
                @Override
                public Observable<Empty> call(final String s) {
                    // The cached user is changed only after minemodifyapi emits, so a failed
                    // request leaves it as it was.
                    //修改个人信息
                    return repository.minemodifyapi(type, s).doOnNext(new Action1<Empty>() {
                        @Override
                        public void call(Empty empty) {
                            LifeApplication.getInstance().getCurrentUser().setHeadphoto(s);
                        }
                    });
                }
            });
        }
        // The setters must run before the Observable is built, because type and value are read
        // here.
        return repository.minemodifyapi(type, value);
    }
}
