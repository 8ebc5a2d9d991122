/*
 * Shows one circle talent in a list: the avatar through AlbumDisplayUtils and the nickname. On a
 * click it passes that talent's id, nickname and avatar value to a caller-supplied three-argument
 * action. Setup follows the Renderers library order: inflate, then setUpView binding the two views
 * with ButterKnife, then hookListeners attaching the click once, then render for each talent
 * bound.
 */
package com.elbedor.manage.modules.circlemodule.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleStarResponse;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.pedrogomez.renderers.Renderer;

import rx.functions.Action3;

public class CircleTalentRenderer extends Renderer<CircleStarResponse.ListBean> {

    /**
     * Argument order is rid, nickname, headphoto; all three are strings, so the receiver must rely
     * on that order.
     */
    private final Action3<String, String, String> clickAction;

    public CircleTalentRenderer(Action3<String, String, String> clickAction) {
        this.clickAction = clickAction;
    }

    @BindView(R.id.headphoto_view)
    ImageView headphotoView;
    @BindView(R.id.nickname_text)
    TextView nicknameText;


    @Override
    protected void setUpView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void hookListeners(View rootView) {
        Rx.click(rootView, 1000, aVoid -> {
            // Read at click time, so a recycled row reports the talent it currently displays.
            CircleStarResponse.ListBean star = getContent();
            clickAction.call(star.getRid(), star.getNickname(), star.getHeadphoto());
        });
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_circle_talent_renderer, parent, false);
    }

    @Override
    public void render() {
        CircleStarResponse.ListBean item = getContent();
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), headphotoView, item.getHeadphoto());
        nicknameText.setText(item.getNickname());
    }
}
