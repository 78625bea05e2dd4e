/*
 * Stand-in for the cloud API gateway SDK (com.alibaba.cloudapi.sdk): what HttpApiClient.init builds
 * its client with.
 */
package com.alibaba.cloudapi.sdk.model;

import com.alibaba.cloudapi.sdk.enums.Scheme;

import okhttp3.Interceptor;

public class HttpClientBuilderParams {
    private Scheme scheme;
    private String host;
    private Interceptor interceptor;

    public Scheme getScheme() {
        return scheme;
    }

    public void setScheme(Scheme scheme) {
        this.scheme = scheme;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }
}
