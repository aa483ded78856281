/*
 * Routes the app at start-up and shows the country list. Started without an activity-type extra,
 * it first runs a reflective boolean check, and if that returns true, shows the jailbreak layout
 * and stops. Otherwise a nonzero user count sends the user on to InstructionActivity,
 * ChallengeActivity or MultiUserActivity, and a count of zero shows the country list. Started with
 * an extra, only ACTIVITY_ADD_USER builds the list. The list pairs country names with logos in
 * CountryListAdapter, and the Back behaviour depends on the same activity type.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.cydalia.mobiletoken.R;

import o.AppSettings;
import o.CountryItemClickListener;
import o.CountryListAdapter;
import o.DeveloperOptionClickListener;
import o.FlavorConfig;
import o.JailbreakInfoClickListener;
import o.ReflectionHelper;

/**
 * The CountrySelectionActivity for countrylist and jailbreak information.
 */
public class CountrySelectionActivity extends MTABaseActivity {

    private LinearLayout startupLayoutCountry;
    private LinearLayout countryListLayout;
    /**
     * Null when the intent carries no key_country_activity_type extra; onCreate and onBackPressed
     * branch on that.
     */
    private AppSettings.CountryActivityType countryActivityType;
    private ScrollView startScrollView;
    private ListView countryList;
    private Button developerOptionButton;

    /**
     * Set only when extras exist. Any non-null value routes a returning user to
     * InstructionActivity instead of ChallengeActivity.
     */
    private String retypePinCodeNoNetwork = null;

    /**
     * Built when the instance is constructed and attached to the list in showCountryList.
     */
    private AdapterView.OnItemClickListener countryItemClickListener = new CountryItemClickListener(this);

    private View.OnClickListener jailbreakInfoClickListener = new JailbreakInfoClickListener(this);

    /**
     * @return country list
     */
    public static ListView getCountryList(CountrySelectionActivity ctx) {
        // Returns null until showCountryList has run.
        return ctx.countryList;
    }

    /**
     * Open language screen.
     */
    public static void openLanguageScreen(CountrySelectionActivity ctx) {
        // Opens LanguageActivity and finishes this screen, so Back from there does not return
        // here.
        ctx.startActivity(new Intent(ctx, LanguageActivity.class));
        ctx.finish();
    }

