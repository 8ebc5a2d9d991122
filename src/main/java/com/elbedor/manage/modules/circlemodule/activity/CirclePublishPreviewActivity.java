/*
 * Shows the selected images for cropping together with a message box, then publishes them under an
 * activity id. getCallingIntent puts the image URIs and the id into the intent. onCreate injects
 * the presenter, reads both extras and hands the URIs to the photo container. The next button
 * starts cropping and shows a progress dialog, then waits on an IO thread until the container
 * reports the crop and save are done. After that, back on the main thread, it gives the message,
 * the id and the photo beans to the presenter. On success an update event is posted and the screen
 * closes, and on failure the presenter's message is shown.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.data.entities.PhotoBean;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.mvp.presenters.CirclePublishPresenter;
import com.elbedor.manage.mvp.views.CirclePublishView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.PhotoContainer;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CirclePublishPreviewActivity extends ToolBarActivity implements CirclePublishView {
    private static final String TAG = CirclePublishPreviewActivity.class.getSimpleName();

    public static final String EXTRA_SELECTED_URI = "EXTRA_SELECTED_URI";
    public static final String EXTRA_ACTIVITY_ID = "EXTRA_ACTIVITY_ID";

    @Inject CirclePublishPresenter presenter;

    private String activityId;
    /**
     * Holds the image URIs chosen before this screen. If they are missing or empty, the screen
     * closes.
     */
    private List<Uri> mSelected ;

    @BindView(R.id.photoContainer)PhotoContainer photoContainer;
    @BindView(R.id.message_text)EditText messageText;
    @BindView(R.id.action_next)Button nextAction;

    private MaterialDialog progressDialog;

    public static Intent getCallingIntent(Context context, List<Uri> mSelected,String activityId){
        Intent intent = new Intent(context,CirclePublishPreviewActivity.class);
        // The URIs are copied into an ArrayList because the parcelable-list extra requires that
        // type.
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_URI,new ArrayList<Uri>(mSelected));
        intent.putExtra(EXTRA_ACTIVITY_ID,activityId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_publish_preview);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        setupInjector();
        setupVariable();
        setupView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The container's animations are cancelled on stop and its view is torn down on destroy,
        // each only when the field is set.
        if(photoContainer != null)
            photoContainer.cancelAllAnimations();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(photoContainer != null)
            photoContainer.destroyView();
    }

    public void showProgress() {
        // Dismisses the dialog if it is already showing before showing it again, reusing the same
        // instance.
        hideProgress();
        if(progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(getContext()).content(R.string.prompt_circle_image_processing).progress(true, 0).cancelable(false).build();
        }
        progressDialog.show();
    }

    public void hideProgress() {
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onPublishSucceeded(Id id) {
        // Closes the dialog opened in actionNext before posting the event and finishing.
        hideProgress();
        RxBus.getDefault().post(DataUpdateEvent.publish());
        finish();
    }

    @Override
    public void onPublishFailed(String msg) {
        showError(msg);
    }

    private void actionNext(){
        String message = messageText.getText().toString();
        // The list is taken right away, but it is handed on only after the status check in the
        // deferred block passes.
        List<PhotoBean> photos = photoContainer.cropAndSaveImage();
        showProgress();
        // wait on an io thread until cropping and saving has finished
        Observable.defer(() -> {
            while (!photoContainer.cropAndSaveImageActionStatus() );
            // Reached once the status check passes. defer delays the wait until subscription, so
            // it runs on the IO scheduler and the presenter call is observed on the main thread.
            return Observable.just(photos);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> presenter.doPublish(message,activityId,result));
    }

    private void setupInjector(){
        DaggerCircleComponent
                .builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }
    private void setupVariable(){
        // This is null when the extra is absent, and it is passed to the presenter as is.
        activityId = getIntent().getStringExtra(EXTRA_ACTIVITY_ID);
        mSelected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_URI);
        // No URIs closes the screen. finish does not stop the rest of setup.
        if(mSelected == null || mSelected.isEmpty()){
            finish();
        }
        setToolbarTitle("发布预览");
        nextAction.setText("完成");
    }
    private void setupView(){
        ButterKnife.bind(this);
        // The view is attached before the button is wired, so any publish result has a view to
        // reach.
        presenter.attachView(this);
        photoContainer.initCrop(mSelected);
        Rx.click(nextAction,1000L,(v) -> {
            actionNext();
        });
    }
}
