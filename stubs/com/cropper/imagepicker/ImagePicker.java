/*
 * Stand-in for the image cropper library's ImagePicker (com.cropper.imagepicker), which is not
 * served: opens the system's image picker and hands the picked image on as a file in the app's
 * cache. It does not crop.
 */
package com.cropper.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {
    public static final int REQUEST_PICK_IMAGE = 0x2301;
    private String title;
    private boolean cropImage;
    private Callback callback;

    public interface Callback {
        /** imageUri: a file: Uri of the picked image's copy. */
        void onPickImage(Uri imageUri);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    public void startGallery(Activity activity, Callback callback) {
        this.callback = callback;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick, title), REQUEST_PICK_IMAGE);
    }

    /**
     * On its own request code with RESULT_OK, copies the picked image into the cache and calls the
     * callback; it ignores other results.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null || callback == null) {
            return;
        }
        try {
            File file = File.createTempFile("picked_", ".jpg", activity.getCacheDir());
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            callback.onPickImage(Uri.fromFile(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
