/*
 * Provides one shared API client that posts raw bytes to the ocr_vin prediction path. init fixes
 * the scheme to HTTPS, sets the host and adds a one-second delay before each request, then hands
 * these settings to the base client. Both vinOcr variants send the same POST body to the same
 * path; one returns through a callback and the other blocks until the response arrives.
 */
package com.obdator.obdator_ocr;

import com.alibaba.cloudapi.sdk.client.HttpApiClient;
import com.alibaba.cloudapi.sdk.enums.HttpMethod;
import com.alibaba.cloudapi.sdk.enums.Scheme;
import com.alibaba.cloudapi.sdk.model.ApiCallback;
import com.alibaba.cloudapi.sdk.model.ApiRequest;
import com.alibaba.cloudapi.sdk.model.ApiResponse;
import com.alibaba.cloudapi.sdk.model.HttpClientBuilderParams;

public class HttpsApiClientVin extends HttpApiClient {
    /**
     * Created eagerly when the class loads, so getInstance always returns this same object.
     */
    static HttpsApiClientVin instance = new HttpsApiClientVin();
    public static HttpsApiClientVin getInstance() {
        return instance;
    }
    public static final String HOST = "vin.market.alicloudapi.com";
    @Override
    public void init(HttpClientBuilderParams httpClientBuilderParams) {
        httpClientBuilderParams.setScheme(Scheme.HTTPS);
        httpClientBuilderParams.setHost(HOST);
        httpClientBuilderParams.setInterceptor(new DelayInterceptor(1000));
        super.init(httpClientBuilderParams);
    }


    public void vinOcr(byte[] body, ApiCallback callback) {
        String path = "/api/predict/ocr_vin";
        ApiRequest request = new ApiRequest(HttpMethod.POST_BODY,path,body);
        sendAsyncRequest(request,callback);
    }

    public ApiResponse vinOcr(byte[] body)  {
        String path = "/api/predict/ocr_vin";
        ApiRequest request = new ApiRequest(HttpMethod.POST_BODY,path,body);
        return sendSyncRequest(request);
    }

}
