/*
 * Fragment for the in-app instructions screen of a chosen country, reported for tracking as the
 * enrolment create-PIN screen. newInstance packs the country and the inapp flag into the argument
 * bundle. onViewCreated reads them back, wires the OK button to the presenter and passes both
 * values to the presenter's init. When the presenter moves on, it calls navigateToCreatePin, which
 * shows a UserPinInputFragment for the same country and flag.
 */
package common;

import android.os.Bundle;
import android.view.View;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.enroll.view.UserPinInputFragment;

import app.BaseMvpFragment;
import o.Country;

public class InappInstructionsFragment extends BaseMvpFragment implements InappInstructionsView {
    private boolean inappInstructionsFragmentInjected;

    /** Injects through this fragment's own injector, once; the base's injector is SegmentFragment's. */
    @Override
    protected void injectOnce() {
        if (!inappInstructionsFragmentInjected) {
            inappInstructionsFragmentInjected = true;
            ((InappInstructionsFragment_GeneratedInjector) getComponent()).injectInappInstructionsFragment(this);
        }
    }

    @Override
    public InappInstructionsPresenter createPresenter() {
        return createInstructionsPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewUtils.setupView(view);
        // Arguments are required: a fragment created without newInstance fails here with
        // IllegalArgumentException.
        if (getArguments() != null) {
            Country country = (Country) getArguments().getSerializable("country");
            // getBoolean yields false when the key is missing.
            final boolean inapp = getArguments().getBoolean("inapp");
            // A null country stops setup before the button is wired or the presenter is
            // initialised.
            if (country != null) {
                final InappInstructionsFragment fragment = this;
                view.findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragment.onOkClicked(view);
                    }
                });
                ((InappInstructionsPresenter) getPresenter()).init(country, inapp);
                return;
            }
            throw new IllegalArgumentException("selectedCountry == null");
        }
        throw new IllegalArgumentException("No arguments provided!");
    }

    private void onOkClicked(View view) {
        ((InappInstructionsPresenter) getPresenter()).onOkClicked();
    }

    public static InappInstructionsFragment newInstance(Country country, boolean inapp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", country);
        bundle.putBoolean("inapp", inapp);
        InappInstructionsFragment fragment = new InappInstructionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Protected, so a subclass can override it to return a different presenter.
     */
    protected InappInstructionsPresenter createInstructionsPresenter() {
        return new InappInstructionsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.inapp_instructions_fragment;
    }

    @Override
    public void navigateToCreatePin(Country country, boolean inapp) {
        showFragment(UserPinInputFragment.newInstance(country, inapp, false));
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_CREATE_PIN;
    }
}
