/*
 * Shows the channel-selection step for ordering activation codes and passes the user's choice to a
 * presenter. The Companion factory stores a country and a self-service flag in the fragment
 * arguments. onViewCreated reads them back, fails if the country is absent, and hands both to the
 * presenter through onViewReady. The presenter is built from three injected managers and answers
 * through showChannelOptions, openActivationCode and openMainScreen. The view binding exists only
 * between onCreateView and onDestroyView, so every requireBinding call must fall inside that
 * window.
 */
package com.cydalia.mobiletoken.enroll.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.main.view.MainActivity;

import java.io.Serializable;

import javax.inject.Inject;

import app.ActivationCodeOrderCnLayoutBinding;
import o.ActivationCodeOrderCnPresenter;
import o.ActivationCodeOrderCnView;
import o.Country;
import shared.DemoModeManager;
import kotlin.jvm.internal.Intrinsics;
import o.MvpPresenter;
import app.BaseMvpFragment;
import o.ActivationCodeOrderCnFragment_GeneratedInjector;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.TwoChannelEnrolManager;
import shared.UserManager;

public final class ActivationCodeOrderCnFragment extends BaseMvpFragment implements ActivationCodeOrderCnView {
    @Inject
    public UserManager userManager;

    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;

    @Inject
    public DemoModeManager demoModeManager;

    private ActivationCodeOrderCnLayoutBinding binding;

    /**
     * Guards injectOnce so that only the first call reaches the injector and later calls do
     * nothing.
     */
    private boolean orderCnInjected;

    /** Injects through this screen's own injector, once; the base's injector is SegmentFragment's. */
    @Override
    protected void injectOnce() {
        if (!orderCnInjected) {
            orderCnInjected = true;
            ((ActivationCodeOrderCnFragment_GeneratedInjector) getComponent()).injectActivationCodeOrderCnFragment(this);
        }
    }

    public static final Companion FACTORY = new Companion(null);

