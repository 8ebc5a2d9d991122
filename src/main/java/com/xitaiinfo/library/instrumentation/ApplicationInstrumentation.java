package com.xitaiinfo.library.instrumentation;

/**
 * Something the application sets up once at start (push, share...).
 */
public interface ApplicationInstrumentation {
    void init();
}
