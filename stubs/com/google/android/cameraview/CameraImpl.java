/*
 * Stand-in for the camera library's CameraImpl (com.google.android.cameraview), a device that
 * isn't here: the camera that SmartCameraView hands to its callbacks.
 */
package com.google.android.cameraview;

public class CameraImpl {

    /** What the camera reports; each method does nothing unless overridden. */
    public static class Callback {
        public void onCameraOpened(CameraImpl camera) {
        }

        /** data: the picture as JPEG. */
        public void onPictureTaken(CameraImpl camera, byte[] data) {
        }

        /** data: one preview frame as NV21. */
        public void onPicturePreview(CameraImpl camera, byte[] data) {
        }
    }
}
