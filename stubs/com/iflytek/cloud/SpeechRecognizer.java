/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a cloud service fed by the phone's
 * microphone, neither of which is here. It takes the parameters and starts a session with the
 * listener it is given, and hears nothing by itself: results and errors reach the app through
 * that listener, as the service would send them.
 */
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;

    protected SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            initListener.onInit(0);
        }
        return recognizer;
    }

    /**
     * Sets one parameter; "params" with null clears them all.
     */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /**
     * Starts a session that reports to listener; 0 when it started.
     */
    public int startListening(RecognizerListener listener) {
        this.listener = listener;
        return 0;
    }

    public void cancel() {
        listener = null;
    }

    public void destroy() {
        cancel();
        parameters.clear();
    }
}
