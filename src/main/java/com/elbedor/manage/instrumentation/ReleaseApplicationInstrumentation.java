/*
 * Groups the push set-up and the social-share set-up into one ApplicationInstrumentation, so
 * start-up code makes a single init() call. The constructor rejects a null part, and init() runs
 * the JPush set-up before the Umeng share set-up, each on the object it was given.
 */
package com.elbedor.manage.instrumentation;

import android.support.annotation.NonNull;

import com.xitaiinfo.library.instrumentation.ApplicationInstrumentation;
import com.xitaiinfo.library.utils.Preconditions;

public class ReleaseApplicationInstrumentation implements ApplicationInstrumentation {

    private final JpushInstrumentation jpushInstrumentation;
    private final UmengShareInstrumentation umengShareInstrumentation;

    public ReleaseApplicationInstrumentation(@NonNull JpushInstrumentation jpushInstrumentation,
                                             @NonNull UmengShareInstrumentation umengShareInstrumentation) {
        Preconditions.checkNotNull(jpushInstrumentation, "jpushInstrumentation cannot be null.");
        Preconditions.checkNotNull(umengShareInstrumentation, "umengShareInstrumentation cannot be null.");
        this.jpushInstrumentation = jpushInstrumentation;
        this.umengShareInstrumentation = umengShareInstrumentation;
    }

    @Override
    public void init() {
        // The order is fixed: push first, then share, and an exception from the first stops the
        // second.
        jpushInstrumentation.init();
        umengShareInstrumentation.init();
    }
}
