/*
 * Lets the user pick a language from a list chosen by the country code. The locale saved in the
 * SelectedLanguage preferences (en_US when nothing is saved) is applied before the layout is
 * built. The country code is resolved like InstructionActivity's: from a reflectively obtained
 * settings object, falling back to the active user's record. It selects which string array fills
 * the list, and any unlisted code falls to the FI array. The activity type from the intent decides
 * where navigateAfterSelection and back go. Null leads to InstructionActivity or
 * CountrySelectionActivity; otherwise ChallengeActivity or OfflineModeActivity, or default back
 * handling.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.Locale;

import o.LanguageItemClickListener;
import o.ReflectionHelper;
import o.AppSettings;

public class LanguageActivity extends MTABaseActivity {

	private String countryCode;

	private ListView languageListView;

	/**
	 * Read from the key_language_activity_type extra. Null selects the InstructionActivity and
	 * CountrySelectionActivity paths, and releaseResources resets it to null.
	 */
	private AppSettings.LanguageActivityType activityType;

	private LinearLayout languageList;

	/**
	 * This preferences file name and these keys match ManageUserActivity's, so a locale saved on
	 * either screen is read here on the next onCreate.
	 */
	private final String prefsName = "SelectedLanguage";

	private final String langKey = "SelectedLang", countryKey = "SelectedCoun";

	/**
	 * Language and country pairs. en with US is the default used when the preferences hold
	 * nothing.
	 */
	private final String fiLanguage = "fi", fiCountry = "FI";
	private final String svLanguage = "sv", svCountry = "SE";
	private final String enLanguage = "en", usCountry = "US";
	private final String ltLanguage = "lt", ltCountry = "LT";
	private final String daLanguage = "da", dkCountry = "DK";
	private final String nbLanguage = "nb", noCountry = "NO";
	private final String ruLanguage = "ru", ruCountry = "RU";
	private final String lvLanguage = "lv", lvCountry = "LV";
	private final String etLanguage = "et", eeCountry = "EE";

	private AdapterView.OnItemClickListener itemClickListener = new LanguageItemClickListener(this);

	public static ListView getLanguageListView(LanguageActivity instance) {
		return instance.languageListView;
	}

	/**
	 * Applies a locale through setLocale. classRef supplies the application resources that get
	 * updated, and instance supplies the preferences that get written.
	 */
	public static void applyLocale(LanguageActivity instance, LanguageActivity classRef, String language,
			String country) {
		instance.setLocale(classRef, language, country);
	}

	public static AppSettings.LanguageActivityType getActivityType(LanguageActivity instance) {
		return instance.activityType;
	}

	/**
	 * Finishes the activity on both paths. With a null type it simply opens InstructionActivity.
	 * Otherwise it reads a value from the settings object, passes it together with the active user
	 * id to a method of the second reflectively found class, and opens ChallengeActivity.
	 */
	public static void navigateAfterSelection(LanguageActivity instance,
			AppSettings.LanguageActivityType activityType) throws Throwable {

		if (activityType == null) {
			Intent intent = new Intent(instance, InstructionActivity.class);
			instance.startActivity(intent);
			instance.finish();
			return;
		} else {
			Object userAccessor;
			try {
				userAccessor = ReflectionHelper.findClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			String currentUserId = AppSettings.getActiveUserId();

			Object deviceSettings;
			try {
				deviceSettings = ReflectionHelper.findClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			Object selectedLanguageCode;
			try {
				selectedLanguageCode = ReflectionHelper.findClass("o.\u02b8").getMethod("\u02bd", null)
						.invoke(deviceSettings, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			try {
				ReflectionHelper.findClass("o.\u1551").getMethod("\u02cb", String.class, String.class)
						.invoke(userAccessor, currentUserId, selectedLanguageCode);
			} catch (Throwable e) {
				throw e.getCause();
			}

			Intent intent = new Intent(instance, ChallengeActivity.class);
			instance.startActivity(intent);
			instance.finish();
			return;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			
			// The saved choice is applied before super.onCreate and setContentView, so it is in
			// place before any view is built. setLocale also writes the same values back.
			SharedPreferences languageSettingsSharedPreference = getSharedPreferences(prefsName, 0);

			String language = languageSettingsSharedPreference.getString(langKey, enLanguage);
			String country = languageSettingsSharedPreference.getString(countryKey, usCountry);

			setLocale(this, language, country);

			super.onCreate(savedInstanceState);

			setContentView(R.layout.language_instruction_layout);

			View instruction_logo = findViewById(R.id.titlebar_logo);
			instruction_logo.setVisibility(View.VISIBLE);

			Object deviceSettings;
			try {
				// Same lookup as InstructionActivity: the settings object's country code first,
				// then the active user's country if that is null.
				deviceSettings = ReflectionHelper.findClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			try {
				countryCode = (String) ReflectionHelper.findClass("o.\u02b8").getMethod("\u037a", null)
						.invoke(deviceSettings, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			if (countryCode == null) {
				String userId = AppSettings.getActiveUserId();
				Object userStore;
				try {
					userStore = ReflectionHelper.findClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
				} catch (Throwable e) {
					throw e.getCause();
				}
				ActiveUser user;
				try {
					user = (ActiveUser) ReflectionHelper.findClass("o.\u1551").getMethod("\u141d", String.class)
							.invoke(userStore, new Object[] { userId });
				} catch (Throwable e) {
					throw e.getCause();
				}
				countryCode = user.getCountryCode();
			}

			Intent intent = getIntent();
			// getSerializableExtra returns null when the extra is absent, which is the case the
			// null branches handle.
			activityType = (AppSettings.LanguageActivityType) intent.getSerializableExtra("key_language_activity_type");
			languageList = (LinearLayout) findViewById(R.id.startup_layout_language_list);

			TextView app_version_info = (TextView) findViewById(R.id.app_version_info_enrolment);
			app_version_info.setVisibility(View.INVISIBLE);

			// The container is cleared before inflating so only one language list is attached.
			languageList.removeAllViews();

			View languageListLayout = View.inflate(LanguageActivity.this, R.layout.language_list_layout, null);
			languageList.addView(languageListLayout);

			String[] systemLanguages;
			// Maps the country code to a string array of language names; for example, "XC" picks
			// R.array.XC. Every other code, including "FI", uses R.array.FI. countryCode must be
			// non-null here because equals is called on it.
			if (countryCode.equals("LT"))
				systemLanguages = getResources().getStringArray(R.array.LT);
			else if (countryCode.equals("DK"))
				systemLanguages = getResources().getStringArray(R.array.DK);
			else if (countryCode.equals("NO"))
				systemLanguages = getResources().getStringArray(R.array.NO);
			else if (countryCode.equals("XC"))
				systemLanguages = getResources().getStringArray(R.array.XC);
			else if (countryCode.equals("LV"))
				systemLanguages = getResources().getStringArray(R.array.LV);
			else if (countryCode.equals("EE"))
				systemLanguages = getResources().getStringArray(R.array.EE);
			else if (countryCode.equals("XF"))
				systemLanguages = getResources().getStringArray(R.array.XF);
			else if (countryCode.equals("SE"))
				systemLanguages = getResources().getStringArray(R.array.SE);
			else
				systemLanguages = getResources().getStringArray(R.array.FI);

			languageListView = (ListView) findViewById(R.id.language_list);
			// Set the ArrayAdapter as the ListView's adapter.
			ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(LanguageActivity.this,
					R.layout.language_row, R.id.languageTV, systemLanguages);

			languageListView.setAdapter(itemsAdapter);
			languageListView.setOnItemClickListener(itemClickListener);

			Object settings;
			try {
				settings = ReflectionHelper.findClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			try {
				ReflectionHelper.findClass("o.\u02b8").getMethod("\u02c8", null).invoke(settings, null);
			} catch (Throwable e) {
				throw e.getCause();
			}

		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (getResources().getBoolean(R.bool.isTablet)) {
			int padding = (int) (getResources().getDimension(R.dimen.pageMargin) / getResources()
					.getDisplayMetrics().density);

			LinearLayout topLayout = (LinearLayout) findViewById(R.id.top_Layout);
			if (topLayout != null) {
				topLayout.setPadding(padding, 0, padding, 0);
			}
		}

	}

	/**
	 * Reset instance.
	 */
	@Override
	protected final void releaseResources() {

		// After this runs, onBackPressed takes the null branch back to country selection.
		activityType = null;

	}

	/**
	 * Override on back pressed.
	 */
	@Override
	public void onBackPressed() {
		Intent intent;
		// Null goes to CountrySelectionActivity as ACTIVITY_ADD_USER. ACTIVITY_MENU_DROPDOWN goes
		// to ChallengeActivity when online and to OfflineModeActivity otherwise. Any other type
		// uses default back handling.
		if (activityType == null) {
			intent = new Intent(LanguageActivity.this, CountrySelectionActivity.class);
			intent.putExtra("key_country_activity_type", AppSettings.CountryActivityType.ACTIVITY_ADD_USER);
			LanguageActivity.this.startActivity(intent);
			LanguageActivity.this.finish();
		} else if (activityType != null) {
			switch (activityType) {

				case ACTIVITY_MENU_DROPDOWN:
					if (AppSettings.isOnline()) {
						intent = new Intent(LanguageActivity.this, ChallengeActivity.class);
						LanguageActivity.this.startActivity(intent);
						LanguageActivity.this.finish();
					} else {
						intent = new Intent(LanguageActivity.this, OfflineModeActivity.class);
						LanguageActivity.this.startActivity(intent);
						LanguageActivity.this.finish();
					}
					break;

				default:
					super.onBackPressed();
			}
		}
	}

	/**
	 * Applies the given locale and stores it in the preferences.
	 */
	private void setLocale(LanguageActivity classRef, String language, String country) {

		// Sets both the JVM default locale and the application resources' configuration. The
		// choice is then persisted with commit, which writes synchronously, so the next onCreate
		// reads it.
		Locale myLocale = new Locale(language, country);
		Locale.setDefault(myLocale);

		Configuration config = new Configuration();
		config.locale = myLocale;

		classRef.getApplicationContext().getResources()
				.updateConfiguration(config, classRef.getApplicationContext().getResources().getDisplayMetrics());

		
		SharedPreferences.Editor prefsEditor = getSharedPreferences(prefsName, 0).edit();
		prefsEditor.putString(langKey, language);
		prefsEditor.putString(countryKey, country);
		prefsEditor.commit();

	}

	/**
	 * Rethrows the given throwable unchanged without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
