/*
 * Stand-in for the camera library's scanner (me.pqpo.smartcameralib), a device that isn't here:
 * whether preview frames are handed on to the scan listener.
 */
package me.pqpo.smartcameralib;

/**
 * Keeps only the preview flag and detects nothing in frames, unlike the library's scanner.
 */
public class SmartScanner {
    private boolean preview;

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    boolean isPreview() {
        return preview;
    }
}
