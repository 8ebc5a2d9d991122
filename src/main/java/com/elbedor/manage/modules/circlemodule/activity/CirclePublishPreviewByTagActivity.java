/*
 * Crops the selected images with a message box, in the same way as the publish preview, but hands
 * the results to the tag picker screen instead of publishing them. The URIs arrive through
 * getCallingIntent and go to the photo container at setup. A tap on the next action starts
 * cropping, shows a progress dialog and waits on an IO thread until the container reports it is
 * done. Then, on the main thread, it closes the dialog, tears down the container, opens the tag
 * picker with the message and photo beans, and closes this screen.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.PhotoBean;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.PhotoContainer;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CirclePublishPreviewByTagActivity extends ToolBarActivity {
    private static final String TAG = CirclePublishPreviewByTagActivity.class.getSimpleName();

    public static final String EXTRA_SELECTED_URI = "EXTRA_SELECTED_URI";

    private List<Uri> mSelected ;

    @BindView(R.id.photoContainer)PhotoContainer photoContainer;
    @BindView(R.id.message_text)EditText messageText;

    private MaterialDialog progressDialog;

    public static Intent getCallingIntent(Context context, List<Uri> mSelected){
        Intent intent = new Intent(context,CirclePublishPreviewByTagActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_URI,new ArrayList<Uri>(mSelected));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the preview layout, whose action_next view is bound to actionNext below.
        setContentView(R.layout.activity_circle_publish_preview);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        setupVariable();
        setupView();
        hookListeners();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(photoContainer != null)
            photoContainer.cancelAllAnimations();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(photoContainer != null)
            photoContainer.destroyView();
    }

    /**
     * Dismisses the dialog if it is already showing before showing it again, reusing the same
     * instance.
     */
    public void showProgress() {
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


    @OnClick(R.id.action_next)
    void actionNext(){
        String message = messageText.getText().toString();
        // The list is taken right away, but it is handed on only after the status check in the
        // deferred block passes.
        List<PhotoBean> photos = photoContainer.cropAndSaveImage();
        showProgress();
        // wait on an io thread until cropping and saving has finished
        Observable.defer(() -> {
            while (!photoContainer.cropAndSaveImageActionStatus() );
            return Observable.just(photos);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Runs on the main thread after the IO wait has finished.
            hideProgress();
            if(photoContainer != null){
                // The container is torn down before the next screen opens. System.gc only suggests
                // a collection to the runtime.
                photoContainer.destroyView();
                System.gc();
            }
            // The tag picker receives the message and the photo beans and does the publishing.
            // Finishing here removes this screen from the back stack.
            getNavigator().navigateToCirclePublishByTagActivity(getContext(),message,result);
            finish();
        });
    }

    private void setupVariable(){
        mSelected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_URI);
        // No URIs closes the screen. finish does not stop the rest of setup.
        if(mSelected == null || mSelected.isEmpty()){
            finish();
        }
        setToolbarTitle("发布预览");
    }
    private void setupView(){
        ButterKnife.bind(this);
        photoContainer.initCrop(mSelected);
    }

    private void hookListeners(){

    }
}
