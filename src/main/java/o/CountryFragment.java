/*
 * Shows a terms screen for one Country and forwards the checkbox, continue and terms taps to a
 * CountryTermsPresenter. The presenter calls back through TermsView to set texts, enable continue,
 * or open the next screen. The country is stored under the key "country", in the arguments when
 * the fragment comes from newInstance and in saved state after recreation. onViewCreated reads it
 * from whichever source applies and hands it to the presenter. The binding exists only between
 * onCreateView and onDestroyView.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;
import com.cydalia.mobiletoken.segment.SegmentActivity;
import com.cydalia.mobiletoken.view.LegalPolicyActivity;

import java.io.Serializable;

public final class CountryFragment extends PresenterFragment<TermsView, CountryTermsPresenter> implements TermsView {
    public static final int FLAGS = 8;
    private FragmentTermsBinding binding;
    /**
     * Assigned in onViewCreated; saving state before that point cannot supply a country.
     */
    private Country country;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Storing the country as arguments rather than in a field lets it survive when the system
         * recreates the fragment.
         */
        public final CountryFragment newInstance(Country country) {
            NullChecks.checkNotNullParameter(country, "");
            CountryFragment countryFragment = new CountryFragment();
            CountryFragment.setCountry(countryFragment, country);
            return countryFragment;
        }
    }

    public static final void setCountry(CountryFragment countryFragment, Country country) {
        countryFragment.putCountryArgument(country);
    }

    @Override
    public MvpPresenter getReporter() {
        // Each call gets a new presenter, since createPresenter constructs one every time.
        return (MvpPresenter) createPresenter();
    }

    private final FragmentTermsBinding getBinding() {
        FragmentTermsBinding fragmentTermsBinding = this.binding;
        if (fragmentTermsBinding == null) {
            // Reached when views are accessed before onCreateView or after onDestroyView.
            throw new IllegalArgumentException("Required value was null.");
        }
        return fragmentTermsBinding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "");
        this.binding = FragmentTermsBinding.inflate(layoutInflater, viewGroup, false);
        ScrollView rootView = getBinding().getRootView();
        NullChecks.checkNotNullExpressionValue(rootView, "");
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        NullChecks.checkNotNullParameter(bundle, "");
        super.onSaveInstanceState(bundle);
        Country country = this.country;
        if (country == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            country = null;
        }
        // Saved under the same key that onViewCreated reads back when the bundle is non-null.
        bundle.putSerializable("country", country);
    }

    @Override
    public void onDestroyView() {
        // Releases the destroyed views; getBinding throws until onCreateView inflates again.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Country country;
        NullChecks.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        setToolbarTitle(com.cydalia.mobiletoken.R.string.V01_TERMS_AND_CONDITIONS_TITLE);
        final CountryFragment countryFragment = this;
        // The checkbox state is passed straight to the presenter, which decides whether continue
        // is enabled.
        getBinding().termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                CountryFragment.onViewCreated$lambda$1(countryFragment, compoundButton, z);
            }
        });
        getBinding().continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                CountryFragment.onViewCreated$lambda$2(countryFragment, view2);
            }
        });
        getBinding().termsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                CountryFragment.onViewCreated$lambda$3(countryFragment, view2);
            }
        });
        getBinding().termsItem.setItemPressable(true);
        // A null bundle means a first creation, so the country comes from the arguments; otherwise
        // it comes from saved state.
        if (bundle == null) {
            Bundle arguments = getArguments();
            Serializable serializable;
            if (arguments == null || (serializable = arguments.getSerializable("country")) == null) {
                // Thrown when the fragment was built without newInstance or setCountry.
                throw new IllegalArgumentException("Country as argument is required");
            }
            country = (Country) serializable;
        } else {
            Serializable serializable2 = bundle.getSerializable("country");
            NullChecks.checkNotNull(serializable2, "");
            country = (Country) serializable2;
        }
        // Listeners are installed before the presenter receives the country, so any callbacks it
        // makes find a ready view.
        this.country = country;
        ((CountryTermsPresenter) getPresenter()).onCountrySelected(country);
    }

    private static final void onViewCreated$lambda$1(CountryFragment countryFragment, CompoundButton compoundButton, boolean z) {
        ((CountryTermsPresenter) countryFragment.getPresenter()).setContinueEnabled(z);
    }

    private static final void onViewCreated$lambda$2(CountryFragment countryFragment, View view) {
        ((CountryTermsPresenter) countryFragment.getPresenter()).onContinueClicked();
    }

    private static final void onViewCreated$lambda$3(CountryFragment countryFragment, View view) {
        ((CountryTermsPresenter) countryFragment.getPresenter()).onTermsClicked();
    }

    @Override
    public void onStop() {
        // The acceptance is reset whenever the fragment stops, so the user must tick it again. The
        // change listener then disables continue through the presenter.
        if (getBinding().termsCheckBox.isChecked()) {
            getBinding().termsCheckBox.setChecked(false);
        }
        super.onStop();
    }

    protected CountryTermsPresenter createPresenter() {
        return new CountryTermsPresenter();
    }

    @Override
    public void showTexts(int i, int i2) {
        getBinding().titleText.setText(i);
        // A second id of 0 means there is no terms document, so the item is hidden (visibility 8)
        // instead of shown (visibility 0).
        if (i2 != 0) {
            getBinding().termsItem.setPrimaryText((CharSequence) getString(i2));
            getBinding().termsItem.setVisibility(0);
        } else {
            getBinding().termsItem.setVisibility(8);
        }
    }

    @Override
    public void setContinueEnabled(boolean z) {
        getBinding().continueButton.setEnabled(z);
    }

    @Override
    public void openSegmentSelection(Country country) {
        NullChecks.checkNotNullParameter(country, "");
        SegmentActivity.Companion starter = SegmentActivity.Companion;
        Context requireContext = requireContext();
        NullChecks.checkNotNullExpressionValue(requireContext, "");
        starter.start(requireContext, country);
        // Unlike openTermsDocument, both forward navigations close the host after starting the
        // next activity.
        closeHost();
    }

    @Override
    public void openMethodSelection(Country country) {
        NullChecks.checkNotNullParameter(country, "");
        MethodSelectionActivity.Navigator starter = MethodSelectionActivity.NAVIGATOR;
        Context requireContext = requireContext();
        NullChecks.checkNotNullExpressionValue(requireContext, "");
        starter.start(requireContext, country);
        closeHost();
    }

    @Override
    public void openTermsDocument(Country country) {
        NullChecks.checkNotNullParameter(country, "");
        LegalPolicyActivity.Companion starter = LegalPolicyActivity.Companion;
        Context requireContext = requireContext();
        NullChecks.checkNotNullExpressionValue(requireContext, "");
        // The terms document opens on top of this screen, tagged "terms", while the screen stays
        // open.
        starter.start(requireContext, country, "terms");
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_TERMS_AND_CONDITIONS;
    }

    private final void putCountryArgument(Country country) {
        // Replaces any existing arguments with a bundle that holds only the country.
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", country);
        setArguments(bundle);
    }
}
