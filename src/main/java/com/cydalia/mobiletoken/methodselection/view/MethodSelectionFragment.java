/*
 * Lists the enrolment methods offered for a country and routes the user's choice to the next
 * screen. The country travels in the fragment arguments. In onViewCreated the arguments are read,
 * the list and a dialog result listener are set up, and the presenter is asked for the country's
 * methods. The presenter is built from the injected TwoChannelEnrolManager and FeatureConfig and
 * reports back through the EnrolmentMethodsView callbacks: showMethods fills the adapter, and the
 * navigation callbacks start another activity and call closeScreen. Dialling a support number goes
 * through dialIntent and the CALL_PHONE permission launcher.
 */
package com.cydalia.mobiletoken.methodselection.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.enroll.EnrolmentActivity;
import com.cydalia.mobiletoken.idv.IdvActivity;
import com.cydalia.mobiletoken.inapp.InAppEnrolActivity;
import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;
import com.cydalia.mobiletoken.segment.SegmentActivity;
import com.cydalia.mobiletoken.terms.AcceptTermsActivity;
import com.cydalia.mobiletoken.transferuser.TransferUserFromActivity;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import o.BasePresenter;
import o.Country;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.FeatureConfig;
import kotlin.jvm.internal.Intrinsics;
import common.CommonSelectionLayoutBinding;
import shared.MethodAdapter;
import o.MethodItem;
import o.EnrolmentMethodsPresenter;
import o.EnrolmentMethodsView;
import shared.PresenterFragment;
import o.TwoChannelEnrolManager;
import app.Enrolment;

public final class MethodSelectionFragment extends PresenterFragment implements EnrolmentMethodsView {
    public static final Factory FACTORY = new Factory(null);
    public static final int STABILITY = 8;

