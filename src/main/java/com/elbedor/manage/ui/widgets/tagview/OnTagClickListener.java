/*
 * Callback that receives the position and Tag of a clicked tag.
 */
package com.elbedor.manage.ui.widgets.tagview;

/**
 * 文件名：OnTagClickListener
 */
public interface OnTagClickListener {

  void onTagClick(int position, Tag tag);
}
