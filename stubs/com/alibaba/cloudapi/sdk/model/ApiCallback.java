/*
 * Stand-in for the cloud API gateway SDK (com.alibaba.cloudapi.sdk): the answer to an asynchronous
 * request, called on the HTTP client's thread.
 */
package com.alibaba.cloudapi.sdk.model;

public interface ApiCallback {
    void onFailure(ApiRequest request, Exception e);

    void onResponse(ApiRequest request, ApiResponse response);
}
