package com.xitaiinfo.library.injections;

/**
 * A screen that hands its Dagger component to its fragments.
 */
public interface HasComponent<C> {
    C getComponent();
}
