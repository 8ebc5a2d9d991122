/*
 * Lets the user pick one topic tag for a pending post, then publishes the post's message and
 * photos under that tag. getCallingIntent puts the message text and photo list into the intent.
 * onCreate injects the presenter, reads those extras, sets up the list and asks the presenter for
 * hot tags, which come back through render. Tapping a row calls back into call, which stores the
 * tag and shows its name in the title indicator. The next action publishes only once a tag is
 * stored, and on success a publish event goes out on the RxBus and the screen closes.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleListTagResponse;
import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.data.entities.PhotoBean;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.modules.circlemodule.renderers.CirclePublishTagRenderer;
import com.elbedor.manage.mvp.presenters.CirclePublishByTagPresenter;
import com.elbedor.manage.mvp.views.CirclePublishByTagView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.utils.Keyboards;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Acts as the presenter's view and also as the tap callback handed to each tag row's renderer.
 */
public class CirclePublishByTagActivity extends ToolBarActivity implements Action1<CircleListTagResponse.ListBean>, CirclePublishByTagView {
    private static final String TAG = CirclePublishByTagActivity.class.getSimpleName();

    public static final String EXTRA_PHOTO_BEAN = "EXTRA_PHOTO_BEAN";
    public static final String EXTRA_MESSAGE_TEXT = "EXTRA_MESSAGE_TEXT";

    @Inject CirclePublishByTagPresenter presenter;

    private RVRendererAdapter<CircleListTagResponse.ListBean> adapter;
    /**
     * Holds the row tapped last. It stays null until the first tap, and while it is null the next
     * action does nothing.
     */
    private CircleListTagResponse.ListBean tag;
    /**
     * The message and photos are both read from the intent in setupVariable and passed on
     * unchanged to doPublish.
     */
    private String message;
    private List<PhotoBean> photos;

    @BindView(R.id.tag_container)RecyclerView tagContainer;
    @BindView(R.id.search_edit)EditText searchEdit;
    @BindView(R.id.title_indicator)TitleIndicator titleIndicator;

    private MaterialDialog progressDialog;

    /**
     * The photos are copied into an ArrayList because the parcelable-list extra requires that
     * type, so a null list throws in the ArrayList constructor.
     */
    public static Intent getCallingIntent(Context context, String message, List<PhotoBean> photos){
        Intent intent = new Intent(context, CirclePublishByTagActivity.class);
        intent.putExtra(EXTRA_MESSAGE_TEXT,message);
        intent.putParcelableArrayListExtra(EXTRA_PHOTO_BEAN,new ArrayList<>(photos));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_publish_tag);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        // Injection has to come before setupView, which attaches this view to the injected
        // presenter and loads tags through it.
        setupInjector();
        setupVariable();
        setupView();
        hookListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is forwarded to the presenter right after the framework call.
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showProgress() {
        // The dialog is built on first use and reused afterwards. It cannot be cancelled by the
        // user, so only hideProgress closes it.
        if(progressDialog == null){
            progressDialog = new MaterialDialog.Builder(getContext()).content(R.string.gl_wait_msg).progress(true,0).cancelable(false).build();
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing if no dialog was ever built or it is already hidden.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPublishSucceeded(Id id) {
        // The event is posted before finishing so that subscribers to DataUpdateEvent learn of the
        // new post.
        RxBus.getDefault().post(DataUpdateEvent.publish());
        finish();
    }

    @Override
    public void onPublishFailed() {

    }

    @Override
    public void render(List<CircleListTagResponse.ListBean> data) {
        // Replaces the whole list rather than appending to it, so each hot-tag load or search
        // shows only its own results.
        adapter.clear();
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void call(CircleListTagResponse.ListBean listBean) {
        // Only the latest tap is kept, and tapping another row overwrites it. The title indicator
        // then shows that tag's name.
        tag = listBean;
        titleIndicator.setTitle(listBean.getName());
        titleIndicator.setTitleTextAppearance(R.style.TextAppearance_Custom1_ListItem_S1);
    }

    @OnClick(R.id.search_edit_frame)
    void onClickSearchEditFrame(){
        searchEdit.requestFocus();
        Keyboards.showKeyboard(searchEdit);
    }
    @OnClick(R.id.action_next)
    void onClickActionNext(){
        // The tag's rid and name go to the presenter together with the message and photos taken
        // from the intent.
        if(tag != null)
            presenter.doPublish(message,tag.getRid(),tag.getName(),photos);
    }

    private void setupVariable(){
        message = getIntent().getStringExtra(EXTRA_MESSAGE_TEXT);
        // A missing or empty photo list closes the screen. finish only schedules the close, so the
        // rest of setup still runs.
        photos = getIntent().getParcelableArrayListExtra(EXTRA_PHOTO_BEAN);
        if(photos == null || photos.isEmpty()){
            finish();
        }
        // The adapter gets this activity as its row callback, so taps land in call.
        adapter = generateDefaultAdapter(this);
        setToolbarTitle("选择话题");
    }
    private void setupView(){
        ButterKnife.bind(this);
        // The view is attached before loadHotTag so the presenter has a view to deliver render to.
        presenter.attachView(this);
        tagContainer.setAdapter(adapter);
        tagContainer.setLayoutManager(new LinearLayoutManager(this));
        tagContainer.setItemAnimator(new RefactoredDefaultItemAnimator());
        tagContainer.addItemDecoration(generateItemDecoration());
        tagContainer.setHasFixedSize(true);
        presenter.loadHotTag();
    }

    private void hookListeners(){
        // Only the IME search action is handled here. Returning false for other actions leaves
        // them to the default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                flag = true;
            }
            return flag;
        });
    }

    private void doSearch(){
        hideSoftKeyboard();
        String keyword = searchEdit.getText().toString();
        // Blank input sends no search, but the keyboard has already been hidden.
        if (!TextUtils.isEmpty(keyword)) {
            presenter.doSearch(keyword);
        }
    }

    private void setupInjector(){
        // Builds the circle component from the activity module and the global component, then
        // injects this activity's fields.
        DaggerCircleComponent
                .builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    /**
     * A single renderer serves every row, and the backing collection starts empty until render
     * fills it.
     */
    private RVRendererAdapter<CircleListTagResponse.ListBean> generateDefaultAdapter(Action1<CircleListTagResponse.ListBean> callback){
        Renderer<CircleListTagResponse.ListBean> renderer = new CirclePublishTagRenderer(callback);
        RendererBuilder<CircleListTagResponse.ListBean> rendererBuilder = new RendererBuilder<CircleListTagResponse.ListBean>(renderer);
        return new RVRendererAdapter<>(rendererBuilder,new ListAdapteeCollection<CircleListTagResponse.ListBean>());
    }

    private RecyclerView.ItemDecoration generateItemDecoration(){
        return new SimpleListDividerDecorator(ContextCompat.getDrawable(getContext(), R.drawable.list_divider_h), true);
    }
}
