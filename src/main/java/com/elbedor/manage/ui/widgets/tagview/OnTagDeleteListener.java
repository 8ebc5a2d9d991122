/*
 * Callback that receives the position and Tag of a deleted tag.
 */
package com.elbedor.manage.ui.widgets.tagview;

/**
 * 文件名：OnTagDeleteListener
 */
public interface OnTagDeleteListener {

  void onTagDeleted(int position, Tag tag);
}
