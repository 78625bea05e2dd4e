/*
 * Stand-in for the cloud API gateway SDK (com.alibaba.cloudapi.sdk): a client of one host, doing
 * the real HTTP on okhttp3. The system property cloudapi.endpoint (e.g. http://127.0.0.1:PORT)
 * points every client at that address instead of its scheme and host.
 */
package com.alibaba.cloudapi.sdk.client;

import com.alibaba.cloudapi.sdk.model.ApiCallback;
import com.alibaba.cloudapi.sdk.model.ApiRequest;
import com.alibaba.cloudapi.sdk.model.ApiResponse;
import com.alibaba.cloudapi.sdk.model.HttpClientBuilderParams;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class HttpApiClient {
    public static final String ENDPOINT_PROPERTY = "cloudapi.endpoint";
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private OkHttpClient client;
    private String baseUrl;

    public void init(HttpClientBuilderParams params) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (params.getInterceptor() != null) {
            builder.addInterceptor(params.getInterceptor());
        }
        client = builder.build();
        baseUrl = params.getScheme().name().toLowerCase() + "://" + params.getHost();
    }

    /**
     * Blocks until the answer arrives; a failed connection throws UncheckedIOException.
     */
    protected ApiResponse sendSyncRequest(ApiRequest request) {
        try (Response response = client.newCall(toHttp(request)).execute()) {
            return new ApiResponse(response.code(), response.body().bytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected void sendAsyncRequest(ApiRequest request, ApiCallback callback) {
        client.newCall(toHttp(request)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ApiResponse answer;
                try (Response r = response) {
                    answer = new ApiResponse(r.code(), r.body().bytes());
                } catch (IOException e) {
                    callback.onFailure(request, e);
                    return;
                }
                callback.onResponse(request, answer);
            }
        });
    }

    private Request toHttp(ApiRequest request) {
        // Every request goes out as a POST of its body whatever its method, and a set
        // cloudapi.endpoint replaces the scheme and host. The SDK sends each request with its own
        // method to its own host.
        String base = System.getProperty(ENDPOINT_PROPERTY, baseUrl);
        return new Request.Builder()
                .url(base + request.getPath())
                .post(RequestBody.create(OCTET_STREAM, request.getBody()))
                .build();
    }
}