    public static final int CHANNEL_LIMIT = 8;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor that ignores its marker argument and delegates to the private one; it
         * is only used to create FACTORY.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the fragment and stores the country under "country" and selfService under
         * "self_service". A null country fails the Kotlin null check before any fragment is
         * created.
         */
        public final ActivationCodeOrderCnFragment newInstance(Country country, boolean selfService) {
            Intrinsics.checkNotNullParameter(country, "");
            ActivationCodeOrderCnFragment fragment = new ActivationCodeOrderCnFragment();
            ActivationCodeOrderCnFragment.initialize(fragment, country, selfService);
            return fragment;
        }
    }

    /**
     * Static bridge used by newInstance; all it does is call putArguments.
     */
    public static final void initialize(ActivationCodeOrderCnFragment fragment, Country country, boolean z) {
        fragment.putArguments(country, z);
    }

    @Override
    public MvpPresenter createPresenter() {
        return (MvpPresenter) buildPresenter();
    }

    /**
     * Throws IllegalArgumentException when called before onCreateView or after onDestroyView,
     * because binding is null then.
     */
    private final ActivationCodeOrderCnLayoutBinding requireBinding() {
        ActivationCodeOrderCnLayoutBinding activationCodeOrderCnBinding = binding;
        if (activationCodeOrderCnBinding != null) {
            return activationCodeOrderCnBinding;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not set the field yet; the
     * return after it is never reached.
     */
    public final UserManager getUserManager() {
        UserManager userManager2 = userManager;
        if (userManager2 != null) {
            return userManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final TwoChannelEnrolManager getTwoChannelEnrolManager() {
        TwoChannelEnrolManager twoChannelEnrolManager2 = twoChannelEnrolManager;
        if (twoChannelEnrolManager2 != null) {
            return twoChannelEnrolManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final DemoModeManager getDemoModeManager() {
        DemoModeManager demoModeManager2 = demoModeManager;
        if (demoModeManager2 != null) {
            return demoModeManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    /**
     * Reads all three injected fields through their getters, so injection must run before
     * createPresenter or a getter throws.
     */
    protected ActivationCodeOrderCnPresenter buildPresenter() {
        return new ActivationCodeOrderCnPresenter(getTwoChannelEnrolManager(), getUserManager(), getDemoModeManager());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = ActivationCodeOrderCnLayoutBinding.inflate(layoutInflater, viewGroup, false);
        ScrollView root = requireBinding().getRootScrollView();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return (View) root;
    }

    @Override
    public void onDestroyView() {
        // Clears the binding before the base teardown so the fragment keeps no reference to the
        // destroyed view hierarchy.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        setTitle(R.string.ACTIVATION_METHOD_ORDER_CODES_CHANNEL_SELECTION_TITLE);
        final ActivationCodeOrderCnFragment activationCodeOrderCnFragment = this;

        // The start button selects the first channel and the continue-later button the second;
        // both only forward to the presenter.
        requireBinding().startEnrolmentButton.setOnClickListener(
                view2 -> onFirstChannelClick(activationCodeOrderCnFragment, view2));

        requireBinding().continueLaterButton.setOnClickListener(
                view2 -> onSecondChannelClick(activationCodeOrderCnFragment, view2));

        Country country = null;
        // API 33 and later use the typed getSerializable overload. Older versions use the untyped
        // one with an instanceof check, so a value of another type counts as missing.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                country = arguments.getSerializable("country", Country.class);
            }
        } else {
            Bundle arguments = getArguments();
            Serializable serializable = arguments != null ? arguments.getSerializable("country") : null;
            if (serializable instanceof Country) {
                country = (Country) serializable;
            }
        }

        // A missing or wrongly typed country stops the screen at once instead of leaving a view
        // the presenter cannot fill.
        if (country == null) {
            throw new IllegalArgumentException("Country as argument is required");
        }

        Bundle arguments = getArguments();
        // Falls back to false when there are no arguments or the key is absent.
        boolean z = arguments != null ? arguments.getBoolean("self_service", false) : false;
        ((ActivationCodeOrderCnPresenter) getPresenter()).onViewReady(country, z);
    }

    private static final void onFirstChannelClick(ActivationCodeOrderCnFragment activationCodeOrderCnFragment, View view) {
        ((ActivationCodeOrderCnPresenter) activationCodeOrderCnFragment.getPresenter()).onFirstChannelSelected();
    }

    private static final void onSecondChannelClick(ActivationCodeOrderCnFragment activationCodeOrderCnFragment, View view) {
        ((ActivationCodeOrderCnPresenter) activationCodeOrderCnFragment.getPresenter()).onSecondChannelSelected();
    }

    @Override
    public void showChannelOptions(int i, boolean z) {
        // i is the string resource for the heading. z picks one info block: self-service when
        // true, admin when false. setVisibility(0) is VISIBLE and 8 is GONE, so only the chosen
        // block takes space.
        requireBinding().infoTitle.setText(i);
        if (z) {
            requireBinding().selfServiceInfoContainer.setVisibility(0);
            requireBinding().adminInfoContainer.setVisibility(8);
        } else {
            requireBinding().selfServiceInfoContainer.setVisibility(8);
            requireBinding().adminInfoContainer.setVisibility(0);
        }
    }

    @Override
    public void openActivationCode(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        // Opens the activation code screen for the same country, passing false and null as its
        // other two arguments.
        navigateTo((MvpBaseFragment) ActivationCodeFragment.newInstance(country, false, (String) null), true);
    }

    @Override
    public void openMainScreen() {
        // Starts MainActivity first, then closes this screen so it is not left behind in the flow.
        startActivity(new Intent(getContext(), MainActivity.class));
        closeScreen();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        // The tracking URI is delegated to the presenter rather than fixed in the view.
        return ((ActivationCodeOrderCnPresenter) getPresenter()).getTrackingScreenUri();
    }

    /**
     * These key strings must match the ones read in onViewCreated, or the country check there
     * throws.
     */
    private final void putArguments(Country country, boolean z) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", country);
        bundle.putBoolean("self_service", z);
        setArguments(bundle);
    }
}
