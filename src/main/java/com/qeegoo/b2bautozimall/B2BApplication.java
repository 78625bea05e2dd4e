/*
 * onCreate runs before any activity is created, so both inits are done before any screen navigates
 * or shows a toast.
 */
package com.qeegoo.b2bautozimall;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.core.util.ToastUtils;

/**
 * The app's Application: starts ARouter, which OCRActivity navigates through, and gives
 * ToastUtils the app's context.
 */
public class B2BApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ARouter.init(this);
		ToastUtils.init(this);
	}
}
