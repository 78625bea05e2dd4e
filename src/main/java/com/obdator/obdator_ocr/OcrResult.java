/*
 * Immutable pair of the service's success flag and the read vin; AliOcrVin.getResultString builds
 * it with an empty vin on failure.
 */
package com.obdator.obdator_ocr;

/**
 * What the VIN OCR service read from a picture.
 */
public class OcrResult {
    private final boolean success;
    private final String vin;

    public OcrResult(boolean success, String vin) {
        this.success = success;
        this.vin = vin;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getVin() {
        return vin;
    }
}
