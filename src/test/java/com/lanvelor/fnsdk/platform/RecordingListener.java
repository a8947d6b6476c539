/*
 * Records a callback for tests; a second callback overwrites the fields, and the latch stays open
 * after the first.
 */
package com.lanvelor.fnsdk.platform;

import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Keeps the answer a listener hears; await() waits for it. */
class RecordingListener implements SsjjFNListener {

    private final CountDownLatch answered = new CountDownLatch(1);
    /**
     * -1 marks that no answer has come yet, so toString shows (-1, null, null) until onCallback
     * runs; the fields are volatile because the answer may arrive from another thread.
     */
    volatile int code = -1;
    volatile String msg;
    volatile SsjjFNParams params;

    @Override
    public void onCallback(int code, String msg, SsjjFNParams params) {
        this.code = code;
        this.msg = msg;
        this.params = params;
        answered.countDown();
    }

    RecordingListener await() throws InterruptedException {
        // Gives up after 20 s with an AssertionError.
        if (!answered.await(20, TimeUnit.SECONDS)) {
            throw new AssertionError("no answer");
        }
        return this;
    }

    @Override
    public String toString() {
        return "(" + code + ", " + msg + ", " + params + ")";
    }
}
