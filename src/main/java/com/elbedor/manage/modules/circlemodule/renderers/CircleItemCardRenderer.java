/*
 * Shows one circle post as a card: its photos through PhotoContainer, the poster's nickname, the
 * praise and comment counts, and the post text. The Renderers library inflates the card layout and
 * calls setUpView once to bind the five views via ButterKnife. render then runs for each post
 * bound and copies that post's fields into them.
 */
package com.elbedor.manage.modules.circlemodule.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.ui.widgets.PhotoContainer;
import com.pedrogomez.renderers.Renderer;

public class CircleItemCardRenderer extends Renderer<CircleItem> {


    @BindView(R.id.photoContainer)
    PhotoContainer photoContainer;
    @BindView(R.id.nickname_text)
    TextView nicknameText;
    @BindView(R.id.praise_text)
    TextView praiseText;
    @BindView(R.id.comment_text)
    TextView commentText;
    @BindView(R.id.content_text)
    TextView contentText;

    @Override
    protected void setUpView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_circle_item_card_renderer, parent, false);
    }

    @Override
    public void render() {
        CircleItem item = getContent();
        // The photo list is handed over on every render, so a recycled card is given the current
        // post's list each time it is rebound.
        photoContainer.initDisplay(item.getPhotolist());
        nicknameText.setText(item.getNickname());
        praiseText.setText(item.getPraisenum());
        commentText.setText(item.getCommentnum());
        contentText.setText(item.getContent());
    }
}
