/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a cloud service fed by the phone's
 * microphone: told when a recognizer's engine is ready.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
