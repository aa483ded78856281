/*
 * Offline home screen for one user, with entries for login, transaction confirmation and
 * identification to a service, plus an alias row. onCreate resolves the user for the current token
 * name through the same reflective store that MultiUserActivity uses. If none is found, it falls
 * back to the first stored user and makes that user's token current. The alias row is hidden when
 * the store reports one user; otherwise it shows the user's alias. startChallengeInput passes the
 * user's token name and the chosen input type to the controller and opens ChallengeInputActivity.
 * onResume moves to ChallengeActivity when a network is available, unless this is the first resume
 * after a launch from the menu.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;

import o.AliasClickListener;
import o.AppUtils;
import o.ChallengeInput;
import o.ClassLookup;
import o.ConfirmClickListener;
import o.IdentifyClickListener;
import o.LoginClickListener;

public class OfflineModeActivity extends MTABaseActivity
{
	/**
	 * Set in onCreate and read by startChallengeInput and getActiveUser; it is null again after
	 * releaseResources.
	 */
	private ActiveUser activeUser;

	/** Indicating whether the activity is launched from menu or not.
	 * False if from menu.
	 * True if it is launched from login screen as offline mode
	 */
	private boolean offlineModelaunch=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.offline_user_layout);
			findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);
			// Menu settings
			ImageButton menuButton = (ImageButton) findViewById(R.id.cydalia_button);
			menuButton.setImageResource(R.drawable.ic_menu_item);
			menuButton.setTag("Settings");
			menuButton.setVisibility(View.VISIBLE);
			// Defaults to false when the extra is missing; MultiUserActivity sets it to true for
			// every mode other than ACTIVITY_ONLINE.
			offlineModelaunch = getIntent().getBooleanExtra(
					"is_offline_mode_launch", false);
			String curTokenName = AppUtils.getCurrentTokenName();
			Object userStore;
			try {
				userStore = ClassLookup.find("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				// Unwraps the exception thrown by the reflected call
				throw e.getCause();
			}
			ActiveUser user;
			try {
				Object[] args = {curTokenName};
				user = (ActiveUser) ClassLookup.find("o.\u1551").getMethod("\u141d", String.class).invoke(userStore, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			activeUser = user;
			/**
			 * If no active user is found for the current token,
			 * fall back to the first stored user and make its token the current one.
			 */
			if (activeUser==null) {
				Object store;
				try {
					store = ClassLookup.find("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
				} catch (Throwable e) {
					throw e.getCause();
				}
				List users;
				try {
					users = (List) ClassLookup.find("o.\u1551").getMethod("\u1fbe", null).invoke(store, null);
				} catch (Throwable e) {
					throw e.getCause();
				}
				// The raw List is cast element by element. An empty store list makes get(0) throw
				// IndexOutOfBoundsException, which then leaves onCreate through sneakyThrow.
				activeUser = (ActiveUser) users.get(0);
				// Updates the current token name, so later getCurrentTokenName calls, such as the
				// one in MultiUserActivity.launchNextScreen, resolve this same user.
				AppUtils.setCurrentTokenName(activeUser.getTokenName());
			}
			TextView quickTopAlias = (TextView) findViewById(R.id.alias);
			TextView quickTopLogin = (TextView) findViewById(R.id.login);
			TextView quickTopConfirm = (TextView) findViewById(R.id.confirm_transaction);
			TextView quickTopIdentify = (TextView) findViewById(R.id.identify_to_service);
			RelativeLayout alias_RL = (RelativeLayout) findViewById	(R.id.aliasRL);
			// Set bold font for the alias
			quickTopAlias.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			quickTopLogin.setText(context
					.getString(R.string.V22_MAIN_OFFLINE_LOGIN));
			quickTopConfirm.setText(context.getString(R.string.V22_MAIN_OFFLINE_CONFIRM));
			quickTopIdentify.setText(context.getString(R.string.V22_MAIN_OFFLINE_IDENTIFY));
			// if there is only one user, remove alias from UI
			Object countStore;
			try {
				countStore = ClassLookup.find("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			int userCount;
			try {
				// The result is unboxed from Integer, so a null result would throw
				// NullPointerException.
				userCount = (Integer) ClassLookup.find("o.\u1551").getMethod("\u02c8", null).invoke(countStore, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			// With a count of 3, the else branch sets the alias text. With a count of 0, the row
			// stays visible with the text from the layout, because the second check requires more
			// than one user.
			if (userCount == 1) {
				alias_RL.setVisibility(View.GONE);
			} else {
				Object aliasStore;
				try {
					aliasStore = ClassLookup.find("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
				} catch (Throwable e) {
					throw e.getCause();
				}
				int aliasUserCount;
				try {
					aliasUserCount = (Integer) ClassLookup.find("o.\u1551").getMethod("\u02c8", null).invoke(aliasStore, null);
				} catch (Throwable e) {
					throw e.getCause();
				}
				if (aliasUserCount > 1) {
					quickTopAlias.setText(activeUser.getUserNameAlias());
				}
			}
			// Each listener receives this activity and can reach activeUser through getActiveUser.
			quickTopAlias.setOnClickListener(new AliasClickListener(
					OfflineModeActivity.this));

			quickTopLogin.setOnClickListener(new LoginClickListener(OfflineModeActivity.this));

			quickTopConfirm.setOnClickListener(new ConfirmClickListener(OfflineModeActivity.this));

			quickTopIdentify.setOnClickListener(new IdentifyClickListener(OfflineModeActivity.this));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Launch challenge activity depending on type of challenge.
	 *
	 */
	public static void startChallengeInput(OfflineModeActivity instance, ChallengeInput.InputType
			schallengeInputType) {
		try {
			Object controller;
			try {
				// The controller is fetched twice with the same static call, once before setting
				// the token name and once before setting the input type.
				controller = ClassLookup.find("o.\ufe78").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			// Reads activeUser directly, so the instance must have finished onCreate and must not
			// have been released yet.
			String tokenName = instance.activeUser.getTokenName();
			try {
				Object[] args = {tokenName};
				ClassLookup.find("o.\ufe78").getMethod("\u02ca", String.class).invoke(controller, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			Object typeController;
			try {
				typeController = ClassLookup.find("o.\ufe78").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			try {
				Object[] args = {schallengeInputType};
				ClassLookup.find("o.\ufe78").getMethod("\u02ca", ChallengeInput.InputType.class).invoke(typeController, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			instance.startActivity(new Intent(instance, ChallengeInputActivity.class));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Clears references held by the activity.
	 *
	 */
	@Override
	protected final void releaseResources() {
		// Only the user reference is dropped; the views and listeners are left to the activity
		// lifecycle.
		activeUser = null;
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The AppUtils handling runs after the default back behaviour.
		AppUtils.handleOfflineBack();
	}

	public static ActiveUser getActiveUser(OfflineModeActivity instance) {
		return instance.activeUser;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (offlineModelaunch) {
			// After a launch from the menu, the first resume only sets the flag to true. A later
			// resume with a network opens ChallengeActivity and finishes this screen. A launch
			// from login checks the network on the very first resume.
			if (AppUtils.isNetworkAvailable()) {
				// Switch to online mode when a connection is available.
				final Intent intent = new Intent(OfflineModeActivity.this, ChallengeActivity.class);
				startActivity(intent);
				OfflineModeActivity.this.finish();
			}
		} else {
			offlineModelaunch = true;
		}
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged.
		throw (T) thrown;
	}
}
