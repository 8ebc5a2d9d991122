/*
 * Adds no methods of its own, so implementers need only meet LoadDataView's contract.
 */
package com.elbedor.manage.mvp.views;

public interface MessageCommentView extends LoadDataView {
}
