/*
 * Shows the signed-in user's profile screen. Once the view is bound, it reads the current user
 * from the application and fills in the name, role and avatar. It then wires the settings, posts,
 * follows and avatar views to navigator calls. An RxBus listener for UserInfoChangedEvent
 * refreshes the name and avatar, and onDestroyView ends that listener. Loading, empty and error
 * states are passed on to the hosting MainActivity, which onCreate insists on as the host.
 */
package com.elbedor.manage.modules.minemodules.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.events.UserInfoChangedEvent;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.component.widgets.ErrorView;

import rx.Subscription;

public class MineFragment extends BaseFragment {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.img_user)
    ImageView mUserPhoto;
    @BindView(R.id.setting)
    TextView mSetting;
    @BindView(R.id.text_rulenumber)
    TextView text_rulenumber;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.fav)
    TextView fav;

    /**
     * Holds the real name read in onViewCreated. The user-info listener does not update this
     * field; it writes the new name straight to mName.
     */
    String userName;

    /**
     * Listener for user-info changes. bindListener creates it, and onDestroyView unsubscribes and
     * clears it so later events no longer reach views of a destroyed layout.
     */
    private Subscription mUserInfoSubscription;

    public static MineFragment newInstance() {
        // The Bundle is empty; attaching it still gives the fragment a non-null arguments object.
        Bundle args = new Bundle();
        MineFragment f = new MineFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before injection because initializeDependencyInjector and the show* methods all
        // cast getActivity() to MainActivity. Any other host fails here at once with a
        // RuntimeException rather than later with a ClassCastException.
        if (!(getActivity() instanceof MainActivity)) {
            throw new RuntimeException("this fragment must be attach to MainActivity...");
        }
        initializeDependencyInjector();
    }

    private void initializeDependencyInjector() {
        ((MainActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the user fields are filled and before bindListener, since both
        // read the @BindView fields.
        ButterKnife.bind(this, view);

        UserResponse user = LifeApplication.getInstance().getCurrentUser();

        userName = user.getRealname();
        mName.setText(userName);
        text_rulenumber.setText(user.getRolename());
        // The avatar is loaded from the user's headphoto value through AlbumDisplayUtils into the
        // user image view.
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), mUserPhoto, user.getHeadphoto());

        bindListener();
    }

    @Override
    public void showError(String message) {

    }

    private void bindListener() {
        Rx.click(mSetting, v ->
                getNavigator().navigateToSettingsActivity(getActivity())
        );
        Rx.click(card, v ->
                getNavigator().navigateToMyCircleActivity(getContext())
        );
        Rx.click(fav, v ->
                getNavigator().navigateToMyFollowActivity(getContext())
        );
        Rx.click(mUserPhoto, v ->
                getNavigator().navigateToSettingMineActivity(getContext())
        );
        // Each UserInfoChangedEvent re-reads the current user from the application rather than
        // from the event. It then updates only the name and avatar, so the role text keeps the
        // value set in onViewCreated.
        mUserInfoSubscription = RxBus.getDefault().toObserverable(UserInfoChangedEvent.class)
                .subscribe(event -> {
                    UserResponse user = LifeApplication.getInstance().getCurrentUser();
                    mName.setText(user.getRealname());
                    AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), mUserPhoto, user.getHeadphoto());
                });
    }

    @Override
    public void onDestroyView() {
        // Guarded because the subscription exists only after onViewCreated ran bindListener.
        // Nulling it keeps a second call from unsubscribing again.
        if (mUserInfoSubscription != null) {
            mUserInfoSubscription.unsubscribe();
            mUserInfoSubscription = null;
        }
        super.onDestroyView();
    }


    @Override
    public void showLoadingView() {
        ((MainActivity) getActivity()).showLoadingView();
    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        ((MainActivity) getActivity()).showEmptyView(errorConfig, onRetryListener);
    }

    @Override
    public void showErrorView(Throwable t, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        ((MainActivity) getActivity()).showErrorView(t, errorConfig, onRetryListener);
    }

    @Override
    public void onLoadingComplete() {
        ((MainActivity) getActivity()).onLoadingComplete();
    }


}
