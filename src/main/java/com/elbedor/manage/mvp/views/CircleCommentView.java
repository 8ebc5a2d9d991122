/*
 * Screen contract that shows and hides progress, with success callbacks carrying an Id and
 * argument-free failure callbacks for comments and replies.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.Id;

public interface CircleCommentView extends LoadDataView {

    void showProgress();

    void hideProgress();

    void onCommentSucceeded(Id id);

    void onCommentFailed();

    void onReplySucceeded(Id id);

    void onReplyFailed();
}
