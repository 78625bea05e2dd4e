/*
 * Stand-in for the cloud API gateway SDK (com.alibaba.cloudapi.sdk): the host's HTTP status code
 * and body.
 */
package com.alibaba.cloudapi.sdk.model;

public class ApiResponse {
    private final int code;
    private final byte[] body;

    public ApiResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }
}
