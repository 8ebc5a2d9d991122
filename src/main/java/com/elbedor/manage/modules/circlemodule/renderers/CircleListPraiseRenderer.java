/*
 * Shows the avatar of one user who praised a post. setUpView finds the image view once for each
 * row, and render loads the user's head photo into it each time the row is bound. hookListeners
 * attaches nothing.
 */
package com.elbedor.manage.modules.circlemodule.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.pedrogomez.renderers.Renderer;

/**
 * Renders the avatar of one user who praised a post, in the row of avatars under the post.
 */
public class CircleListPraiseRenderer extends Renderer<CircleItem.PraiselistBean> {

    private ImageView avatarView;

    @Override
    protected void setUpView(View rootView) {
        avatarView = (ImageView) rootView.findViewById(R.id.avatar_iv);
    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated unattached, and the host list adds it.
        return inflater.inflate(R.layout.view_circle_list_praise_renderer, parent, false);
    }

    @Override
    public void render() {
        CircleItem.PraiselistBean item = getContent();
        // Only the head photo is used; nothing else from the bean is shown.
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), avatarView, item.getHeadphoto());
    }
}
