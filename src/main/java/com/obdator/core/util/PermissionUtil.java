/*
 * Builds an intent for the system app-details settings screen of the package the given context
 * reports; the caller still has to start it.
 */
package com.obdator.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionUtil {

    /**
     * The system settings page of this app's details, where the user can grant its permissions.
     */
    public static Intent getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package scheme URI with the package name is how this settings action learns which
        // app to show.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
