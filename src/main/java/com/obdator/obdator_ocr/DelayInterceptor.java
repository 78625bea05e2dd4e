/*
 * Holds back every HTTP request passing through this OkHttp interceptor for a fixed number of
 * milliseconds, blocking the calling thread, then forwards the request unchanged along the chain.
 */
package com.obdator.obdator_ocr;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DelayInterceptor implements Interceptor {
    private final int delayMillis;

    public DelayInterceptor(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag and reports the interruption as an IO failure, so the
            // request is never sent.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
        return chain.proceed(chain.request());
    }
}
