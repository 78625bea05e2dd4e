/*
 * Base activity that builds its own layout in code: a vertical LinearLayout with a Toolbar on top
 * and a FrameLayout below. Subclasses inflate their screen into that FrameLayout through
 * navAddContentView. They must call super.onCreate first, because navContent and baseSP are only
 * set there. The activity is itself the click listener for any view passed to setOnclickListener,
 * and its empty onClick is there for subclasses to override.
 */
package com.yy.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.Toolbar;

import butterknife.ButterKnife;

/**
 * An activity with a navigation bar above its content area.
 */
public class YYNavActivity extends Activity implements View.OnClickListener {

	protected Toolbar navBar;
	/** The app's shared preferences. */
	protected SharedPreferences baseSP;
	private FrameLayout navContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseSP = PreferenceManager.getDefaultSharedPreferences(this);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		navBar = new Toolbar(this);
		// The bar wraps its own height; the content frame, added second with MATCH_PARENT, fills
		// the rest of the vertical layout.
		root.addView(navBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		navContent = new FrameLayout(this);
		root.addView(navContent, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		setContentView(root);
	}

	/**
	 * Inflates the layout into the content area below the navigation bar and binds the views.
	 */
	protected void navAddContentView(int layoutResID) {
		// Binding comes after inflation so ButterKnife can find the new views; binding before
		// would leave them unbound.
		getLayoutInflater().inflate(layoutResID, navContent);
		ButterKnife.bind(this);
	}

	public Context getContext() {
		return this;
	}

	protected void setOnclickListener(View view) {
		view.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
