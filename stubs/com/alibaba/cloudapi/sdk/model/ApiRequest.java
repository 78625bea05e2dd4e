/*
 * Stand-in for the cloud API gateway SDK (com.alibaba.cloudapi.sdk): one request to the host.
 */
package com.alibaba.cloudapi.sdk.model;

import com.alibaba.cloudapi.sdk.enums.HttpMethod;

public class ApiRequest {
    private final HttpMethod method;
    private final String path;
    private final byte[] body;

    public ApiRequest(HttpMethod method, String path, byte[] body) {
        this.method = method;
        this.path = path;
        this.body = body;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public byte[] getBody() {
        return body;
    }
}
