/*
 * Shows another user's profile. The intent's uid drives UserCenterPresenter, which fetches the
 * user's info and calls render, while UserCenterCircleFragment fills content_container with that
 * user's circle posts. onCreate binds views, injects, reads the extras and starts the fetch; it
 * sets up the toolbar and fragment only when the uid is present. The follow button's label and
 * click handler change as a pair: render chooses the first pair from the fetched info, and
 * onFollowSucceeded and onUnFollowSucceeded switch it afterward.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.SysParams;
import com.elbedor.manage.data.entities.OtherInfo;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.modules.circlemodule.fragment.UserCenterCircleFragment;
import com.elbedor.manage.mvp.presenters.UserCenterPresenter;
import com.elbedor.manage.mvp.views.UserCenterView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.library.injections.HasComponent;

import javax.inject.Inject;

import timber.log.Timber;

public class UserCenterActivity extends ToolBarActivity
        implements HasComponent<CircleComponent>, UserCenterView {

    private static final String TAG = UserCenterActivity.class.getSimpleName();

    private static final String EXTRA_UID = "extra:uid";
    private static final String EXTRA_NAME = "extra:name";
    private static final String EXTRA_AVATAR = "extra:avatar";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.bgphoto_image)
    ImageView bgphotoImage;
    @BindView(R.id.nickname_text)
    TextView nicknameText;
    @BindView(R.id.iv_level)
    ImageView levelImage;
    @BindView(R.id.iv_sex)
    ImageView sezImage;
    @BindView(R.id.action_chat)
    Button chatAction;
    @BindView(R.id.attention_action)
    LinearLayout attentionAction;
    @BindView(R.id.attention_text)
    TextView attentionText;
    @Inject
    UserCenterPresenter presenter;
    private String name;
    private String avatar;
    private String uid;

    public static Intent getCallingIntent(Context context, String uid, String name, String avatar) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_AVATAR, avatar);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        setupInjector();
        setupVariable();
        // setupVariable has already called finish for an empty uid, so returning here skips the
        // toolbar and fragment setup.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        setupView();
    }

    @Override
    public CircleComponent getComponent() {
        return DaggerCircleComponent.builder()
                                    .globalComponent(getGlobalComponent())
                                    .activityModule(getActivityModule())
                                    .build();
    }

    @Override
    public void render(OtherInfo info) {
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), headImage, info.getHeadphoto());
        AlbumDisplayUtils.displayBackgroundAlbumFromCDN(getContext(), bgphotoImage, info.getBgphoto());
        nicknameText.setText(info.getNickname());
        // With no level string, the first entry of LEVEL_IMG_WHITE is shown.
        if(TextUtils.isEmpty(info.getCurrentlevel())){
            levelImage.setImageResource(SysParams.LEVEL_IMG_WHITE[0]);
        }else{
            String lv = info.getCurrentlevel();
            // The level number is parsed from the third character onward and used as a one-based
            // index into LEVEL_IMG_WHITE. For example, a tail of "3" selects index 2, so the tail
            // must parse to an integer of at least 1.
            int lvNum = Integer.valueOf(lv.subSequence(2, lv.length()).toString());
            levelImage.setImageResource(SysParams.LEVEL_IMG_WHITE[lvNum - 1]);
        }

        // Only an exact match to this value gives the male icon; any other value, including null,
        // gives the female icon.
        if("男".equals(info.getSex())){
            sezImage.setImageResource(R.mipmap.ic_sex_male);
        }else{
            sezImage.setImageResource(R.mipmap.ic_sex_female);
        }

        // When the profile belongs to the current user, both the follow and chat buttons are
        // hidden.
        if(LifeApplication.getInstance().getCurrentUser().getUid().equals(uid)){
            attentionAction.setVisibility(View.GONE);
            chatAction.setVisibility(View.GONE);
        }else{
            attentionAction.setVisibility(View.VISIBLE);
            chatAction.setVisibility(View.VISIBLE);
        }

        // "1" means the current user already follows this one, so the button is labelled and wired
        // to unfollow.
        if("1".equals(info.getIsattention())){
            attentionText.setText("取消关注");
            Rx.click(attentionAction, 1000L, v -> {
                presenter.unFollow();
            });
        }else{
            attentionText.setText("关注");
            Rx.click(attentionAction, 1000L, v -> {
                presenter.follow();
            });
        }

        Rx.click(chatAction, 1000L, v -> {
        });
    }

    @Override
    public void onUnFollowSucceeded() {
        // After an unfollow, the label and handler switch back so that the next tap follows.
        attentionText.setText("关注");
        Rx.click(attentionAction, 1000L, v -> {
            presenter.follow();
        });
    }

    @Override
    public void onFollowSucceeded() {
        attentionText.setText("取消关注");
        Rx.click(attentionAction, 1000L, v -> {
            presenter.unFollow();
        });
    }

    private void setupInjector(){
        // This must run before setupVariable, which uses the injected presenter.
        getComponent().inject(this);
    }

    private void setupVariable() {
        // The intent must carry extras; getCallingIntent always puts all three.
        Bundle data = getIntent().getExtras();
        uid = data.getString(EXTRA_UID);
        name = data.getString(EXTRA_NAME);
        avatar = data.getString(EXTRA_AVATAR);
        if (TextUtils.isEmpty(uid)) {
            finish();
            return;
        }
        // The view is attached and the uid set before fetchUserInfo, so the result is rendered for
        // the right user.
        presenter.attachView(this);
        presenter.setUid(uid);
        presenter.fetchUserInfo();
    }

    private void setupView() {
        ActionBar ab = getSupportActionBar();
        if(ab != null){
            // The default action bar is hidden, and the layout's own toolbar is used instead; its
            // navigation button finishes the activity.
            ab.hide();
        }
        toolbar.setNavigationOnClickListener(v -> finish());
        replaceFragment(UserCenterCircleFragment.newInstance(uid), R.id.content_container);
    }
}
