/*
 * Runs a full-screen camera screen that reads a 17-character VIN and hands it back to the calling
 * activity as a result. Once the camera permission is granted, SmartCameraView passes preview
 * frames to a listener. Each frame it accepts is converted from YUV to RGB, rotated and cropped to
 * the on-screen mask on a worker thread, written to a JPEG temp file and sent through
 * AliOcrVin.https_vinOcr. The hasReco flag is shared by the frame listener and the request
 * callbacks, and it keeps at most one frame in recognition at a time. The shutter button, gallery
 * picker and manual-entry route all end in the same result path, which sets RESULT_OK and
 * finishes.
 */
package com.obdator.obdator_ocr;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.cloudapi.sdk.model.ApiCallback;
import com.alibaba.cloudapi.sdk.model.ApiRequest;
import com.alibaba.cloudapi.sdk.model.ApiResponse;
import com.obdator.core.util.PermissionUtil;
import com.obdator.core.util.ToastUtils;
import com.cropper.imagepicker.ImagePicker;
import com.flyco.dialog.widget.NormalDialog;
import com.google.android.cameraview.CameraImpl;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.nineoldandroids.animation.ObjectAnimator;
import com.orhanobut.logger.Logger;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.pqpo.smartcameralib.MaskView;
import me.pqpo.smartcameralib.SmartCameraView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views, the flash state and the in-flight flag as fields. The views are built in
 * onCreate, but the camera wiring is set up only inside the permission-granted callback.
 */
