/*
 * Adds no methods, so implementers need only meet the inherited LoadDataView contract.
 */
package com.elbedor.manage.mvp.views;

public interface MessagePaymentView extends LoadDataView {
}
