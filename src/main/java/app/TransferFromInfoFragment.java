/*
 * Info screen shown before a transfer: it is created with a Country in its arguments, hands that
 * Country to its TransferFromPresenter when the view is made, and forwards the continue button to
 * the presenter. The presenter calls back through TransferFromView, and showTransferFrom replaces
 * this screen with TransferFromFragment for the same country.
 */
package app;

import o.MvpPresenter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.transferuser.view.TransferFromFragment;
import com.cydalia.ncc.NccButton;
import o.Country;

public class TransferFromInfoFragment extends HiltTransferFromInfoFragment implements TransferFromView {


    /**
     * Stores the Country as a Serializable under the "country" key that onViewCreated reads back.
     */
    public static TransferFromInfoFragment newInstance(Country country) {
        Bundle args = new Bundle();
        args.putSerializable("country", country);

        TransferFromInfoFragment fragment = new TransferFromInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MvpPresenter createPresenter() {
        return createTransferFromPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.transfer_from_info_2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.V01_METHOD_QR_BUTTON);

        NccButton continueButton = view.findViewById(R.id.continue_transfer_from);
        continueButton.setOnClickListener(this::onContinueClicked);

        // Arguments are required, so an instance not built through newInstance throws
        // IllegalArgumentException here, after the click listener has already been set.
        if (getArguments() != null && getArguments().containsKey("country")) {
            Country country = (Country) getArguments().getSerializable("country");

            ((TransferFromPresenter) getPresenter()).setCountry(country);
        } else {
            throw new IllegalArgumentException("No arguments provided!");
        }

        highlightLayout(view);
    }

    private void onContinueClicked(View view) {
        ((TransferFromPresenter) getPresenter()).onContinue();
    }


    private void highlightLayout(View view) {
        RelativeLayout relativeLayout = view.findViewById(R.id.relative_layout);
        // Defers marking the layout important for accessibility by 300 ms, so it happens after
        // onViewCreated has returned.
        relativeLayout.postDelayed(
                () -> relativeLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES),
                300);
    }

    @Override
    public void onBackNavigated() {
        navigateBack();
    }

    @Override
    public void showTransferFrom(Country country) {
        replaceFragment(TransferFromFragment.newInstance(country), true);
    }

    @Override
    public TrackingScreenUri getTrackingScreen() {
        return TrackingScreenUri.ENROL_QR_INSTRUCTIONS_TWO;
    }

    /**
     * Protected so a subclass can supply a different presenter; createPresenter calls this on
     * every invocation.
     */
    protected TransferFromPresenter createTransferFromPresenter() {
        return new TransferFromPresenter();
    }
}
