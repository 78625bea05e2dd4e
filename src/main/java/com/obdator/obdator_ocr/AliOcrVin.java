/*
 * Reads an image file into bytes and posts them through the HttpsApiClientVin singleton, then
 * turns the service's reply into an OcrResult. The client is initialised once, on the first
 * upload. A file that cannot be read reports failure to the callback and sends nothing.
 */
package com.obdator.obdator_ocr;

import com.alibaba.cloudapi.sdk.model.ApiCallback;
import com.alibaba.cloudapi.sdk.model.ApiResponse;
import com.alibaba.cloudapi.sdk.model.HttpClientBuilderParams;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a picture to the VIN OCR service and reads its answer.
 */
public class AliOcrVin {
    /**
     * Guarded by the AliOcrVin class lock; once true, later uploads skip init.
     */
    private static boolean initialised;

    /**
     * Uploads the image file at path; a file that can't be read ends in callback.onFailure.
     */
    public static void https_vinOcr(String path, ApiCallback callback) {
        HttpsApiClientVin client = HttpsApiClientVin.getInstance();
        synchronized (AliOcrVin.class) {
            if (!initialised) {
                client.init(new HttpClientBuilderParams());
                initialised = true;
            }
        }
        byte[] body;
        // try-with-resources closes the file even when reading fails; a missing file throws
        // FileNotFoundException, which lands in onFailure with a null request.
        try (BufferedSource source = Okio.buffer(Okio.source(new File(path)))) {
            body = source.readByteArray();
        } catch (IOException e) {
            callback.onFailure(null, e);
            return;
        }
        client.vinOcr(body, callback);
    }

    /**
     * Reads the service's answer, {"success":true,"vin":"..."}; an answer that is not 200 or not
     * that JSON is not a success.
     */
    public static OcrResult getResultString(ApiResponse response) {
        if (response.getCode() != 200) {
            return new OcrResult(false, "");
        }
        try {
            JSONObject json = new JSONObject(new String(response.getBody(), StandardCharsets.UTF_8));
            // optBoolean gives false and optString gives an empty string for absent keys, so
            // {"success":false} yields false with an empty vin.
            return new OcrResult(json.optBoolean("success"), json.optString("vin"));
        } catch (JSONException e) {
            return new OcrResult(false, "");
        }
    }
}
