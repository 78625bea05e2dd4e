/*
 * Stand-in for the cloud API gateway SDK (com.alibaba.cloudapi.sdk), which is not served in the
 * form the app calls: the HTTP methods of a request.
 */
package com.alibaba.cloudapi.sdk.enums;

/**
 * Only POST_BODY exists here; the SDK's enum also has GET and other methods.
 */
public enum HttpMethod {
    /** POST with the request's bytes as the raw body. */
    POST_BODY
}
