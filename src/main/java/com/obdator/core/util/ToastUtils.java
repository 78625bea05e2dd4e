/*
 * Shows short toasts through an application context kept in a static field. init must run first,
 * because until then showToast passes a null context.
 */
package com.obdator.core.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context appContext;

    /**
     * Called once by the Application with its context.
     */
    public static void init(Context context) {
        // Storing the application context rather than the one passed in avoids keeping an activity
        // alive through the static field.
        appContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
