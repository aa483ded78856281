/*
 * Shows the list of users and switches the app to the active user's language. onCreate calls a
 * method on a reflectively obtained controller, then loads the active user's record. It looks up a
 * country for the user's language code in AppSettings, applies and saves that locale, and attaches
 * a UserListAdapter. onResume shows the add button only when online and reloads the adapter's list
 * from the user store each time; releaseResources empties and drops the adapter. Back opens
 * ChallengeActivity, or OfflineModeActivity when offline.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;
import java.util.Locale;

import o.ReflectionHelper;
import o.UserListAdapter;
import o.AppSettings;

/**
 * User Management
 *
 */
public class ManageUserActivity extends MTABaseActivity {

    /**
     * Created in onCreate. onResume refreshes it only while it is non-null, so after
     * releaseResources the refresh is skipped.
     */
    private UserListAdapter userAdapter;
    /**
     * Online state captured at the end of onCreate. It stays false if onCreate throws earlier.
     */
    private boolean canAddUser = false;

    /**
     * These keys and the file name match LanguageActivity's, so the locale saved here becomes that
     * screen's starting locale.
     */
    private final String langKey = "SelectedLang", countryKey = "SelectedCoun";

    private final String prefsName = "SelectedLanguage";

    /**
     * Value that AppSettings holds under the user's language code, used as the locale country.
     */
    public String countryCode;

    public String userId, languageCode;



    @Override
    public void onBackPressed() {

        Intent backIntent = null;

        // If the app was online at creation, back goes straight to ChallengeActivity. Otherwise
        // online state is checked again now, so a connection gained since onCreate still leads to
        // ChallengeActivity.
        if (canAddUser) {
            backIntent = new Intent(ManageUserActivity.this, ChallengeActivity.class);

        } else if (!canAddUser) {

            if(AppSettings.isOnline()) {

                backIntent = new Intent(ManageUserActivity.this, ChallengeActivity.class);
            } else {
                backIntent = new Intent(ManageUserActivity.this, OfflineModeActivity.class);
            }

        }
        // Starting the next screen and then finishing means this screen is not left on the back
        // stack.
        startActivity(backIntent);
        finish();

    }

    /**
     * Create the activity.
     *
     * @param savedInstanceState
     *            the Bundle contains the data most recently supplied
     *            in onSaveInstanceState.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {

            super.onCreate(savedInstanceState);

            setContentView(R.layout.manageuser_layout);

            View challenge_logo = findViewById(R.id.titlebar_logo);
            challenge_logo.setVisibility(View.VISIBLE);


            Object controller;
            try {
                // A no-argument method on an instance of another reflectively found class runs
                // before any user data is read.
                controller = ReflectionHelper.findClass("o.\ufe78").getMethod("\u02bb", null).invoke(null, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            try {
                ReflectionHelper.findClass("o.\ufe78").getMethod("\u02bf", null).invoke(controller, null);
            } catch (Throwable e) {
                throw e.getCause();
            }

            userId = AppSettings.getActiveUserId();

            // Check for user locale

            Object userStore;
            try {
                // The active user's record supplies the language code used for the locale.
                userStore = ReflectionHelper.findClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            ActiveUser user_entity;
            try {
                user_entity = (ActiveUser) ReflectionHelper.findClass("o.\u1551").getMethod("\u141d", String.class)
                        .invoke(userStore, new Object[] { userId });
            } catch (Throwable e) {
                throw e.getCause();
            }

            languageCode = user_entity.getLanguageCode();
            // Unlike LanguageActivity, the locale is applied after setContentView, so text already
            // inflated is not reloaded in the new language.
            countryCode = AppSettings.getValue(languageCode);

            setLocale(ManageUserActivity.this, languageCode, countryCode);

            ListView userList = (ListView) findViewById(R.id.all_userlist);

            // Instantiate the user list adapter
            userAdapter = new UserListAdapter(ManageUserActivity.this);

            // Set the ListView's adapter
            userList.setAdapter(userAdapter);
            userAdapter.notifyDataSetChanged();

            canAddUser = AppSettings.isOnline();

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();

            // Update Add User button state
            ImageButton buttonAdd = (ImageButton) findViewById(R.id.cydalia_button);
            // The add button is re-evaluated on every resume, because online state may change
            // while the screen is away.
            buttonAdd.setImageResource(R.drawable.ic_action_new);

            if (!AppSettings.isOnline()) {

                buttonAdd.setVisibility(View.INVISIBLE);
            } else {

                buttonAdd.setVisibility(View.VISIBLE);
            }
            buttonAdd.setTag("AdddUser");

            // On every resume the whole list is replaced with a fresh List from the user store,
            // then notify and refresh run, so changes made while the screen was away appear.
            if (userAdapter != null) {
                UserListAdapter adapter = userAdapter;
                Object userStore;
                try {
                    userStore = ReflectionHelper.findClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                List users;
                try {
                    users = (List) ReflectionHelper.findClass("o.\u1551").getMethod("\u1fbe", null)
                            .invoke(userStore, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                adapter.userList = users;
                userAdapter.notifyDataSetChanged();
                userAdapter.refresh();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reset instance.
     */
    @Override
    protected final void releaseResources() {

        // The list is cleared in place before the reference is dropped, so any other holder of the
        // same List also sees it empty. The context is nulled for the same teardown.
        if (userAdapter != null) {

            UserListAdapter adapter = userAdapter;
            adapter.context = null;
            if (adapter.userList != null) {
                adapter.userList.clear();
            }
            adapter.userList = null;

        }

        userAdapter = null;
    }

    public final void setLocale(ManageUserActivity classRef, String language,
                           String country) {

        // Same steps as LanguageActivity's setLocale. MODE_PRIVATE is 0, the mode LanguageActivity
        // passes, so both screens write one preferences file.
        Locale myLocale = new Locale(language, country);
        Locale.setDefault(myLocale);

        Configuration config = new Configuration();
        config.locale = myLocale;

        classRef
                .getApplicationContext()
                .getResources()
                .updateConfiguration(
                        config,
                        classRef.getApplicationContext().getResources()
                                .getDisplayMetrics());



        SharedPreferences.Editor prefsEditor = getSharedPreferences(prefsName,
                MODE_PRIVATE).edit();
        prefsEditor.putString(langKey, language);
        prefsEditor.putString(countryKey, country);
        prefsEditor.commit();

    }

    /**
     * Rethrows the given throwable unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException, so checked throwables from
        // onCreate and onResume escape undeclared.
        throw (T) thrown;
    }

}