    @Inject
    public FeatureConfig featureConfig;
    /**
     * Created in onViewCreated and read by showMethods, which throws if it is not yet set.
     */
    private MethodAdapter adapter;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private CommonSelectionLayoutBinding binding;
    private final ActivityResultLauncher<String> callPermissionLauncher;
    /**
     * Set by onCallNumber before the permission request, then read by the permission callback when
     * access is granted.
     */
    private Intent dialIntent;

    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The country goes into the arguments bundle rather than a field, so a fragment the system
         * recreates still carries it.
         */
        public final MethodSelectionFragment create(Country country) {
            Intrinsics.checkNotNullParameter(country, "");
            MethodSelectionFragment methodSelectionFragment = new MethodSelectionFragment();
            MethodSelectionFragment.attachCountry(methodSelectionFragment, country);
            return methodSelectionFragment;
        }
    }

    public static final void attachCountry(MethodSelectionFragment methodSelectionFragment, Country country) {
        methodSelectionFragment.putCountry(country);
    }

    /**
     * Activity result launchers must be registered before the fragment is started, so registration
     * happens at construction.
     */
    public MethodSelectionFragment() {
        MethodSelectionFragment methodSelectionFragment = this;
        ActivityResultLauncher<String> registerForActivityResult = methodSelectionFragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public final void onActivityResult(Boolean obj) {
                MethodSelectionFragment.onCallPermissionResult(MethodSelectionFragment.this, obj.booleanValue());
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "");
        this.callPermissionLauncher = registerForActivityResult;
    }

    /**
     * Throws IllegalArgumentException when used outside the view's lifetime.
     */
    private final CommonSelectionLayoutBinding getBinding() {
        CommonSelectionLayoutBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return layoutBinding;
    }

    @Override
    public BasePresenter createPresenter() {
        return (BasePresenter) buildPresenter();
    }

    /**
     * Protected so that a subclass can supply another presenter. createPresenter casts the result
     * to BasePresenter.
     */
    protected EnrolmentMethodsPresenter buildPresenter() {
        return new EnrolmentMethodsPresenter(getTwoChannelEnrolManager(), getFeatureConfig());
    }

    /**
     * Throws UninitializedPropertyAccessException if read before injection has set the field, so
     * the trailing return is never reached. The same holds for getTwoChannelEnrolManager.
     */
    public final FeatureConfig getFeatureConfig() {
        FeatureConfig featureConfig = this.featureConfig;
        if (featureConfig != null) {
            return featureConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final TwoChannelEnrolManager getTwoChannelEnrolManager() {
        TwoChannelEnrolManager twoChannelEnrolManager = this.twoChannelEnrolManager;
        if (twoChannelEnrolManager != null) {
            return twoChannelEnrolManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    private final void putCountry(Country country) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", (Serializable) country);
        setArguments(bundle);
    }

    // Dials when the permission was granted; if the user blocked further requests, explains why calling is not possible.
    private static final void onCallPermissionResult(MethodSelectionFragment methodSelectionFragment, boolean z) {
        if (z) {
            // dialIntent was set in onCallNumber just before the permission request was launched.
            Intent intent = methodSelectionFragment.dialIntent;
            if (intent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                intent = null;
            }
            methodSelectionFragment.startActivity(intent);
            return;
        }
        // A true result means the user has only denied this once, so the dialog is skipped.
        if (methodSelectionFragment.shouldShowRequestPermissionRationale("android.permission.CALL_PHONE")) {
            return;
        }
        new CommonDialogFragment.Builder().setIcon(R.drawable.ic_info).setTitle(R.string.ANDR_ERR_PHONE_PERMISSION).setNegativeButton(R.string.GEN_BTN_CANCEL).withDefaults().build().show(methodSelectionFragment.getDialogFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root view itself.
        this.binding = CommonSelectionLayoutBinding.inflate(layoutInflater, viewGroup, false);
        RelativeLayout rootLayout = getBinding().getRootLayout();
        Intrinsics.checkNotNullExpressionValue(rootLayout, "");
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding before super releases the destroyed view hierarchy; any later
        // getBinding call throws.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Country country;
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        setTitle(R.string.ENROLMENT_METHOD_SELECTION_SELECT_METHOD);
        RecyclerView recyclerView = getBinding().methodSelectionRecyclerview;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new MethodAdapter();
        this.adapter.setPresenter(getPresenter());
        MethodAdapter methodAdapter2 = this.adapter;
        if (methodAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            methodAdapter2 = null;
        }
        recyclerView.setAdapter(methodAdapter2);
        // API 33 added the typed getSerializable. Older versions read the raw value, and the
        // instanceof check turns a value of another type into null.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle arguments = getArguments();
            country = arguments != null ? (Country) arguments.getSerializable("country", Country.class) : null;
        } else {
            Bundle arguments2 = getArguments();
            Serializable serializable = arguments2 != null ? arguments2.getSerializable("country") : null;
            country = serializable instanceof Country ? (Country) serializable : null;
        }
        final Country country2 = country;
        // Unlike the activity, which closes when the country is missing, the fragment fails hard
        // here.
        if (country2 == null) {
            throw new IllegalArgumentException("Country as argument is required");
        }
        CommonDialogFragment.Companion resultListener = CommonDialogFragment.Companion;
        FragmentManager dialogFragmentManager = getDialogFragmentManager();
        Intrinsics.checkNotNullExpressionValue(dialogFragmentManager, "");
        // The listener captures the country so that onDialogResult can pass it on. The presenter
        // is asked for methods only after the adapter is set, so a showMethods call back to this
        // view finds it in place.
        resultListener.setResultListener(dialogFragmentManager, this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String str, Bundle bundle2) {
                MethodSelectionFragment.onDialogResult(MethodSelectionFragment.this, country2, str, bundle2);
            }
        });
        ((EnrolmentMethodsPresenter) getPresenter()).showMethods(country2);
    }

    /**
     * Acts only when the dialog was not cancelled and its result key equals "inapp_ftn_bb". It
     * then records the element and starts in-app enrolment with the type "corporate"; any other
     * key is ignored.
     */
    private static final void onDialogResult(MethodSelectionFragment methodSelectionFragment, Country country, String str, Bundle bundle) {
        if (!CommonDialogFragment.wasCancelled(bundle)
                && Intrinsics.areEqual(CommonDialogFragment.getResultKey(bundle), "inapp_ftn_bb")) {
            methodSelectionFragment.trackElement(TrackingElementId.ENROL_METHOD_FTN_BB, null, null);
            methodSelectionFragment.onInAppEnrol(country, "inapp_ftn_bb", "corporate");
        }
    }

    /**
     * Replaces the whole item list and redraws every row, since notifyDataSetChanged carries no
     * item-level changes.
     */
    @Override
    public void showMethods(List<? extends MethodItem> list) {
        Intrinsics.checkNotNullParameter(list, "");
        MethodAdapter methodAdapter = this.adapter;
        MethodAdapter methodAdapter2 = null;
        if (methodAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            methodAdapter = null;
        }
        methodAdapter.setItems((List<MethodItem>) list);
        MethodAdapter methodAdapter3 = this.adapter;
        if (methodAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            methodAdapter2 = methodAdapter3;
        }
        methodAdapter2.notifyDataSetChanged();
    }

    /**
     * Each on* navigation callback below starts its target activity with the country and then
     * calls closeScreen. This one also passes both string values through unchanged.
     */
    @Override
    public void onInAppEnrol(Country country, String str, String str2) {
        Intrinsics.checkNotNullParameter(country, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        InAppEnrolActivity.start(requireContext(), country, str, str2);
        closeScreen();
    }

    @Override
    public void onTransferUser(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        TransferUserFromActivity.start(requireContext(), country);
        closeScreen();
    }

    /**
     * Passes false for the flag and forwards the presenter's Enrolment.State to EnrolmentActivity.
     */
    @Override
    public void onEnrolment(Country country, Enrolment.State callback) {
        Intrinsics.checkNotNullParameter(country, "");
        Intrinsics.checkNotNullParameter(callback, "");
        EnrolmentActivity.start(requireContext(), country, false, callback);
        closeScreen();
    }

    @Override
    public void onSegment(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        SegmentActivity.start(requireContext(), country);
        closeScreen();
    }

    @Override
    public void onAcceptTerms(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        AcceptTermsActivity.companion.start(requireContext(), country);
        closeScreen();
    }

    /**
     * Uses the hosting activity rather than a plain context, because IdvActivity's starter is
     * given a FragmentActivity.
     */
    @Override
    public void onIdv(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "");
        IdvActivity.Companion.start(requireActivity, country);
        closeScreen();
    }

    @Override
    public void onLanguageSelection(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        LanguageSelectionActivity.start(requireContext(), country);
        closeScreen();
    }

    /**
     * The given string becomes the dialog's request key. The dialog can be cancelled and has both
     * a positive and a negative button.
     */
    @Override
    public void onBankIdInviteNeeded(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        new CommonDialogFragment.Builder().setIcon(R.drawable.ic_bank).setTitle(R.string.ENROLMENT_BB_INVITE_NEEDED_TITLE).setMessage(R.string.ENROLMENT_BB_INVITE_NEEDED_DESCRIPTION).setPositiveButton(R.string.ENROLMENT_METHOD_SELECTION_OTHER_BANKS_AUTHENTICATION_NOTIFICATION_BUTTON_1).setNegativeButton(R.string.ENROLMENT_METHOD_SELECTION_OTHER_BANKS_AUTHENTICATION_NOTIFICATION_BUTTON_2).setRequestKey(str).setCancellable(true).build().show(getDialogFragmentManager());
    }

    /**
     * The int is a string resource id. Without an attached context the call does nothing, and an
     * empty string also ends it without dialling. Otherwise the string becomes a "tel:" URI inside
     * a DIAL intent. If CALL_PHONE is already granted (0 is PERMISSION_GRANTED) it starts at once;
     * if not, the permission launcher is started and onCallPermissionResult finishes the work.
     */
    @Override
    public void onCallNumber(int i) {
        if (getContext() == null) {
            return;
        }
        String string = getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "");
        if (string.length() > 0) {
            this.dialIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + string));
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CALL_PHONE") == 0) {
                Intent intent = this.dialIntent;
                if (intent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    intent = null;
                }
                startActivity(intent);
                return;
            }
            this.callPermissionLauncher.launch("android.permission.CALL_PHONE");
        }
    }

    /**
     * Names this screen for analytics tracking.
     */
    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_METHOD_SELECTION;
    }
}