    @SuppressWarnings("boxing")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.country_root_layout);

            // setting the visibility of logo
            findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);

            // Activity initiator
            countryActivityType = (AppSettings.CountryActivityType) getIntent().getSerializableExtra("key_country_activity_type");

            // building the layout screen
            countryListLayout = (LinearLayout) findViewById(R.id.startup_layout_country_list);
            startupLayoutCountry = (LinearLayout) findViewById(R.id.startup_layout_country);
            startScrollView = (ScrollView) findViewById(R.id.startScroll);

            // checking if retype pin code entered in case of network off
            if (getIntent().getExtras() != null) {
                // Bundle.getString returns null when the key is absent, which keeps the no-network
                // value null.
                retypePinCodeNoNetwork = getIntent().getExtras().getString("key_retype_pin_code_no_network_press");
            }

            // adding the startup layout dynamically
            if (countryActivityType == null) {
                boolean jailbroken;
                try {
                    // The reflective result is unboxed to a primitive boolean.
                    jailbroken = (Boolean) ReflectionHelper.loadClass("o.\ufe72").getMethod("\u02d1", null).invoke(null, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                if (jailbroken) {

                    // The startup area is emptied before the jailbreak layout is inflated into it,
                    // and the country list area is hidden.
                    startupLayoutCountry.removeAllViews();
                    final View addChild = View.inflate(this, R.layout.jailbreak_layout, null);
                    startupLayoutCountry.addView(addChild);
                    startScrollView.setVisibility(View.VISIBLE);
                    countryListLayout.setVisibility(View.GONE);

                    // getting the reference to information text view
                    TextView info = (TextView) findViewById(R.id.information);
                    info.setOnClickListener(jailbreakInfoClickListener);

                    // underlining the information text view text
                    final SpannableString underlined = new SpannableString(getResources().getString(R.string.V00_JAILBREAK_MORE_INFO_TEXT));
                    // The underline spans the whole string, from 0 to its length.
                    underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
                    info.setText(underlined);
                    // Returning here skips showCountryList, so countryList stays null on this
                    // path.
                    return;

                }

                Object model;
                try {
                    model = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                int userCount;
                try {
                    // The unboxed count decides the route: zero falls through to the country list,
                    // and anything else leaves this screen.
                    userCount = (Integer) ReflectionHelper.loadClass("o.\u1551").getMethod("\u02c8", null).invoke(model, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }

                if (userCount != 0) {
                    Object currentModel;
                    try {
                        currentModel = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }
                    String activeUserId = AppSettings.getActiveUserId();
                    Object activeUser;
                    try {
                        Object[] args = {activeUserId};
                        // Looks up the active user id through a one-String-parameter method on a
                        // freshly fetched object.
                        activeUser = ReflectionHelper.loadClass("o.\u1551").getMethod("\u141d", String.class).invoke(currentModel, args);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }

                    // with one user, or a found user and no country code, the user list is skipped
                    if (activeUser != null && Strings.isNullOrEmpty(AppSettings.countryCode) || userCount <= 1) {
                        // Each of the three routes starts its target and then finishes, so this
                        // screen leaves no back-stack entry.
                        if (retypePinCodeNoNetwork != null) {
                            startActivity(new Intent(this, InstructionActivity.class));
                            finish();
                            return;
                        } else {
                            startActivity(new Intent(this, ChallengeActivity.class));
                            finish();
                            return;
                        }
                    }
                    startActivity(new Intent(this, MultiUserActivity.class));
                    finish();
                    return;
                }
            } else {

                // only ACTIVITY_ADD_USER shows the country list
                switch (countryActivityType) {

                    case ACTIVITY_ADD_USER:
                        break;

                    default:
                        return;
                }
            }
            showCountryList();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected final void releaseResources() {
        // Nothing to release in this activity
    }

    /**
     * method to show country list
     */
    private void showCountryList() {
        // Emptying the container first ensures only one inflated list layout is present.
        countryListLayout.removeAllViews();

        final View addChild = View.inflate(this, R.layout.country_list_layout, null);
        countryListLayout.addView(addChild);

        countryList = (ListView) findViewById(R.id.country_list);
        developerOptionButton = (Button) findViewById(R.id.developerOptionButton);

        // Reads each logo's resource id; an entry that is not a resource yields the default 0.
        TypedArray countryImages = getResources().obtainTypedArray(R.array.country_logo);
        int[] countryLogoArray = new int[countryImages.length()];
        for (int i = 0; i < countryLogoArray.length; i++) {
            int id = countryImages.getResourceId(i, 0);
            countryLogoArray[i] = id;
        }

        // create the adapter and set on custom list view
        final CountryListAdapter countryAdapter = new CountryListAdapter(this, getResources().getStringArray(R.array.country_list), countryLogoArray);
        countryList.setAdapter(countryAdapter);

        // applying the listener for the selected country
        countryList.setOnItemClickListener(countryItemClickListener);
        startScrollView.setVisibility(View.GONE);
        countryListLayout.setVisibility(View.VISIBLE);
        // The developer button is hidden for RELEASE and PRE_RELEASE and shown for every other
        // product type; its listener is attached either way.
        if (FlavorConfig.productType == FlavorConfig.ProductType.RELEASE || FlavorConfig.productType == FlavorConfig.ProductType.PRE_RELEASE) {
            developerOptionButton.setVisibility(View.GONE);
        } else {
            developerOptionButton.setVisibility(View.VISIBLE);
        }
        developerOptionButton.setOnClickListener(new DeveloperOptionClickListener(this));
    }

    /**
     * Handles the back press.
     */
    @Override
    public void onBackPressed() {
        try {
            // A null type skips the switch and goes straight to AppSettings.reset and super.
            if (countryActivityType != null) {
                switch (countryActivityType) {

                    case ACTIVITY_ADD_USER: {
                        Object model;
                        try {
                            model = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        boolean newUser;
                        try {
                            newUser = (Boolean) ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bf", null).invoke(model, null);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        // When the reflective check returns false, ManageUserActivity opens, a
                        // no-argument method is invoked on an instance of a second reflectively
                        // loaded class, and this screen finishes without a reset. When it returns
                        // true, the code falls through to the reset.
                        if (!newUser) {

                            startActivity(new Intent(this, ManageUserActivity.class));
                            Object instance;
                            try {
                                instance = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02cd", null).invoke(instance, null);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            finish();
                            return;
                        }
                        break;
                    }

                    default:
                        // Types other than ACTIVITY_ADD_USER close the screen without calling
                        // AppSettings.reset.
                        super.onBackPressed();
                        return;
                }
            }
            // Runs only when the type is null or when ACTIVITY_ADD_USER's check returns true,
            // before the default Back handling.
            AppSettings.reset();
            super.onBackPressed();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets onCreate and onBackPressed rethrow checked throwables without
        // declaring them.
        throw (T) thrown;
    }

}
