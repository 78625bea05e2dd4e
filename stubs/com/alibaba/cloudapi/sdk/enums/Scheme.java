/*
 * Stand-in for the cloud API gateway SDK (com.alibaba.cloudapi.sdk): the scheme a client talks to
 * its host with.
 */
package com.alibaba.cloudapi.sdk.enums;

public enum Scheme {
    /**
     * Only HTTPS exists here; the SDK's enum also has HTTP.
     */
    HTTPS
}
