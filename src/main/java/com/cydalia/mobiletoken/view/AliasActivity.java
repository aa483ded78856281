/*
 * Lets the user name a token, either when creating one or when renaming an existing one. onCreate
 * reads the activity type, the country and, for a rename, the token and its current name from the
 * launching intent. It then fills the text field, gets a ChallengeController from a static method
 * called by reflection, and wires a text watcher, input filters and a click listener. Those
 * helpers read the activity's private state through the static accessors below, each of which
 * takes the activity as an argument. applyCountryLanguage and isAliasTaken are static helpers that
 * query the controller or the active-user list through reflective calls.
 */
package com.cydalia.mobiletoken.view;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import core.AliasInputFilter;
import core.AliasNextClickListener;
import core.AliasTextWatcher;
import core.AppSettings;
import core.CancelConfirmationListener;
import core.ChallengeController;
import o.ReflectionHelper;

public class AliasActivity extends MTABaseActivity {
    private EditText aliasEditText;
    private TextView headerDetailsView;
    private Button nextButton;
    private String tokenName;
    private String userName;
    private String country;
    /**
     * Decides the header texts, the button label and whether Back asks for confirmation; if the
     * intent carries none, it becomes ACTIVITY_NEW_ALIAS.
     */
    private AppSettings.ActivityType activityType;
    private ChallengeController challengeController;
    /**
     * Starts true and turns false only through clearFirstInput; the listeners read it through
     * isFirstInput.
     */
    private boolean firstInput = true;
    /**
     * applyCountryLanguage writes to the same preference file and keys, but it uses literal
     * strings rather than these fields.
     */
    private final String preferencesName = "SelectedLanguage";
    private final String languageKey = "SelectedLang";
    private final String countryKey = "SelectedCoun";

