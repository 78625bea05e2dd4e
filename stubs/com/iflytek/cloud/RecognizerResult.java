/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud): one result of a session, in the format
 * that the parameter result_type asked for.
 */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