public class OCRActivity extends Activity {
    private static final String TAG = "VIN识别结果";
    private SmartCameraView cameraView;
    private View cameraBack, takeCapture;
    private ImageView flashView,takePreview,ivPreView;
    private Vibrator mVibrator;
    private View tvVin, tvChoose;
    private int mWidth;
    private int mHeight;
    /**
     * Becomes true after the flash button passes 2 to setFlash, and false after it passes 0. It
     * starts false.
     */
    private boolean flashCheck;
    /**
     * Read from the SCAN_TYPE extra. Only whether it is empty matters: that choice picks the mask
     * proportions in initMaskView.
     */
    private String type;
    private boolean isGranted;
    private static final String SCAN_TYPE = "scan_type";
    private static final String SCAN_STR = "scan_str";
    private static final String SCAN_RESULT = "scan_result";
    private final ImagePicker imagePicker = new ImagePicker();
    /**
     * True from the moment a preview frame is accepted until cropping, saving or the network
     * request finishes for it. It is shared by the scan listener, regImage and both httpVIN
     * callbacks.
     */
    private boolean hasReco;
    private boolean hasReg;
    private AlertDialog loadingDialog;
    private ObjectAnimator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 21 and up the window draws behind a transparent status bar. These flags are set
        // before super.onCreate and before initView calls setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        // The order matters: initView creates cameraView, which the permission grant callback
        // uses, and the loading dialog must exist before any request can show it.
        initView();
        initProgressDialog();
        initPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera and scanning restart every time the activity returns to the foreground,
        // paired with the stop calls in onPause.
        cameraView.start();
        cameraView.startScan();
    }

    @Override
    protected void onPause() {
        cameraView.stop();
        super.onPause();
        cameraView.stopScan();
    }

    /**
     * 检查相机权限
     */
    private void initPermission() {
        // This is the only place setCameraView is called. The mask, scanner listener, picker
        // settings and button listeners are therefore attached only after the CAMERA permission is
        // granted.
        Dexter.withContext(this).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {  //获取了权限
                isGranted = true;
                setCameraView();
            }
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {  //拒绝了权限
                isGranted = false;
                NormalDialog dialog = new NormalDialog(OCRActivity.this);
                dialog.title("提示")
                        .content("需要获取相机权限，否则无法使用！")
                        .btnText("取消", "去设置");
                // The first button only dismisses the dialog. The second opens the app's detail
                // settings screen from PermissionUtil. The activity stays open in both cases.
                dialog.setOnBtnClickL(dialog::dismiss, () -> {
                    startActivity(PermissionUtil.getAppDetailSettingIntent(OCRActivity.this));
                });
                dialog.show();
            }
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing here lets the system permission dialog appear instead of the request
                // stopping at the rationale step.
                token.continuePermissionRequest();  //询问权限时, 弹出确认提示框
            }
        }).check();
    }

    /**
     * 管理相机配置
     */
    private void setCameraView() {
        initMaskView();
        initCameraSetting();
        initImagePicker();
        addListener();
    }

    private void initCameraSetting() {
        // Preview must be on for the listener below to receive the frame's yuvData.
        cameraView.getSmartScanner().setPreview(true); // 是否将预览图传入ScanResultListener
        cameraView.setOnScanResultListener((smartCameraView, result, yuvData) -> {
            // hasReco lets only one frame be in flight. It stays true until the frame can't be
            // cropped or saved, or a callback in httpVIN clears it, so frames arriving during
            // upload and recognition are ignored.
            if (hasReco) return false;
            hasReco = true;
            // cropImage works on its own thread and posts its result back through cameraView, so
            // this callback runs on the UI thread. A null bitmap means there was no mask rect, so
            // the flag is cleared and the next frame is tried.
            cropImage(yuvData, bitmap -> {
                if (bitmap != null) {
                    takePreview.setImageBitmap(bitmap);
                    regImage(bitmap, false);
                } else {
                    hasReco = false;
                }
            });
            // This returns false on every path. Throttling is done by hasReco alone.
            return false;
        });
        cameraView.addCallback(new CameraImpl.Callback() {
            @Override
            public void onCameraOpened(CameraImpl camera) {
                super.onCameraOpened(camera);
            }

            @Override
            public void onPictureTaken(CameraImpl camera, byte[] data) {
                super.onPictureTaken(camera, data);
                // Shutter path: SmartCameraView crops the JPEG, and a bitmap is sent as manual so
                // the dialog and toasts appear. On a null crop, scanning restarts, because the
                // capture click stopped it.
                cameraView.cropJpegImage(data, bitmap -> {
                    if (bitmap != null) {
                        regImage(bitmap, true);
                    } else {
                        cameraView.startScan();
                    }
                });
            }

            @Override
            public void onPicturePreview(CameraImpl camera, byte[] data) {
                super.onPicturePreview(camera, data);
            }
        });
    }

    private void cropImage(final byte[] data, final SmartCameraView.CropCallback cropCallback) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The preview size is read again for each frame and stored in mWidth and mHeight
                // before the conversion uses them.
                mHeight = cameraView.getPreviewSize().getHeight();
                mWidth = cameraView.getPreviewSize().getWidth();

                Bitmap srcBitmap = convertYUVToRGBWithRenderScript(OCRActivity.this, data, mWidth, mHeight);
                int rotation = cameraView.getPreviewRotation();
                // Rotation puts the bitmap in the orientation the mask rect refers to. For
                // example, a 1280x720 preview rotated by 90 becomes a 720x1280 bitmap.
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotation);
                    srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
                }
                Rect adjustPreviewMaskRect = cameraView.getAdjustPreviewMaskRect();
                if (adjustPreviewMaskRect != null) {
                    Logger.d("x:" + adjustPreviewMaskRect.left + ",width:" + adjustPreviewMaskRect.width() + ",height:" + adjustPreviewMaskRect.height() + ",imageWidth:" + srcBitmap.getWidth()+",imageHeight:" + srcBitmap.getHeight());

                    // The mask rect must lie inside the rotated bitmap's bounds, or
                    // Bitmap.createBitmap throws IllegalArgumentException on this worker thread.
                    final Bitmap bitmap = Bitmap.createBitmap(srcBitmap, adjustPreviewMaskRect.left, adjustPreviewMaskRect.top, adjustPreviewMaskRect.width(), adjustPreviewMaskRect.height());
                    srcBitmap.recycle();
                    // The crop is handed to the main thread here, because the callback updates
                    // views.
                    cameraView.post(new Runnable() {
                        @Override
                        public void run() {
                            cropCallback.onCropped(bitmap);
                        }
                    });
                } else {
                    cameraView.post(new Runnable() {
                        @Override
                        public void run() {
                            cropCallback.onCropped(null);
                        }
                    });
                }
            }
        }.start();

    }

    /**
     * Each call creates a RenderScript context and destroys it afterwards. For a 640x480 frame,
     * yuvData is 460800 bytes (307200 luma plus 153600 chroma), which goes in as a one-dimensional
     * byte allocation; the output is a 640x480 ARGB_8888 bitmap.
     */
    public Bitmap convertYUVToRGBWithRenderScript(Context context, byte[] yuvData, int width, int height) {
        RenderScript rsContext = RenderScript.create(context);
        ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rsContext, Element.U8_4(rsContext));

        // Create the input allocation.  The size of the input is the (Y
        // width * height) + (UV width * UV height * 2). U and V width and
        // height are self divided (by 2) from Y width and height.
        Type.Builder yuvType = new Type.Builder(rsContext, Element.U8(rsContext)).setX(yuvData.length);
        Allocation in = Allocation.createTyped(rsContext, yuvType.create(), Allocation.USAGE_SCRIPT);

        // Create an RGB allocation.  For RGB output, four channels are used each one byte: RGBA
        Type.Builder rgbType = new Type.Builder(rsContext, Element.RGBA_8888(rsContext)).setX(width).setY(height);
        Allocation out = Allocation.createTyped(rsContext, rgbType.create(), Allocation.USAGE_SCRIPT);

        // Copy data to allocation
        in.copyFrom(yuvData);

        // Set input for script
        yuvToRgbIntrinsic.setInput(in);

        // Call script for every pixel in the allocation
        yuvToRgbIntrinsic.forEach(out);

        // Create a bitmap and copy allocation data to it
        Bitmap bmpout = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.copyTo(bmpout);
        // Destroying the context is allowed here because the pixels were already copied into
        // bmpout.
        rsContext.destroy();
        return bmpout;
    }

    public byte[] convertBitmapToByteArray(Bitmap bitmap) {
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * 切割后的图片注册
     */
    private void regImage(final Bitmap cropBitmap, boolean manual) {
        // The crop is written as a JPEG temp file, and its path goes to httpVIN. On IOException no
        // request is sent, so this block restarts scanning and clears hasReco itself. The toast
        // appears only for user-triggered attempts.
        try {
            File file = createImageFile(cropBitmap);
            httpVIN(file.getPath(), manual);
        } catch (IOException e) {
            e.printStackTrace();
            if (manual)
                ToastUtils.showToast("VIN码识别失败");
            cameraView.startScan();
            hasReco = false;
        }
    }

    /**
     * 回调vin识别结果
     */
    private void backScanResult(String str) {
        // The raw string goes under both "code" and "number", and the JSON form goes under
        // SCAN_RESULT. For example, with "ABC", the JSON is
        // {"key":"vin","id":"ABC","name":"ABC","type":1}.
        Intent intent = new Intent();
        intent.putExtra("code", str);
        JSONObject jsonObject = createResult("vin", str,str);
        intent.putExtra(SCAN_TYPE, "vin");
        intent.putExtra(SCAN_RESULT, jsonObject.toString());
        intent.putExtra("number", str);
        setResult(RESULT_OK, intent);
        finish();
    }

    private JSONObject createResult(String key, String id,String name) {
        // Only name is trimmed, so an id of " X " is kept as it is while name becomes "X". A
        // JSONException is only logged, and the object is returned with whatever was put before
        // it. name must not be null, since trim is called on it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("id", id);
            jsonObject.put("name", name.trim());
            jsonObject.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 初始化扫描条样式
     */
    private void initMaskView() {
        type = getIntent().getStringExtra(SCAN_TYPE);
        MaskView maskView = (MaskView) cameraView.getMaskView();
        maskView.setMaskLineColor(0xFF32CD32);
        maskView.setShowScanLine(true);
        maskView.setScanLineGradient(0xFF32CD32, 0xFF32CD32);
        maskView.setMaskLineWidth(1);
        maskView.setMaskRadius(5);
        maskView.setScanSpeed(10);
        maskView.setScanGradientSpread(5);
        // Sizing is posted so it runs after cameraView has been laid out and getWidth and
        // getHeight return real sizes.
        cameraView.post(() -> {
            int width = cameraView.getWidth(), height = cameraView.getHeight();
            float w;
            int h;
            // On a 1080x1920 view, a non-empty type gives a 972x162 mask. An empty type gives
            // 756x486 (0.7 of the width, and half of 0.9 of the width).
            if (!TextUtils.isEmpty(type)) {
                w = width * 0.9f;
                h = (int) (w / 6f);
            } else {
                h = (int) ((width * 0.9f) / 2);
                w = width * 0.7f;
            }
            // In portrait the mask is moved up by a tenth of the width, which is 108 px at width
            // 1080. In landscape both cases are replaced: width 1920 gives 1728x345.
            if (width < height) {
                maskView.setMaskSize((int) (w), h);
                maskView.setMaskOffset(0, -(int) (width * 0.1));
            } else {
                w = width * 0.9f;
                maskView.setMaskSize((int) w, (int) (w * 0.2));
            }
        });
        cameraView.setMaskView(maskView);
    }

    /**
     * 选取图片
     */
    private void initImagePicker() {
        imagePicker.setTitle("选择vin码");
        imagePicker.setCropImage(false);
    }

    /**
     * 添加监听
     */
    private void addListener() {
        // Trace: initView leaves flashView selected. The first click passes 2, deselects the view
        // and sets flashCheck to true. The next click passes 0 and selects it again.
        flashView.setOnClickListener(v -> {
            if (!flashCheck) {
                cameraView.setFlash(2);
            } else {
                cameraView.setFlash(0);
            }
            flashView.setSelected(flashCheck);
            flashCheck = !flashCheck;
        });
        cameraBack.setOnClickListener(v -> finish());
        tvChoose.setOnClickListener(v -> startChooser());
        takeCapture.setOnClickListener(v -> {
            if (cameraView != null) {
                // Stopping the scan keeps preview frames from starting a second recognition while
                // the shot is processed. onPictureTaken or httpVIN's failure callback restarts it.
                cameraView.takePicture();
                cameraView.stopScan();
            }
        });
        // Manual entry uses request code 1001. onActivityResult passes its data straight through
        // as this activity's result.
        tvVin.setOnClickListener(v -> ARouter.getInstance().build("/vin/select").withString(SCAN_TYPE, "vin").withString(SCAN_STR, "").navigation(OCRActivity.this, 1001));
    }

    /**
     * 初始化控件
     */
    private void initView() {
        setContentView(R.layout.activity_ocr);
        mVibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        RelativeLayout rootView = findViewById(R.id.root);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The camera view is created in code and added at index 0, so it sits under the buttons
        // from the layout.
        cameraView = new SmartCameraView(this);
        cameraView.setLayoutParams(params);
        rootView.addView(cameraView, 0);
        cameraBack = findViewById(R.id.iv_camera_back);
        flashView = findViewById(R.id.iv_camera_flash);
        takeCapture = findViewById(R.id.imageview_capture);
        takePreview = findViewById(R.id.imageview_preview);
        ivPreView = findViewById(R.id.iv_pre);
        tvVin = findViewById(R.id.tv_vin);
        tvChoose = findViewById(R.id.tv_choose);
        // Because flashCheck starts false, the button starts selected.
        flashView.setSelected(!flashCheck);
        takeCapture.setVisibility(View.GONE);
        takePreview.setVisibility(View.GONE);
    }

    /**
     * 初始化进度条dialog
     */
    private void initProgressDialog() {
        View view = getLayoutInflater().inflate(R.layout.loading_progress, null);
        // The dialog cannot be cancelled by the user. Only hideProgressDialog or onDestroy closes
        // it.
        loadingDialog = new AlertDialog
                .Builder(this, R.style.CustomAlertDialogTheme)
                .setView(view)
                .setCancelable(false)
                .create();

        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        // The bar slides between -50 and 50 px and reverses every 500 ms. It is started and
        // cancelled together with the dialog.
        animator = ObjectAnimator.ofFloat(progressBar, "translationX", -50f, 50f);
        animator.setDuration(500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
    }

    /**
     * 显示进度条
     */
    private void showProgressDialog() {
        // The isShowing guard keeps a second call from showing the dialog twice or restarting the
        // animator. hideProgressDialog mirrors it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            animator.start();
        }
    }

    /**
     * 隐藏进度条
     */
    private void hideProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            animator.cancel();
            loadingDialog.dismiss();
        }
    }

    /**
     * 打开相册
     */
    private void startChooser() {
        imagePicker.startGallery(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                // A picked image skips cropping and the temp file. Its Uri path goes straight to
                // recognition as a manual attempt.
                httpVIN(imageUri.getPath(), true);
            }
        });

    }

    private void httpVIN(String path, boolean manual) {
        // The progress dialog appears only for manual attempts. Automatic frame scans run
        // silently.
        if (manual)
            showProgressDialog(); //加载网络请求进度条
        // The File is kept so both callbacks can delete whatever is at path once the request ends.
        File file = new File(path);
        AliOcrVin.https_vinOcr(path, new ApiCallback() {

            @Override
            public void onFailure(ApiRequest request, Exception e) {
                // On failure, the toast appears only for manual attempts. The dialog is hidden,
                // scanning restarts and hasReco is cleared so new frames are accepted.
                if (manual) {
                    cameraBack.post(() -> ToastUtils.showToast("VIN码识别失败"));
                }
                e.printStackTrace();
                hideProgressDialog();
                cameraView.startScan();
                hasReco = false;
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(ApiRequest request, ApiResponse response) {
                hideProgressDialog();
                // The response is parsed by AliOcrVin.getResultString. isSuccess and getVin decide
                // the outcome below.
                OcrResult ocrResult = AliOcrVin.getResultString(response);
                if (ocrResult.isSuccess()) {
                    // Only exactly 17 characters are accepted. A successful result of 16
                    // characters leaves the screen open and scanning continues. The result intent
                    // built here has no "code" or "number" extras, unlike backScanResult.
                    if (ocrResult.getVin().length() == 17) {
                        cameraView.stopScan();
                        vibrate();
                        Intent intent = new Intent();
                        JSONObject jsonObject = createResult("vin", ocrResult.getVin(),ocrResult.getVin());
                        intent.putExtra(SCAN_TYPE, "vin");
                        intent.putExtra(SCAN_RESULT, jsonObject.toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    hasReco = false;
                }else {
                    if (manual) {
                        cameraBack.post(() -> ToastUtils.showToast("VIN码识别失败"));
                    }
                }
                // Whatever the answer, the uploaded file is deleted, just as on failure.
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // hasReco is cleared on every response path, so the next frame can start
                // recognition unless finish has already been called.
                hasReco = false;
            }
        });
    }


    /**
     * 震动
     */
    private void vibrate() {
        if (mVibrator != null) {
            if (mVibrator.hasVibrator()) {
                mVibrator.vibrate(200L);
            }
        }
    }

    /**
     * Creates a new image file
     */
    private File createImageFile(Bitmap cropBitmap) throws IOException {
        // The timestamp has the form yyyyMMdd_HHmmss. createTempFile adds random digits between
        // this prefix and ".jpg", so two frames in the same second still get different files.
        String timePrefix = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timePrefix + "_";
        // If getExternalFilesDir returns null, File.createTempFile uses the default temporary
        // directory.
        File outputFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outputFile));
        cropBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();

        return outputFile;
    }

    private byte[] Bitmap2Bytes(Bitmap bm) {
        // This is JPEG at full quality into memory, unlike the PNG encoding in
        // convertBitmapToByteArray.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // imagePicker receives every result first, which is how a gallery pick reaches
        // onPickImage. After that, only a RESULT_OK with request code 1001 is forwarded.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1001:
                setResult(RESULT_OK,data);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the animator and dismissing the dialog here keeps neither of them running
        // after the activity's window is gone.
        if (animator != null) {
            animator.cancel();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
