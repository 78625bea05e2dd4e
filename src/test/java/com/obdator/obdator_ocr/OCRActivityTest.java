/*
 * Drives OCRActivity under Robolectric through each way it gets a VIN: live camera frames, a taken
 * picture, a gallery pick and the manual /vin/select route. It also covers the flash and back
 * buttons and the refused camera permission. Before each test an OcrVinServer is started and the
 * cloudapi.endpoint property is pointed at it; HttpApiClient reads that property on every request,
 * so the activity's recognition calls go to that server. Private activity and camera fields are
 * read through ReflectionHelpers. runUntil pumps the main looper while HTTP answers arrive on
 * other threads.
 */
package com.obdator.obdator_ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.karumi.dexter.DexterActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.pqpo.smartcameralib.MaskView;
import me.pqpo.smartcameralib.SmartCameraView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.OcrVinServer;

@RunWith(RobolectricTestRunner.class)
public class OCRActivityTest {
    /**
     * Seventeen characters; vinOfAnotherLengthKeepsScanning drops the last one to get sixteen and
     * expects no result.
     */
    private static final String VIN = "LSVAA4182E2184841";
    /**
     * The exact toast text expected after a failed manual upload in
     * manualUploadFailuresToastAndDeleteTheUpload.
     */
    private static final String FAILED = "VIN码识别失败";

    private OcrVinServer ocr;
    private ActivityController<OCRActivity> controller;
    private OCRActivity activity;

    @Before
    public void startOcrService() throws Exception {
        ocr = new OcrVinServer(VIN);
        // This is set before any activity exists. Because the endpoint is read per request, a test
        // that restarts the server only has to set the property again.
        System.setProperty("cloudapi.endpoint", ocr.endpoint());
    }

    @After
    public void stopOcrService() throws Exception {
        // Once the property is cleared, HttpApiClient falls back to each client's own scheme and
        // host instead of this closed server's address.
        System.clearProperty("cloudapi.endpoint");
        ocr.close();
    }

