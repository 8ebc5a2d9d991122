/*
 * Marks types that hold resources to be let go through a single dispose call.
 */
package com.elbedor.manage.ui.widgets.laevatein.internal.thirdparty.imagezoom.utils;

/**
 * 当某个对象不再使用并需要释放资源时，应该调用 {@link #dispose()}
 */
public interface IDisposable {
    void dispose();
}
