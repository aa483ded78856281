package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.cydalia.mobiletoken.R;

import o.PinCode;
import o.PinInputController;
import o.PinPadClickListener;
import o.ReflectionHelper;
import o.TempPinNavigationTask;

/**
 * This class is used to build the UI for new pin and confirm pin.
 */
public class EnrolNewPinActivity extends MTABaseActivity
{
	/** Main layout for the pin pad and keyboard */
	private LinearLayout pinLayout;

	/** The pin message */
	private String pinMessage;

	/** The pin message color */
	private int pinMessageColor;

	/** The PIN pad view controller */
	private PinInputController pinView;

	/** True if the user submitted a pin code and navigated to another activity */
	private boolean pinSubmitted;

	/** True if the activity lost focus and should go back to the temporary PIN screen */
	private boolean returnToTempPin = false;

	/**
	 * Static entry point for listener classes to reach the private commitPin.
	 */
	public static void submitPin(EnrolNewPinActivity activity)
	{
		activity.commitPin();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// disable the transition animation
		overridePendingTransition(0, 0);

		setContentView(R.layout.pin_main_layout);

		// Show logo in title bar
		((View) findViewById(R.id.titlebar_logo)).setVisibility(View.VISIBLE);

		// Only pause or focus loss before a submit sets returnToTempPin.
		pinSubmitted = false;
		returnToTempPin = false;

		pinLayout = (LinearLayout) findViewById(R.id.pin_main_layout);

		// retyping the same pin
		if (getIntent().getBooleanExtra("key_retype_pin_same", false))
		{
			// Set when the entered PIN has to be typed again; the message is shown in orange
			// instead of black.
			pinMessage = context.getString(R.string.V06_CREATE_PIN_ERR);
			pinMessageColor = context.getColor(R.color.cydalia_orange);
		}
		else
		{
			pinMessage = context.getString(R.string.V04_CREATE_PIN_DESC);
			pinMessageColor = context.getColor(android.R.color.black);
		}

		// Create PIN view
		pinView = new PinInputController(this);
		View pinLayoutV = pinView.createView(context.getString(R.string.V04_CREATE_PIN_TITLE), pinMessage,
		        pinMessageColor, 0);
		pinLayout.addView(pinLayoutV);

		// Handle OnClick events for pad view
		pinView.pinPadView.setOnClickListener(new PinPadClickListener(this));
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause()
	{
		super.onPause();

		// pinView is null after releaseViews.
		if (pinView != null)
		{
			pinView.clear();
		}

		// Leaving before a submit makes the next resume or focus gain restart at the temporary PIN
		// screen.
		if (!pinSubmitted)
		{
			returnToTempPin = true;
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume()
	{
		try
		{
			super.onResume();

			// Goes back to the temporary PIN screen, then makes the same session call as
			// onBackPressed.
			if (returnToTempPin)
			{
				overridePendingTransition(0, 0);
				startActivity(new Intent(EnrolNewPinActivity.this, EnrolTempPinActivity.class));
				finish();
				Object session;
				try
				{
					session = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
				}
				catch (Throwable e)
				{
					throw e.getCause();
				}
				try
				{
					ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02cc", null).invoke(session, null);
				}
				catch (Throwable e)
				{
					throw e.getCause();
				}
			}
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Called when the PIN has been entered completely
	 */
	private void commitPin()
	{
		try
		{
			// Set first so the pause caused by the navigation that follows does not set
			// returnToTempPin.
			pinSubmitted = true;

			// Store a copy of the PIN code
			Object session;
			try
			{
				session = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			// The session gets a clone, not the controller's own instance, which onPause and focus
			// loss clear.
			PinCode pinCode = pinView.pinCode.clone();
			try
			{
				Object[] args = { pinCode };
				ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02cb", PinCode.class).invoke(session, args);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			// navigate after a short delay
			new Handler().postDelayed(new TempPinNavigationTask(EnrolNewPinActivity.this), 100);
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		if (getResources().getBoolean(R.bool.isTablet))
		{
			// Example: a 48 px pageMargin at density 2.0 gives padding 24.
			int padVal = (int) (getResources().getDimension(R.dimen.pageMargin) / getResources().getDisplayMetrics().density);
			LinearLayout childLayout = (LinearLayout) findViewById(R.id.pin_main_layout);
			if (childLayout != null)
			{
				childLayout.setPadding(padVal, 0, padVal, 0);
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		try
		{
			// Focus lost to this screen's own showing dialog does not count as leaving.
			if (!hasFocus && (dialog == null || !dialog.isShowing()))
			{
				if (pinView != null)
				{
					pinView.clear();
				}

				if (!pinSubmitted)
				{
					returnToTempPin = true;
				}
			}
			else if (hasFocus && returnToTempPin)
			{
				startActivity(new Intent(EnrolNewPinActivity.this, EnrolTempPinActivity.class));
				finish();
				Object session;
				try
				{
					session = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
				}
				catch (Throwable e)
				{
					throw e.getCause();
				}
				try
				{
					ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02cc", null).invoke(session, null);
				}
				catch (Throwable e)
				{
					throw e.getCause();
				}
			}

			super.onWindowFocusChanged(hasFocus);
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * This method is used to detect which key the user has pressed.
	 *
	 * @param view
	 *            The view that was clicked
	 */
	public final void keyboardClickListener(View view) throws Throwable
	{
		if (pinView != null)
		{
			pinView.handleKey(view);
			// Commits only on a 4-byte complete PIN, and never on the back key, even at length 4.
			if (view.getId() != R.id.keyback && pinView.pinCode != null && pinView.pinCode.toByteArray().length == 4
			        && pinView.isPinComplete())
			{
				commitPin();
			}
		}
	}

	/**
	 * Used to release resources for this activity
	 */
	@Override
	protected final void releaseViews()
	{
		if (pinView != null)
		{
			pinView.release();
		}

		// Nulled so later onPause and focus handlers skip the controller.
		pinView = null;
	}

	@Override
	public final void onBackPressed()
	{
		try
		{
			// Marked as submitted so the following pause does not set returnToTempPin; the extra
			// tells the temporary PIN screen that back was pressed.
			pinSubmitted = true;

			Intent intent = new Intent(EnrolNewPinActivity.this, EnrolTempPinActivity.class);
			intent.putExtra("key_new_pin_code_tutorial_back_press", "BACK");
			startActivity(intent);
			finish();

			Object session;
			try
			{
				session = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			try
			{
				ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02cc", null).invoke(session, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}

			super.onBackPressed();
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
