// Stand-in for OkGo's com.lzy.okgo.OkGo (not served here): the singleton the app configures at start; it only holds what it is given (the app makes no OkGo requests).
package com.lzy.okgo;

import android.app.Application;

/** Holds the retry count and application it is given. */
public final class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private volatile int retryCount;
    private volatile Application context;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }
}
