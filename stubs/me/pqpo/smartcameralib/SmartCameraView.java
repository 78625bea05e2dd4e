/*
 * Stand-in for the camera library's SmartCameraView (me.pqpo.smartcameralib), a device that isn't
 * here. It has no lens: its preview frames and pictures are plain blank images of its preview
 * size. While open (start) and scanning (startScan) it hands a preview frame to the scan listener
 * every FRAME_INTERVAL_MS on the UI thread; takePicture hands a JPEG to each callback.
 */
package me.pqpo.smartcameralib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;
import android.widget.FrameLayout;

import com.google.android.cameraview.CameraImpl;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmartCameraView extends FrameLayout {
    public static final long FRAME_INTERVAL_MS = 500;
    private static final Size PREVIEW_SIZE = new Size(640, 480);

    private final CameraImpl camera = new CameraImpl();
    private final SmartScanner smartScanner = new SmartScanner();
    private final List<CameraImpl.Callback> callbacks = new ArrayList<>();
    private MaskView maskView;
    private OnScanResultListener scanResultListener;
    private volatile boolean opened, scanning;
    private int flash;
    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!opened || !scanning) return;
            byte[] frame = new byte[PREVIEW_SIZE.getWidth() * PREVIEW_SIZE.getHeight() * 3 / 2];
            Arrays.fill(frame, (byte) 128); // NV21 grey
            for (CameraImpl.Callback callback : callbacks) {
                callback.onPicturePreview(camera, frame);
            }
            if (scanResultListener != null
                    && scanResultListener.onScanResult(SmartCameraView.this, 1, smartScanner.isPreview() ? frame : null)) {
                stopScan();
                return;
            }
            postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    public interface OnScanResultListener {
        /**
         * result: the scanner's verdict, 1 for a frame it passed on; yuvData: the frame as NV21
         * where setPreview(true), else null. Returning true stops the scan.
         */
        boolean onScanResult(SmartCameraView smartCameraView, int result, byte[] yuvData);
    }

    public interface CropCallback {
        void onCropped(Bitmap cropBitmap);
    }

    public SmartCameraView(Context context) {
        super(context);
        setMaskView(new MaskView(context));
    }

    public void start() {
        opened = true;
        for (CameraImpl.Callback callback : callbacks) {
            callback.onCameraOpened(camera);
        }
        scheduleFrames();
    }

    public void stop() {
        opened = false;
        removeCallbacks(nextFrame);
    }

    public void startScan() {
        scanning = true;
        scheduleFrames();
    }

    public void stopScan() {
        scanning = false;
        removeCallbacks(nextFrame);
    }

    private void scheduleFrames() {
        removeCallbacks(nextFrame);
        if (opened && scanning) postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    public SmartScanner getSmartScanner() {
        return smartScanner;
    }

    public void setOnScanResultListener(OnScanResultListener listener) {
        scanResultListener = listener;
    }

    public void addCallback(CameraImpl.Callback callback) {
        callbacks.add(callback);
    }

    public MaskView getMaskView() {
        return maskView;
    }

    public void setMaskView(MaskView view) {
        if (view == maskView) return;
        removeView(maskView);
        maskView = view;
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** 0 off, 2 on. */
    public void setFlash(int flash) {
        // The mode is only stored here and never read, unlike the library, where setting it
        // changes the camera's flash.
        this.flash = flash;
    }

    /** Unrotated, as the sensor gives it. */
    public Size getPreviewSize() {
        return PREVIEW_SIZE;
    }

    /** Degrees that turn a frame upright: 90 while the view is portrait. */
    public int getPreviewRotation() {
        return getHeight() > getWidth() ? 90 : 0;
    }

    /**
     * The mask's rectangle in the rotated frame, within it; null before the view or the mask has
     * a size.
     */
    public Rect getAdjustPreviewMaskRect() {
        boolean turned = getPreviewRotation() % 180 != 0;
        int frameWidth = turned ? PREVIEW_SIZE.getHeight() : PREVIEW_SIZE.getWidth();
        int frameHeight = turned ? PREVIEW_SIZE.getWidth() : PREVIEW_SIZE.getHeight();
        Rect frame = new Rect(0, 0, frameWidth, frameHeight);
        Rect mask = maskView.getMaskRect();
        if (getWidth() == 0 || getHeight() == 0 || mask.isEmpty()) return null;
        float scaleX = frameWidth / (float) getWidth(), scaleY = frameHeight / (float) getHeight();
        Rect rect = new Rect((int) (mask.left * scaleX), (int) (mask.top * scaleY),
                (int) (mask.right * scaleX), (int) (mask.bottom * scaleY));
        return rect.intersect(frame) ? rect : frame;
    }

    /** Takes a blank picture of the preview size; each callback gets it as JPEG on the UI thread. */
    public void takePicture() {
        if (!opened) return;
        post(() -> {
            Bitmap picture = Bitmap.createBitmap(PREVIEW_SIZE.getWidth(), PREVIEW_SIZE.getHeight(), Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            for (CameraImpl.Callback callback : callbacks) {
                callback.onPictureTaken(camera, jpeg.toByteArray());
            }
        });
    }

    /**
     * Turns the JPEG upright and crops it to the mask; cropCallback gets null where it can't be
     * read or there is no mask yet.
     */
    public void cropJpegImage(byte[] data, CropCallback cropCallback) {
        Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
        Rect mask = getAdjustPreviewMaskRect();
        Bitmap cropped = null;
        if (picture != null && mask != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(getPreviewRotation());
            Bitmap upright = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
            cropped = Bitmap.createBitmap(upright, mask.left, mask.top, mask.width(), mask.height());
        }
        Bitmap result = cropped;
        post(() -> cropCallback.onCropped(result));
    }
}
