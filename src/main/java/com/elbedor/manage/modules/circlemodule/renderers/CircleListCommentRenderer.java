/*
 * Builds one styled line per comment with Truss. Each piece of text is appended between pushSpan
 * and popSpan, so only that piece takes the colour. Names share one colour, and the connecting
 * text and the body share another. A comment by A replying to B with text hi reads A 回复 B：hi;
 * without a reply name it reads A：hi.
 */
package com.elbedor.manage.modules.circlemodule.renderers;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.utils.Truss;
import com.pedrogomez.renderers.Renderer;

/**
 * Renders one comment under a post of the circle list as a line of text: the writer's nickname,
 * the nickname answered when it is a reply, then the comment.
 */
public class CircleListCommentRenderer extends Renderer<CircleItem.CommentlistBean> {

    private TextView contentView;

    @Override
    protected void setUpView(View rootView) {
        contentView = (TextView) rootView.findViewById(R.id.content_tv);
    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_circle_list_comment_renderer, parent, false);
    }

    @Override
    public void render() {
        CircleItem.CommentlistBean item = getContent();
        Truss truss = new Truss();
        // Color.parseColor takes these #RRGGBB literals and throws IllegalArgumentException on a
        // string it cannot parse, so they must stay well formed.
        truss.pushSpan(new ForegroundColorSpan(Color.parseColor("#0566c0")));
        truss.append(item.getSnickname());
        truss.popSpan();
        // TextUtils.isEmpty treats null and an empty string alike, so either one skips the whole
        // reply part.
        if (!TextUtils.isEmpty(item.getRnickname())) {
            truss.pushSpan(new ForegroundColorSpan(Color.parseColor("#838383")));
            truss.append(" 回复 ");
            truss.popSpan();
            truss.pushSpan(new ForegroundColorSpan(Color.parseColor("#0566c0")));
            truss.append(item.getRnickname());
            truss.popSpan();
        }
        // The colon and the comment body sit inside one span, so both take the grey colour.
        truss.pushSpan(new ForegroundColorSpan(Color.parseColor("#838383")));
        truss.append("：");
        truss.append(item.getScontent());
        truss.popSpan();
        // The built text replaces whatever this recycled row showed before.
        contentView.setText(truss.build());
    }
}