    @Override
    protected final void releaseViews() {
        // Clears the views and names only; country, activityType and the controller keep their
        // values.
        this.tokenName = null;
        this.aliasEditText = null;
        this.headerDetailsView = null;
        this.nextButton = null;
        this.userName = null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Every throwable from setup, including causes unwrapped from reflective calls, goes
        // through rethrow so it propagates without being declared.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.alias_layout);
            // A value of 0 is View.VISIBLE.
            findViewById(R.id.titlebar_logo).setVisibility(0);
            // This is null when the extra is absent; null takes the else branch below, so a
            // missing type is handled as a new alias.
            this.activityType = (AppSettings.ActivityType) getIntent().getSerializableExtra("key_alias_activity_type");
            if (getIntent().getExtras() != null) {
                // country stays null when the intent has no extras.
                this.country = getIntent().getExtras().getString("country_received");
            }
            this.nextButton = (Button) findViewById(R.id.aliasNextButton);
            this.aliasEditText = (EditText) findViewById(R.id.alias_name);
            if (this.activityType == AppSettings.ActivityType.ACTIVITY_CHANGE_ALIAS) {
                this.tokenName = getIntent().getStringExtra("key_alias_token_name");
                this.userName = getIntent().getStringExtra("key_alias_user_name");
                // Prefills the field with the current name and puts the cursor at the end, so
                // typing appends to it.
                this.aliasEditText.setText(this.userName);
                EditText editText = this.aliasEditText;
                editText.setSelection(editText.getText().length());
            } else {
                // The default name is looked up by a key built from the country; for example,
                // country "SE" gives the key V07_NAME_DEFAULT_NAME_SE.
                this.aliasEditText.setText(AppSettings.lookup("V07_NAME_DEFAULT_NAME_" + this.country));
                EditText editText2 = this.aliasEditText;
                editText2.setSelection(editText2.getText().length());
                // Next starts enabled only if the trimmed default is at least min_alias_length
                // long; for example, with a minimum of 3, "  ab " trims to "ab" (length 2) and the
                // button starts disabled.
                this.nextButton.setEnabled(this.aliasEditText.getText().toString().trim().length() >= this.context.getInteger(R.integer.min_alias_length));
            }
            if (this.activityType == null) {
                this.activityType = AppSettings.ActivityType.ACTIVITY_NEW_ALIAS;
            }
            ChallengeController controller;
            try {
                // A reflective call to a static no-argument method supplies the controller; the
                // cause of the invocation failure is rethrown in place of the reflection wrapper.
                controller = (ChallengeController) ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                throw e.getCause();
            }
            this.challengeController = controller;
            // The same instance is also kept in the base class's sharedTokenStore field.
            this.sharedTokenStore = this.challengeController;
            TextView textView = (TextView) findViewById(R.id.aliasHeader);
            this.headerDetailsView = (TextView) findViewById(R.id.aliasHeaderDetails);
            // Only these two types set texts; any other type keeps the layout's default header and
            // button text.
            switch (this.activityType) {
                case ACTIVITY_NEW_ALIAS:
                    textView.setText(this.context.getString(R.string.V07_NAME_TITLE));
                    this.headerDetailsView.setText(this.context.getString(R.string.V07_NAME_DESC));
                    this.nextButton.setText(this.context.getString(R.string.GEN_BTN_NEXT));
                    break;
                case ACTIVITY_CHANGE_ALIAS:
                    textView.setText(this.context.getString(R.string.V20_NEW_NAME_TITLE));
                    this.headerDetailsView.setText(this.context.getString(R.string.V20_NEW_NAME_DESC));
                    this.nextButton.setText(this.context.getString(R.string.GEN_BTN_CHANGE));
                    break;
            }
            this.aliasEditText.addTextChangedListener(new AliasTextWatcher(this));
            // Filters run in array order: input is first capped at 12 characters, then
            // AliasInputFilter applies its own rules.
            this.aliasEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12), new AliasInputFilter(this)});
            this.nextButton.setOnClickListener(new AliasNextClickListener(this));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void showInvalidNameError(AliasActivity aliasActivity) {
        // Replaces the description with the invalid-name message in orange; nothing here restores
        // the original text or colour.
        aliasActivity.headerDetailsView.setText(aliasActivity.context.getString(R.string.V38_NEW_NAME_ERR_INVALID_NAME));
        aliasActivity.headerDetailsView.setTextColor(aliasActivity.context.getColor(R.color.cydalia_orange));
    }

    public static ChallengeController getChallengeController(AliasActivity aliasActivity) {
        // Static accessors like this one let the separate listener classes reach the private
        // fields of a given activity.
        return aliasActivity.challengeController;
    }

    public static String getCountry(AliasActivity aliasActivity) {
        return aliasActivity.country;
    }

    public static AppSettings.ActivityType getActivityType(AliasActivity aliasActivity) {
        return aliasActivity.activityType;
    }

    /* Switches the app language when the current one is not offered for the given country. */
    public static void applyCountryLanguage(AliasActivity aliasActivity, String str) throws Throwable {
        String[] strArr;
        // Chooses the language list for the country code; any code not listed, FI included, falls
        // back to FI_mapping.
        if (str.equals("LT")) {
            strArr = aliasActivity.getResources().getStringArray(R.array.LT_mapping);
        } else if (str.equals("DK")) {
            strArr = aliasActivity.getResources().getStringArray(R.array.DK_mapping);
        } else if (str.equals("NO")) {
            strArr = aliasActivity.getResources().getStringArray(R.array.NO_mapping);
        } else if (str.equals("XC")) {
            strArr = aliasActivity.getResources().getStringArray(R.array.XC_mapping);
        } else if (str.equals("XF")) {
            strArr = aliasActivity.getResources().getStringArray(R.array.XF_mapping);
        } else if (str.equals("EE")) {
            strArr = aliasActivity.getResources().getStringArray(R.array.EE_mapping);
        } else if (str.equals("LV")) {
            strArr = aliasActivity.getResources().getStringArray(R.array.LV_mapping);
        } else if (str.equals("SE")) {
            strArr = aliasActivity.getResources().getStringArray(R.array.SE_mapping);
        } else {
            strArr = aliasActivity.getResources().getStringArray(R.array.FI_mapping);
        }
        List asList = Arrays.asList(strArr);
        ChallengeController challengeController = aliasActivity.challengeController;
        Object current;

        try {
            // Reads the current language setting from the controller through a reflective
            // no-argument call.
            current = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bd", new Class[0]).invoke(challengeController, new Object[0]);
        } catch (Throwable e) {
            throw e.getCause();
        }
        // Nothing changes when the current language is already offered for the country.
        if (!asList.contains(current)) {
            // English is preferred if the list offers it, otherwise the first entry is used; for
            // example, {"sv","en"} gives "en" and {"sv","fi"} gives "sv".
            String str2 = Arrays.asList(strArr).contains("en") ? "en" : strArr[0];
            ChallengeController challengeController2 = aliasActivity.challengeController;
            try {
                // Stores the chosen language in the controller through a reflective one-argument
                // call.
                ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02cb", new Class[]{String.class}).invoke(challengeController2, new Object[]{str2});
            } catch (Throwable e2) {
                throw e2.getCause();
            }
            // The region for the Locale comes from AppSettings, looked up with the language code
            // as the key.
            String country = AppSettings.lookup(str2);
            Locale locale = new Locale(str2, country);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            // Applies the new locale to the application's resources, so string lookups made
            // afterwards use the new language.
            aliasActivity.getApplicationContext().getResources().updateConfiguration(configuration, aliasActivity.getApplicationContext().getResources().getDisplayMetrics());
            SharedPreferences.Editor edit = aliasActivity.getSharedPreferences("SelectedLanguage", 0).edit();
            edit.putString("SelectedLang", str2);
            edit.putString("SelectedCoun", country);
            // commit writes synchronously, so the saved language and country are stored before the
            // method returns.
            edit.commit();
        }
    }

    /* Checks whether any active user already has the given alias. */
    public static boolean isAliasTaken(String str) throws Throwable {
        Object invoke;
        List list;

        try {
            // A reflective static call returns an object whose no-argument method then supplies
            // the list of active users.
            invoke = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", new Class[0]).invoke(null, new Object[0]);
        } catch (Throwable e2) {
            throw e2.getCause();
        }
        try {
            list = (List) ReflectionHelper.loadClass("o.\u1551").getMethod("\u1fbe", new Class[0]).invoke(invoke, new Object[0]);
        } catch (Throwable e) {
            throw e.getCause();
        }
        // A null list counts as having no users, so the alias is reported as free.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Compares case-insensitively against the trimmed input; for example, input " bob
                // " matches a stored alias "Bob".
                if (((ActiveUser) it.next()).getUserNameAlias().equalsIgnoreCase(str.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isFirstInput(AliasActivity aliasActivity) {
        return aliasActivity.firstInput;
    }

    public static boolean clearFirstInput(AliasActivity aliasActivity) {
        aliasActivity.firstInput = false;
        // Always returns false, so a caller can clear the flag and use the result in one
        // expression.
        return false;
    }

    public static EditText getAliasEditText(AliasActivity aliasActivity) {
        return aliasActivity.aliasEditText;
    }

    public static String getTokenName(AliasActivity aliasActivity) {
        return aliasActivity.tokenName;
    }

    public static Button getNextButton(AliasActivity aliasActivity) {
        return aliasActivity.nextButton;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only tablets get padding; the margin is divided by the screen density, so a 48 px
        // dimension at density 2.0 gives 24 px of left and right padding.
        if (getResources().getBoolean(R.bool.isTablet)) {
            int dimension = (int) (getResources().getDimension(R.dimen.pageMargin) / getResources().getDisplayMetrics().density);
            ScrollView scrollView = (ScrollView) findViewById(R.id.top_Layout);
            // The view is looked up at each change, and the padding step is skipped when the
            // layout has no top_Layout.
            if (scrollView != null) {
                scrollView.setPadding(dimension, 0, dimension, 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        CancelConfirmationListener cancelConfirmationListener = new CancelConfirmationListener(this);
        // When creating a new alias, Back asks for confirmation and CancelConfirmationListener
        // handles the answer; when renaming, the screen simply closes.
        if (this.activityType == AppSettings.ActivityType.ACTIVITY_NEW_ALIAS) {
            AppSettings.showConfirmationDialog(this, getString(R.string.V07_CANCEL_CONFIRMATION), cancelConfirmationListener);
            return;
        }
        finish();
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
