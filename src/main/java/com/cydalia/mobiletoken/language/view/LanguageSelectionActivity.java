/*
 * Lets a user pick a language during enrolment for a country passed by name in the launch intent.
 * start encodes the Country enum as its name under "key_country"; onCreate reads it from the
 * intent or from saved state, maps it back with Country.valueOf and asks the
 * LanguageSelectionPresenter to load it, or finishes with an error when it is missing. The
 * presenter fills the list, applies a tapped language through onLanguageClick, and picks the next
 * screen through one of the navigate methods, each of which starts that screen and closes this
 * one.
 */
package com.cydalia.mobiletoken.language.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;
import com.cydalia.mobiletoken.enroll.EnrolmentActivity;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;
import com.cydalia.mobiletoken.segment.SegmentActivity;

import java.util.List;

import javax.inject.Inject;

import o.Country;
import o.TwoChannelEnrolManager;
import app.Enrolment;
import o.Language;
import o.LanguageSelectionAdapter;
import o.LanguageSelectionPresenter;
import o.LanguageSelectionView;
import shared.LanguageUtils;
import o.LanguageMvpActivity;
import o.MvpPresenter;

public class LanguageSelectionActivity extends LanguageMvpActivity implements LanguageSelectionView {

    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;
    @Inject
    public LanguageUtils languageUtils;

    @Override
    public MvpPresenter createPresenter() {
        // The returned presenter must also implement LanguageSelectionAdapter.OnItemClickListener,
        // because showLanguages casts it to that type.
        return createLanguageSelectionPresenter();
    }

    public static void start(Context context, Country country) {
        final Intent intent = new Intent(context, LanguageSelectionActivity.class);
        // The enum goes by name, so onCreate must map it back with Country.valueOf, which throws
        // for a name that is no Country constant.
        intent.putExtra("key_country", country.name());
        context.startActivity(intent);
    }

    protected LanguageSelectionPresenter createLanguageSelectionPresenter() {
        return new LanguageSelectionPresenter(twoChannelEnrolManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_list_layout);
        // Injection runs before getPresenter is first called below, as the presenter factory reads
        // twoChannelEnrolManager.
        initInjection();
        setToolbarTitle(R.string.GEN_SELECT_LANGUAGE);
        final String countryName;
        // Saved state is used after recreation; the intent only on a fresh start.
        if (savedInstanceState == null) {
            countryName = getIntent().getStringExtra("key_country");
        } else {
            countryName = savedInstanceState.getString("key_country");
        }

        // No country means nothing to load, so the screen ends with an error instead of showing an
        // empty list.
        if (countryName == null) {
            finishWithError();
            return;
        }

        ((LanguageSelectionPresenter) getPresenter()).loadCountry(Country.valueOf(countryName));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The name is copied from the launching intent, which Android keeps across recreation, so
        // it matches what onCreate read.
        outState.putString("key_country", getIntent().getStringExtra("key_country"));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showLanguages(List<Language> languages) {
        // The presenter doubles as the click listener; the cast throws ClassCastException if it
        // does not implement that interface.
        final LanguageSelectionAdapter adapter = new LanguageSelectionAdapter(languages,
                (LanguageSelectionAdapter.OnItemClickListener) getPresenter());
        final RecyclerView recyclerView = findViewById(R.id.language_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLanguageClick(String languageCode, String countryCode) {
        // The server-side update flag is always false here, while LanguageFragment takes it from
        // its presenter.
        languageUtils.changeLanguage(this, languageCode, countryCode, false);
    }

    @Override
    public void navigateToSegment(Country country) {
        SegmentActivity.start(this, country);
        // Finishing removes this screen from the back stack, so back from the next screen does not
        // return here; the same holds for every navigate method below.
        finish();
    }

    @Override
    public void navigateToMethodSelection(Country country) {
        MethodSelectionActivity.launch(this, country);
        finish();
    }

    @Override
    public void navigateToCountrySelection() {
        CountrySelectionActivity.start(this);
        finish();
    }

    @Override
    public void navigateToEnrolment(Country country) {
        // Enrolment starts in the activation-code state for the selected country.
        EnrolmentActivity.start(this, country, false, Enrolment.State.ENROL_WITH_ACTIVATION_CODE);
        finish();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_LANGUAGE;
    }
}
