/*
 * Screen where the user picks how to receive an activation code for a given Country. The country
 * must arrive as the "country" argument set by the factory, and onViewCreated hands it to the
 * presenter. Button clicks go to that presenter, which calls back through the view methods to push
 * an order-code screen for email or SMS, or to launch method selection and finish the flow. The
 * view binding lives only between onCreateView and onDestroyView, and any result from a common
 * dialog opens the app settings.
 */
package com.cydalia.mobiletoken.enroll.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;

import java.io.Serializable;

import javax.inject.Inject;

import o.ActivationCodeChannelBinding;
import o.ActivationCodeChannelPresenter;
import o.ActivationCodeChannelView;
import o.BasePresenter;
import o.Country;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.BaseInjectedMvpFragment;
import o.DeviceInfoProvider;

public final class ActivationCodeChannelFragment extends BaseInjectedMvpFragment implements ActivationCodeChannelView {
    public static final Companion Companion = new Companion(null);
    public static final int REQUEST_CODE = 8;

    @Inject
    public DeviceInfoProvider platformUtils;

    private ActivationCodeChannelBinding binding;

    /**
     * Returns the binding, throwing IllegalArgumentException if it is used before onCreateView or
     * after onDestroyView has cleared it.
     */
    private ActivationCodeChannelBinding getBinding() {
        ActivationCodeChannelBinding activationCodeChannelBinding = binding;
        if (activationCodeChannelBinding != null) {
            return activationCodeChannelBinding;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    protected ActivationCodeChannelPresenter createChannelPresenter() {
        return new ActivationCodeChannelPresenter();
    }

    @Override
    public BasePresenter createPresenter() {
        return createChannelPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        binding = ActivationCodeChannelBinding.inflate(layoutInflater, viewGroup, false);
        ScrollView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding before the superclass call lets the discarded view hierarchy go,
        // and any later getBinding call then fails at once instead of touching stale views.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        setToolbarTitle(R.string.ACTIVATION_METHOD_ORDER_CODES_CHANNEL_SELECTION_TITLE);
        getBinding().nextButton.setOnClickListener(view2 -> onNextClicked(ActivationCodeChannelFragment.this, view2));
        getBinding().cancelButton.setOnClickListener(view2 -> onCancelClicked(ActivationCodeChannelFragment.this, view2));
        // Any result that CommonDialogFragment posts for this fragment opens the app settings; the
        // request key and the result bundle are not inspected.
        CommonDialogFragment.Companion.setResultListener(getParentFragmentManager(), this,
                (str, bundle2) -> onResultReceived(ActivationCodeChannelFragment.this, str, bundle2));
        // The country is required: a fragment built without the factory, and so without a
        // "country" argument, throws here rather than running the presenter without one.
        Bundle arguments = getArguments();
        Serializable serializable = arguments != null ? arguments.getSerializable("country") : null;
        if (serializable != null) {
            ((ActivationCodeChannelPresenter) getPresenter()).setCountry((Country) serializable);
            return;
        }
        throw new IllegalArgumentException("Country as argument is required");
    }

    private static final void onNextClicked(ActivationCodeChannelFragment activationCodeChannelFragment, View view) {
        ((ActivationCodeChannelPresenter) activationCodeChannelFragment.getPresenter()).onNextClicked();
    }

    private static final void onCancelClicked(ActivationCodeChannelFragment activationCodeChannelFragment, View view) {
        ((ActivationCodeChannelPresenter) activationCodeChannelFragment.getPresenter()).onCancelClicked();
    }

    /**
     * Ignores the request key and the result bundle and delegates straight to
     * DeviceInfoProvider.openAppSettings.
     */
    private static final void onResultReceived(ActivationCodeChannelFragment activationCodeChannelFragment, String str, Bundle bundle) {
        activationCodeChannelFragment.getPlatformUtils().openAppSettings();
    }

    /**
     * Accessor for the injected provider; an unset field throws an uninitialized-property error,
     * so the trailing return null is never reached.
     */
    public final DeviceInfoProvider getPlatformUtils() {
        DeviceInfoProvider platformUtils = this.platformUtils;
        if (platformUtils != null) {
            return platformUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @Override
    public void showOrderCodeByEmail(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        // Pushes the order screen onto the back stack, passing true as the flag after the country;
        // the SMS variant below passes false and a different trailing int.
        showFragment((MvpBaseFragment) ActivationCodeOrderFragment.Companion.createInstance$default(ActivationCodeOrderFragment.Companion, country, true, false, 4, null), true);
    }

    @Override
    public void showOrderCodeBySms(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        showFragment((MvpBaseFragment) ActivationCodeOrderFragment.Companion.createInstance$default(ActivationCodeOrderFragment.Companion, country, false, false, 6, null), true);
    }

    @Override
    public void openMethodSelection(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        MethodSelectionActivity.Navigator companion = MethodSelectionActivity.NAVIGATOR;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        // finishFlow runs only after the new activity has been started, so method selection is
        // launched before this flow ends.
        companion.start(requireContext, country);
        finishFlow();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_ACTIVATION_CODE_OPTIONS_CHANNEL;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the fragment and stores the country in its arguments, which is the route that
         * satisfies the country check in onViewCreated.
         */
        public final ActivationCodeChannelFragment create(Country country) {
            Intrinsics.checkNotNullParameter(country, "");
            ActivationCodeChannelFragment activationCodeChannelFragment = new ActivationCodeChannelFragment();
            ActivationCodeChannelFragment.applyCountry(activationCodeChannelFragment, country);
            return activationCodeChannelFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Replaces any existing arguments with a bundle that holds only the country, under the
     * "country" key that onViewCreated reads back.
     */
    private final void setCountryArgument(Country country) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", country);
        setArguments(bundle);
    }

    public static final void applyCountry(ActivationCodeChannelFragment activationCodeChannelFragment, Country country) {
        activationCodeChannelFragment.setCountryArgument(country);
    }

    public static final ActivationCodeChannelFragment newInstance(Country country) {
        return Companion.create(country);
    }
}
