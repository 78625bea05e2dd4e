/*
 * Tests the VIN OCR client and AliOcrVin against a MockWebServer, reached by setting the
 * cloudapi.endpoint system property before init. Each answer must come at least one second after
 * the call, and each request must be a POST of the unchanged image bytes to /api/predict/ocr_vin.
 * The into callback moves asynchronous answers into a CompletableFuture, and replies are read
 * through AliOcrVin.getResultString.
 */
package com.obdator.obdator_ocr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.cloudapi.sdk.model.ApiCallback;
import com.alibaba.cloudapi.sdk.model.ApiRequest;
import com.alibaba.cloudapi.sdk.model.ApiResponse;
import com.alibaba.cloudapi.sdk.model.HttpClientBuilderParams;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class HttpsApiClientVinTest {
    private static final String VIN = "LSVAA4182E2184841";
    /**
     * Bytes posted as the image; the request body must match them exactly.
     */
    private static final byte[] IMAGE = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};

    @Rule
    public MockWebServer server = new MockWebServer();
    /**
     * The same singleton AliOcrVin uses, initialised again before each test with that test's
     * server endpoint.
     */
    private final HttpsApiClientVin client = HttpsApiClientVin.getInstance();

    @Before
    public void pointAtServer() {
        String url = server.url("/").toString();
        // Trims the trailing slash so the endpoint has none before the client adds its path.
        System.setProperty("cloudapi.endpoint", url.substring(0, url.length() - 1));
        client.init(new HttpClientBuilderParams());
    }

    @After
    public void clearEndpoint() {
        // Cleared so the endpoint does not carry over into other test classes.
        System.clearProperty("cloudapi.endpoint");
    }

    /** Completes with the response, or exceptionally with the failure. */
    private static ApiCallback into(CompletableFuture<ApiResponse> answer) {
        // Whichever callback runs completes the future; get then returns the response or throws
        // ExecutionException wrapping the failure.
        return new ApiCallback() {
            @Override
            public void onFailure(ApiRequest request, Exception e) {
                answer.completeExceptionally(e);
            }

            @Override
            public void onResponse(ApiRequest request, ApiResponse response) {
                answer.complete(response);
            }
        };
    }

    private void assertPostedImage() throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/predict/ocr_vin", request.getPath());
        assertArrayEquals(IMAGE, request.getBody().readByteArray());
    }

    @Test
    public void vinOcrPostsImageAndAnswersAfterTheDelay() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"vin\":\"" + VIN + "\"}"));
        CompletableFuture<ApiResponse> answer = new CompletableFuture<>();
        long start = System.nanoTime();
        client.vinOcr(IMAGE, into(answer));

        OcrResult result = AliOcrVin.getResultString(answer.get(10, TimeUnit.SECONDS));
        // The one-second floor checks that the client waits before answering.
        assertTrue(System.nanoTime() - start >= TimeUnit.SECONDS.toNanos(1));
        assertTrue(result.isSuccess());
        assertEquals(VIN, result.getVin());
        assertPostedImage();
    }

    @Test
    public void syncVinOcrReturnsTheAnswer() throws Exception {
        // A 503 carrying a success body still counts as failure, because getResultString rejects
        // any code but 200.
        server.enqueue(new MockResponse().setResponseCode(503).setBody("{\"success\":true,\"vin\":\"" + VIN + "\"}"));
        long start = System.nanoTime();
        // This overload returns the response directly instead of taking a callback.
        ApiResponse response = client.vinOcr(IMAGE);

        assertTrue(System.nanoTime() - start >= TimeUnit.SECONDS.toNanos(1));
        assertEquals(503, response.getCode());
        assertFalse(AliOcrVin.getResultString(response).isSuccess());
        assertPostedImage();
    }

    @Test
    public void unreadableFileFailsWithoutUpload() throws Exception {
        CompletableFuture<ApiResponse> answer = new CompletableFuture<>();
        AliOcrVin.https_vinOcr("/no/such/picture.jpg", into(answer));
        // Waiting zero seconds still succeeds because the failure is reported synchronously; a
        // late one would throw TimeoutException instead.
        ExecutionException failure = assertThrows(ExecutionException.class, () -> answer.get(0, TimeUnit.SECONDS));
        assertTrue(failure.getCause() instanceof FileNotFoundException);
        // No request reaches the server when the file cannot be read.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void answersThatAreNotASuccess() {
        assertFalse(AliOcrVin.getResultString(new ApiResponse(200, "{\"success\":false}".getBytes(StandardCharsets.UTF_8))).isSuccess());
        // A 200 whose JSON says success false, and a 200 whose body is not JSON, both give a
        // failed result.
        assertFalse(AliOcrVin.getResultString(new ApiResponse(200, "<html>busy</html>".getBytes(StandardCharsets.UTF_8))).isSuccess());
    }
}
