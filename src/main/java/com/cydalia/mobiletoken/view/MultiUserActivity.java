/*
 * Shows the stored users in a list and, when opened with a launch mode extra, turns a back press
 * into a move to the online challenge screen or the offline screen. onCreate gets a store object
 * from a reflective static call, asks it for the user list and wraps that list in a
 * UserListAdapter; releaseResources later empties the list and drops the adapter. Before moving
 * on, launchNextScreen finds the user for the current token name and applies that user's language,
 * paired with the country AppUtils gives for it, to the process locale. It also saves both values
 * in shared preferences.
 */
package com.cydalia.mobiletoken.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;
import java.util.Locale;

import o.AppUtils;
import o.ClassLookup;
import o.UserListAdapter;

public class MultiUserActivity extends MTABaseActivity
{
	/**
	 * Null when the intent has no "key_multi_user" extra; onBackPressed then falls back to the
	 * normal back behaviour.
	 */
	private AppUtils.LaunchMode loginMode;
	private UserListAdapter adapter;
	/**
	 * applyLocale stores the chosen language and country under these two keys in the preferences
	 * file named by prefsName.
	 */
	private final String langKey = "SelectedLang";
	private final String countryKey = "SelectedCoun";
	private final String prefsName = "SelectedLanguage";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.multiuser_layout);
			findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);

			// To identify on backpress which mode of login to be launched
			loginMode = (AppUtils.LaunchMode) getIntent().getSerializableExtra("key_multi_user");

			ListView userList = (ListView) findViewById(R.id.multiuser_list);

			// fetching list
			Object userStore;
			try {
				// A static call with no arguments; its result is the receiver for the list lookup
				// below.
				userStore = ClassLookup.find("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				// Unwraps the exception thrown by the reflected call
				throw e.getCause();
			}
			List<ActiveUser> activeUserList;
			try {
				// The cast is unchecked, so a list holding other types would only fail later, when
				// the adapter reads an element.
				activeUserList = (List<ActiveUser>) ClassLookup.find("o.\u1551").getMethod("\u1fbe", null).invoke(userStore, null);
			} catch (Throwable e) {
				throw e.getCause();
			}

			adapter = new UserListAdapter(this, activeUserList);
			userList.setAdapter(adapter);
		} catch (Throwable t) {
			// sneakyThrow lets the checked throwables unwrapped by getCause leave onCreate without
			// a throws clause; its return value is never produced.
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onBackPressed() {
		if (null != loginMode) {
			launchNextScreen();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected final void releaseResources() {
		if (adapter != null) {
			UserListAdapter listAdapter = adapter;
			// Drops the adapter's context and user list so that after release it keeps no
			// reference to this activity; the list is emptied before the field is nulled.
			listAdapter.context = null;
			if (listAdapter.users != null) {
				listAdapter.users.clear();
			}
			listAdapter.users = null;
		}

		adapter = null;
	}

	public final void launchNextScreen() {
		try {
			Intent intent;
			// Any mode other than ACTIVITY_ONLINE, including null, leads to OfflineModeActivity,
			// which reads the extra added below to know it was launched from login.
			Class next = (loginMode == AppUtils.LaunchMode.ACTIVITY_ONLINE) ? ChallengeActivity.class :
					OfflineModeActivity.class;

			intent = new Intent(this, next);

			if (loginMode != AppUtils.LaunchMode.ACTIVITY_ONLINE) {
				intent.putExtra("is_offline_mode_launch", true);
			}

			String currentToken = AppUtils.getCurrentTokenName();
			Object userStore;
			try {
				userStore = ClassLookup.find("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			ActiveUser userdetails;
			try {
				Object[] args = {currentToken};
				// The same store call is made again here, and the user is looked up by the token
				// name AppUtils currently holds.
				userdetails = (ActiveUser) ClassLookup.find("o.\u1551").getMethod("\u141d", String.class).invoke(userStore, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			String selectedLanguage = userdetails.getLanguageCode();

			// The locale is applied before startActivity, so the next screen is created after the
			// application resources already carry the new configuration.
			applyLocale(this, selectedLanguage, AppUtils.getCountryForLanguage(selectedLanguage));
			startActivity(intent);
			// Finishing removes the user list from the back stack, so back on the next screen does
			// not return here.
			finish();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void applyLocale(MultiUserActivity instance, String lang, String country) {
		Locale locale = new Locale(lang, country);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;

		instance.getApplicationContext()
				.getResources()
				.updateConfiguration(config,
						instance.getApplicationContext().getResources().getDisplayMetrics());

		SharedPreferences prefs =
				MultiUserActivity.this.getSharedPreferences(this.prefsName,
						Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(this.langKey, lang);
		editor.putString(this.countryKey, country);
		// commit writes synchronously, so both values are stored before the next activity starts.
		editor.commit();

	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged whatever its
		// type.
		throw (T) thrown;
	}
}
