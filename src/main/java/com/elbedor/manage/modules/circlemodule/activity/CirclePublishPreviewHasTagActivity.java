/*
 * Previews the images picked for a tagged circle post, lets the user crop them in a PhotoContainer
 * and type a message, then hands the text, tag and saved photos to the injected
 * CirclePublishByTagPresenter. onCreate binds views, injects, reads the intent extras and then
 * wires the view, in that order, because setupView needs both the presenter and the uri list.
 * Publishing waits on an io thread until cropping reports done, with a non-cancelable progress
 * dialog showing. On success it posts a DataUpdateEvent on RxBus and closes.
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
import com.elbedor.manage.data.entities.CircleListTagResponse;
import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.data.entities.PhotoBean;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.mvp.presenters.CirclePublishByTagPresenter;
import com.elbedor.manage.mvp.views.CirclePublishByTagView;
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

public class CirclePublishPreviewHasTagActivity extends ToolBarActivity implements CirclePublishByTagView{
    private static final String TAG = CirclePublishPreviewHasTagActivity.class.getSimpleName();
    public static final String EXTRA_SELECTED_URI = "EXTRA_SELECTED_URI";
    /**
     * The key string differs from the constant's name, but getCallingIntent and setupVariable both
     * use this constant, so writer and reader always agree.
     */
    public static final String EXTRA_TAG_ID = "EXTRA_TGA_ID";
    public static final String EXTRA_TAG_NAME = "EXTRA_TAG_NAME";
    @BindView(R.id.photoContainer)
    PhotoContainer photoContainer;
    @BindView(R.id.message_text)
    EditText messageText;
    @BindView(R.id.action_next)
    Button nextAction;
    @Inject
    CirclePublishByTagPresenter presenter;
    private MaterialDialog progressDialog;
    /**
     * Uris of the images to preview, read from the intent in setupVariable and passed to the photo
     * container for cropping.
     */
    private List<Uri> mSelected;
    private String tagId;
    private String tagName;

    public static Intent getCallingIntent(Context context, List<Uri> data, String tgaId, String tagName) {
        Intent intent = new Intent(context, CirclePublishPreviewHasTagActivity.class);
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
        // type; a null data list throws here.
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_URI, new ArrayList<>(data));
        intent.putExtra(EXTRA_TAG_ID, tgaId);
        intent.putExtra(EXTRA_TAG_NAME, tagName);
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
        // Stops the container's running animations whenever the activity is no longer visible.
        if(photoContainer != null){
            photoContainer.cancelAllAnimations();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(photoContainer != null){
            photoContainer.destroyView();
        }
    }

    @Override
    public void render(List<CircleListTagResponse.ListBean> data) {

    }

    @Override
    public void showProgress() {
        // Any dialog already showing is dismissed before it is shown again; the dialog is built
        // once, lazily, as an indeterminate spinner the user cannot cancel.
        hideProgress();
        if(progressDialog == null){
            progressDialog = new MaterialDialog.Builder(getContext())
                                               .content(R.string.prompt_circle_image_processing)
                                               .progress(true, 0)
                                               .cancelable(false)
                                               .build();
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPublishSucceeded(Id id) {
        hideProgress();
        RxBus.getDefault().post(DataUpdateEvent.publish());
        finish();
    }

    @Override
    public void onPublishFailed() {

    }

    /**
     * Reads the message, starts the crop-and-save in the container, then waits off the main thread
     * until the container reports the action done before giving the photo list to the presenter.
     */
    private void actionNext() {
        final String message = messageText.getText().toString();
        final List<PhotoBean> photos = photoContainer.cropAndSaveImage();
        showProgress();
        Observable.defer(() -> {
            // Checks cropAndSaveImageActionStatus repeatedly until it returns true, keeping the io
            // thread busy until then; the emitted list is the one cropAndSaveImage returned above.
            while (true){
                if(photoContainer.cropAndSaveImageActionStatus()){
                    break;
                }
            }
            return Observable.just(photos);
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(p -> {
              // Runs on the main thread because of observeOn; the progress dialog stays up until
              // onPublishSucceeded hides it.
              presenter.doPublish(message, tagId, tagName, p);
          });
    }

    private void setupInjector() {
        DaggerCircleComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void setupVariable() {
        tagId = getIntent().getStringExtra(EXTRA_TAG_ID);
        tagName = getIntent().getStringExtra(EXTRA_TAG_NAME);
        mSelected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_URI);
        // With no images there is nothing to preview, so the activity is finished.
        if(mSelected == null || mSelected.isEmpty()){
            finish();
        }
        setToolbarTitle("发布预览");
        nextAction.setText("完成");
    }

    private void setupView() {
        ButterKnife.bind(this);
        // The presenter is already present here because setupInjector runs earlier in onCreate.
        presenter.attachView(this);
        photoContainer.initCrop(mSelected);
        // Rx.click gets a 1000 ms interval, and its handler calls actionNext.
        Rx.click(nextAction, 1000L, v -> actionNext());
    }
}
