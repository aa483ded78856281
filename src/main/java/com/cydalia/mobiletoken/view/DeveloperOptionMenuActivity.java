/*
 * An activity whose members do nothing beyond calling the base onCreate.
 */
package com.cydalia.mobiletoken.view;

import android.content.Context;
import android.os.Bundle;

public class DeveloperOptionMenuActivity extends MTABaseActivity {


	public static void start(Context context, String correlationId) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onReleaseResources() {
		// nothing here
	}

	/**
	 * super is not called, so back presses have no effect.
	 */
	@Override
	public void onBackPressed() {
	}
}
