/*
 * Shows the list of countries a user picks from during enrolment, with version text below it.
 * onCreate builds the views and, if ensurePhonePermission(false) returns true, asks the
 * CountrySelectionPresenter to load countries. The presenter answers through showCountries. Each
 * row click goes back to the presenter, which can then open language selection or the alias
 * screen; both exits finish this activity so it leaves the back stack.
 */
package com.cydalia.mobiletoken.country.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.alias.AliasActivity;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;

import java.util.List;

import javax.inject.Inject;

import o.Country;
import shared.CountryAdapter;
import o.CountrySelectionPresenter;
import o.CountrySelectionView;
import shared.DemoModeManager;
import o.AutoInjectMvpActivity;
import o.MvpPresenter;
import o.DeviceInfoProvider;
import o.TwoChannelEnrolManager;

/**
 * Activity for selecting country.
 */
public class CountrySelectionActivity extends AutoInjectMvpActivity implements CountrySelectionView, CountryAdapter.OnCountryClickListener {
    /**
     * These injected fields feed createPresenter, so they must be set before the presenter is
     * created.
     */
    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;
    @Inject public DeviceInfoProvider platformUtils;
    @Inject public DemoModeManager demoModeManager;

    private RecyclerView countryList;
    private TextView versionInfoView;

    @Override
    public MvpPresenter providePresenter() {
        return createPresenter();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CountrySelectionActivity.class));
    }

    /**
     * Passes the three injected managers to the presenter in the order its constructor takes them;
     * subclasses may override to supply another presenter.
     */
    protected CountrySelectionPresenter createPresenter() {
        return new CountrySelectionPresenter(twoChannelEnrolManager, platformUtils, demoModeManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_list_layout);
        setupToolbar();
        setToolbarTitle(R.string.GEN_SELECT_COUNTRY);

        countryList = findViewById(R.id.country_list);
        versionInfoView = findViewById(R.id.version_info);
        if (ensurePhonePermission(false)) {
            ((CountrySelectionPresenter) getPresenter()).loadCountries();
        }
    }

    @Override
    public void showCountries(List<Country> countries, int versionInfoTextStringRes, String versionInfoText) {
        // Each call builds a new adapter and layout manager, replacing any list shown before; this
        // activity is the row click listener.
        final CountryAdapter adapter = new CountryAdapter(this, countries, this);
        countryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        countryList.setAdapter(adapter);
        // The resource text is joined to versionInfoText with no separator, so any spacing must
        // come from the resource.
        final String versionInfo = getString(versionInfoTextStringRes) + versionInfoText;
        versionInfoView.setText(versionInfo);

    }

    @Override
    public void openLanguageSelection(Country country) {
        LanguageSelectionActivity.start(this, country);
        finish();
    }

    @Override
    public void openAlias() {
        AliasActivity.start(this);
        finish();
    }

    @Override
    public void onCountryClicked(Country selectedCountry) {
        ((CountrySelectionPresenter) getPresenter()).onCountrySelected(selectedCountry);
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_COUNTRY;
    }
}