    /**
     * CAMERA is granted before the build, so the activity skips the Dexter request screen that
     * cameraDeniedOffersTheAppSettings goes through. The scan_type extra vin is what
     * assertReturnedVin expects echoed back.
     */
    private OCRActivity openWithCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        controller = Robolectric.buildActivity(OCRActivity.class,
                new Intent(app, OCRActivity.class).putExtra("scan_type", "vin")).setup();
        activity = controller.get();
        // setup() has run create, start and resume; idling drains whatever the activity posted
        // while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the UI thread until done, with the OCR calls answering on their own threads. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 50 ms looper time and 25 ms real sleep, so about 20 s of looper
        // time and 10 s of wall time, before the final assert fails. The sleep lets the HTTP
        // threads post their answers to the main looper.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private SmartCameraView camera() {
        // cameraView is private, so a rename in the activity breaks these tests at run time rather
        // than at compile time.
        return ReflectionHelpers.getField(activity, "cameraView");
    }

    /**
     * Every successful path, whether frame, taken picture or gallery pick, is held to this same
     * result shape.
     */
    private void assertReturnedVin() throws Exception {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("vin", result.getStringExtra("scan_type"));
        JSONObject json = new JSONObject(result.getStringExtra("scan_result"));
        assertEquals("vin", json.getString("key"));
        assertEquals(VIN, json.getString("id"));
        assertEquals(VIN, json.getString("name"));
        assertEquals(1, json.getInt("type"));
    }

    private AlertDialog loadingDialog() {
        return ReflectionHelpers.getField(activity, "loadingDialog");
    }

    /** Picks an image in the gallery; the screen is paused behind the picker, as on a device. */
    private void pickFromGallery(byte[] image) {
        activity.findViewById(R.id.tv_choose).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The chooser had to be the next activity started for result, so nothing else may start
        // between the click and the pause.
        controller.pause();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The ImagePicker stub copies these bytes into a picked_ temporary file in the cache dir
        // before calling the activity back.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static File[] uploads(Context context) {
        // Files the activity writes for upload are counted here, to check that failed uploads
        // leave none behind.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
    }

    @Test
    public void cameraGrantedSetsUpScanner() {
        openWithCamera();
        assertTrue(activity.findViewById(R.id.tv_choose).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.iv_camera_flash).hasOnClickListeners());
        // A listener on the camera shows the scanner was wired up after the granted permission.
        assertNotNull(ReflectionHelpers.getField(camera(), "scanResultListener"));
    }

    @Test
    public void cameraDeniedOffersTheAppSettings() {
        // With no permission and no scan_type extra, the activity asks through Dexter. Its
        // DexterActivity is the next started activity, and denying its request acts out the user's
        // refusal.
        activity = Robolectric.buildActivity(OCRActivity.class).setup().get();
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        DexterActivity request = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals("提示", shown.getTitle());
        assertEquals("需要获取相机权限，否则无法使用！", shown.getMessage());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // Clearing earlier starts makes the next started activity the one opened by the positive
        // button.
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.qeegoo.b2bautozimall", settings.getDataString());
    }

    @Test
    public void scannedFrameIsUploadedWithoutDialogAndVinReturned() throws Exception {
        openWithCamera();
        // One frame interval of looper time lets the camera deliver a frame, which starts an
        // automatic recognition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SmartCameraView.FRAME_INTERVAL_MS));
        runUntil(activity::isFinishing);

        assertReturnedVin();
        assertNotNull(((ImageView) activity.findViewById(R.id.imageview_preview)).getDrawable());
        assertEquals(200L, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // ShadowDialog keeps every dialog ever shown, so its absence means the automatic path
        // never showed the loading dialog.
        assertFalse(ShadowDialog.getShownDialogs().contains(loadingDialog()));
    }

    @Test
    public void failedScanIsSilentAndScanningGoesOn() throws Exception {
        // The server is closed before the first frame, so that frame's recognition fails.
        ocr.close();
        openWithCamera();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SmartCameraView.FRAME_INTERVAL_MS));
        assertTrue(ReflectionHelpers.<Boolean>getField(activity, "hasReco"));
        // hasReco stays true while a recognition is in flight. It turns false once the failure is
        // handled, and that lets later frames be tried.
        runUntil(() -> !ReflectionHelpers.<Boolean>getField(activity, "hasReco"));
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, uploads(activity).length);

        ocr = new OcrVinServer(VIN);
        // This server has a new endpoint, and since the endpoint is read per request, a later
        // frame's recognition reaches it and the activity finishes.
        System.setProperty("cloudapi.endpoint", ocr.endpoint());
        runUntil(activity::isFinishing);
        assertReturnedVin();
    }

    @Test
    public void vinOfAnotherLengthKeepsScanning() throws Exception {
        ocr.close();
        // Sixteen characters; the answer is handled, hasReco clears and the activity stays open.
        ocr = new OcrVinServer("LSVAA4182E218484");
        System.setProperty("cloudapi.endpoint", ocr.endpoint());
        openWithCamera();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SmartCameraView.FRAME_INTERVAL_MS));
        assertTrue(ReflectionHelpers.<Boolean>getField(activity, "hasReco"));
        runUntil(() -> !ReflectionHelpers.<Boolean>getField(activity, "hasReco"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void framesAndPicturesWithoutMaskAreSkippedAndScanningGoesOn() throws Exception {
        openWithCamera();
        MaskView mask = (MaskView) camera().getMaskView();
        // A zero size makes getMaskRect a 0 by 0 rectangle, so both the frame and the taken
        // picture are skipped.
        mask.setMaskSize(0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SmartCameraView.FRAME_INTERVAL_MS));
        assertTrue(ReflectionHelpers.<Boolean>getField(activity, "hasReco"));
        runUntil(() -> !ReflectionHelpers.<Boolean>getField(activity, "hasReco"));

        activity.findViewById(R.id.imageview_capture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a skipped capture the camera must still be scanning.
        assertTrue(ReflectionHelpers.<Boolean>getField(camera(), "scanning"));

        // A 100 by 20 window is non-empty, so the next frame gets through.
        mask.setMaskSize(100, 20);
        runUntil(activity::isFinishing);
        assertReturnedVin();
    }

    @Test
    public void capturedPictureIsUploadedWithDialog() throws Exception {
        openWithCamera();
        activity.findViewById(R.id.imageview_capture).performClick();
        runUntil(activity::isFinishing);
        assertReturnedVin();
        // The taken picture's upload shows the dialog, and it is dismissed again by the time the
        // activity finishes.
        assertTrue(ShadowDialog.getShownDialogs().contains(loadingDialog()));
        assertFalse(loadingDialog().isShowing());
    }

    @Test
    public void galleryPictureIsUploadedWithDialog() throws Exception {
        openWithCamera();
        pickFromGallery(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The dialog is already up right after the result, before the looper or the server has
        // run.
        assertTrue(loadingDialog().isShowing());
        runUntil(activity::isFinishing);
        assertReturnedVin();
    }

    @Test
    public void manualUploadFailuresToastAndDeleteTheUpload() throws Exception {
        openWithCamera();
        // An empty image is expected to end in the failure toast, with the picked_ copy removed
        // from the cache.
        pickFromGallery(new byte[0]);
        runUntil(() -> FAILED.equals(ShadowToast.getTextOfLatestToast())
                && activity.getCacheDir().listFiles((dir, name) -> name.startsWith("picked_")).length == 0);

        controller.resume();
        // The server closed after the resume makes the taken picture's upload fail with a
        // connection error, which brings the second toast.
        ocr.close();
        activity.findViewById(R.id.imageview_capture).performClick();
        runUntil(() -> ShadowToast.shownToastCount() == 2);
        controller.pause();
        // The upload file must be gone even with the screen paused, and a failure must not finish
        // the activity.
        runUntil(() -> uploads(activity).length == 0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void flashTogglesAndBackCloses() {
        openWithCamera();
        ImageView flash = activity.findViewById(R.id.iv_camera_flash);
        // Flash starts selected with the camera's flash field at 0; each click flips both, so
        // unselected pairs with 2.
        assertTrue(flash.isSelected());
        flash.performClick();
        assertFalse(flash.isSelected());
        assertEquals(2, (int) ReflectionHelpers.getField(camera(), "flash"));
        flash.performClick();
        assertTrue(flash.isSelected());
        assertEquals(0, (int) ReflectionHelpers.getField(camera(), "flash"));

        activity.findViewById(R.id.iv_camera_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vinSelectRouteResultBecomesTheResult() {
        openWithCamera();
        // /vin/select is registered by hand in group vin with plain Activity as the target, so
        // navigation resolves in the test.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/vin/select",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/vin/select", "vin", -1, Integer.MIN_VALUE)));
        activity.findViewById(R.id.tv_vin).performClick();

        ShadowActivity.IntentForResult select = shadowOf(activity).getNextStartedActivityForResult();
        // The route is started for result with code 1001 and an empty scan_str.
        assertEquals(1001, select.requestCode);
        assertEquals("vin", select.intent.getStringExtra("scan_type"));
        assertEquals("", select.intent.getStringExtra("scan_str"));
        Intent chosen = new Intent().putExtra("scan_result", "{\"id\":\"" + VIN + "\"}");
        shadowOf(activity).receiveResult(select.intent, Activity.RESULT_OK, chosen);
        assertTrue(activity.isFinishing());
        // The received intent becomes the activity's result as the very same object, and the
        // activity finishes.
        assertSame(chosen, shadowOf(activity).getResultIntent());
    }
}
