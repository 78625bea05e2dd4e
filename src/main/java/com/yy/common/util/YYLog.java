/*
 * Thin wrappers that send debug and info messages to android.util.Log under the tag YYLog.
 */
package com.yy.common.util;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class YYLog {

	private static final String TAG = "YYLog";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
