/*
 * A screen where the user picks one second-channel URI from a list passed in as arguments.
 * newInstance stores a country, a method and the URI list in the fragment arguments, and
 * onViewCreated reads them back and hands them to the presenter's setup. The list is shown through
 * a RecyclerView adapter that is given the same presenter. The overridden
 * SecondChannelSelectionView methods fill the list, show dialogs, open method selection, or
 * publish the chosen URI as a fragment result before navigating back. The view binding exists only
 * between onCreateView and onDestroyView, and the adapter exists only after onViewCreated.
 */
package com.cydalia.mobiletoken.inapp.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import o.Country;
import o.InjectableFragment;
import o.MvpPresenter;
import o.SecondChannelAdapter;
import o.SecondChannelSelectionItem;
import common.SecondChannelSelectionBinding;
import o.SecondChannelSelectionPresenter;
import o.SecondChannelSelectionView;
import o.TwoChannelEnrolManager;

public final class SecondChannelSelectionFragment extends InjectableFragment implements SecondChannelSelectionView {

    public static final int REQUEST_CODE;

    /**
     * Holds the factory; the static newInstance below only delegates to it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Must be set by injection before createPresenter runs, because the getter throws when it is
     * still unset.
     */
    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;
    /**
     * Assigned in onViewCreated. showSecondChannels throws UninitializedPropertyAccessException if
     * it is called before then.
     */
    private SecondChannelAdapter adapter;
    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    private SecondChannelSelectionBinding binding;

    static {
        REQUEST_CODE = 8;
    }

    /**
     * Static bridge so the Companion factory can reach the private putArguments.
     */
    public static final void setFragmentArguments(SecondChannelSelectionFragment fragment, Country country, String method, List secondChannelUris) {
        fragment.putArguments(country, method, secondChannelUris);
    }

    /**
     * Delegates to createPresenter, so a subclass overriding that protected method changes the
     * presenter used here and by the adapter.
     */
    public MvpPresenter onCreatePresenter() {
        return (MvpPresenter) createPresenter();
    }

    /**
     * Throws IllegalArgumentException when used outside the view's lifetime, for example from a
     * callback that runs after onDestroyView.
     */
    private final SecondChannelSelectionBinding getBinding() {
        SecondChannelSelectionBinding it = this.binding;
        if (it == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return it;
    }

    public final TwoChannelEnrolManager getTwoChannelEnrolManager() {
        TwoChannelEnrolManager twoChannelEnrolManager = this.twoChannelEnrolManager;
        if (twoChannelEnrolManager != null) {
            return twoChannelEnrolManager;
        }
        // Kotlin's Intrinsics helper always throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    protected SecondChannelSelectionPresenter createPresenter() {
        return new SecondChannelSelectionPresenter(getTwoChannelEnrolManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The parent is passed only for layout parameters; attaching is left to the fragment
        // manager, which adds the returned root itself.
        this.binding = SecondChannelSelectionBinding.inflate(inflater, container, false);
        RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding before super lets the view hierarchy be released while the fragment
        // instance lives on, for example on the back stack.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.ENROLMENT_SELECT_MOBILE_NUMBER);
        CommonDialogFragment.Companion dialogCompanion = CommonDialogFragment.Companion;
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "");
        // Registered on the parent fragment manager with this fragment as lifecycle owner, so
        // CommonDialogFragment results reach handleResult only while the fragment is started.
        dialogCompanion.setResultListener(parentFragmentManager, this, (FragmentResultListener) new FragmentResultListener() {
            @Override // androidx.fragment.app.FragmentResultListener
            public final void onFragmentResult(String str, Bundle bundle) {
                SecondChannelSelectionFragment.handleResult(SecondChannelSelectionFragment.this, str, bundle);
            }
        });
        RecyclerView recyclerView = getBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL, so items stack top to bottom.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        (this.adapter = new SecondChannelAdapter()).setPresenter(getPresenter());
        SecondChannelAdapter secondChannelAdapter = null;
        SecondChannelAdapter secondChannelAdapter2 = this.adapter;
        if (secondChannelAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            secondChannelAdapter = secondChannelAdapter2;
        }
        recyclerView.setAdapter(secondChannelAdapter);
        getBinding().btnNext.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                SecondChannelSelectionFragment.onContinueClick(SecondChannelSelectionFragment.this, view2);
            }
        });
        ArrayList parcelableArrayList = null;
        Country country = null;
        // Arguments are checked in order: URI list, then country, then method. The first one
        // missing throws, and setup runs only when all three are present.
        Bundle arguments = getArguments();
        if (arguments != null) {
            parcelableArrayList = arguments.getStringArrayList("second_channel_uris");
        }
        if (parcelableArrayList == null) {
            throw new IllegalArgumentException("SecondChannelUris as argument is required");
        }
        // From API 33 the typed getSerializable overload is used. On older versions the untyped
        // call plus checkNotNull throws NullPointerException for a missing country, so the
        // "Country as argument is required" message is reached only on API 33 and up.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle arguments2 = getArguments();
            country = arguments2 != null ? (Country) arguments2.getSerializable("country", Country.class) : null;
        } else {
            Bundle arguments3 = getArguments();
            Serializable serializable = arguments3 != null ? arguments3.getSerializable("country") : null;
            Intrinsics.checkNotNull(serializable, "");
            country = (Country) serializable;
        }
        Country country2 = country;
        if (country2 != null) {
            Bundle arguments4 = getArguments();
            String method = arguments4 != null ? arguments4.getString("method") : null;
            if (method == null) {
                throw new IllegalArgumentException("Method as argument is required");
            }
            ((SecondChannelSelectionPresenter) getPresenter()).setup(country2, method, parcelableArrayList);
            return;
        }
        throw new IllegalArgumentException("Country as argument is required");
    }

    /**
     * requestKey is not examined. The presenter's onCancel is invoked whenever wasCancelled
     * reports false for the result bundle.
     */
    private static final void handleResult(SecondChannelSelectionFragment fragment, String requestKey, Bundle result) {
        if (!CommonDialogFragment.Companion.wasCancelled(result)) {
            ((SecondChannelSelectionPresenter) fragment.getPresenter()).onCancel();
        }
    }

    /**
     * Every tap on the next button goes straight to the presenter's onNext, with no state kept in
     * the fragment.
     */
    private static final void onContinueClick(SecondChannelSelectionFragment fragment, View v) {
        ((SecondChannelSelectionPresenter) fragment.getPresenter()).onNext();
    }

    @Override
    public void showSecondChannels(List<? extends SecondChannelSelectionItem> secondChannels) {
        Intrinsics.checkNotNullParameter(secondChannels, "");
        SecondChannelAdapter secondChannelAdapter = this.adapter;
        SecondChannelAdapter secondChannelAdapter2 = null;
        if (secondChannelAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            secondChannelAdapter = null;
        }
        secondChannelAdapter.setItems((List<SecondChannelSelectionItem>) secondChannels);
        SecondChannelAdapter secondChannelAdapter3 = this.adapter;
        if (secondChannelAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            secondChannelAdapter2 = secondChannelAdapter3;
        }
        secondChannelAdapter2.notifyDataSetChanged();
    }

    @Override
    public void showErrorDialog(int title, int description, int button) {
        // One-button dialog with the info icon, a title and a message, all passed as resource ids.
        new CommonDialogFragment.Builder().setIcon(R.drawable.ic_info).setTitle(title).setMessage(description).setPositiveButton(button).withDefaults().build().show(getDialogFragmentManager());
    }

    @Override
    public void showDialog(int message, int positiveButton, int negativeButton) {
        // Two-button dialog with the info icon and a message but no title.
        new CommonDialogFragment.Builder().setIcon(R.drawable.ic_info).setMessage(message).setPositiveButton(positiveButton).setNegativeButton(negativeButton).withDefaults().build().show(getDialogFragmentManager());
    }

    @Override
    public void navigateToMethodSelection(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        MethodSelectionActivity.Navigator companion = MethodSelectionActivity.NAVIGATOR;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        companion.start(requireContext, country);
        requireActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void returnSelectedUri(String uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        Fragment fragment = this;
        Bundle bundle = new Bundle();
        bundle.putString("selected_second_channel_uri", uri);
        Unit unit = Unit.INSTANCE;
        FragmentKt.setFragmentResult(fragment, "NasaAuthenticationFragmentRequestKey", bundle);
        navigateBack();
    }

    @Override
    public void returnDirectSignUri(String uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        Fragment fragment = this;
        Bundle bundle = new Bundle();
        bundle.putString("selected_second_channel_uri", uri);
        Unit unit = Unit.INSTANCE;
        FragmentKt.setFragmentResult(fragment, "NasaDirectSignFragmentRequestKey", bundle);
        navigateBack();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_PHONE_NUMBER_SELECTION;
    }

    /**
     * The list is copied into a new ArrayList because Bundle.putStringArrayList takes an
     * ArrayList. The keys written here must match the ones onViewCreated reads.
     */
    private final void putArguments(Country country, String method, List<String> selectionUris) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", country);
        bundle.putString("method", method);
        bundle.putStringArrayList("second_channel_uris", new ArrayList<>(selectionUris));
        setArguments(bundle);
    }

    public static final SecondChannelSelectionFragment newInstance(Country country, String method, List<String> secondChannelUris) {
        return Companion.newInstance(country, method, secondChannelUris);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * All three parameters are checked for null before the fragment is built, so onViewCreated
         * sees a missing value only if the arguments are replaced later.
         */
        public final SecondChannelSelectionFragment newInstance(Country country, String method, List<String> secondChannelUris) {
            Intrinsics.checkNotNullParameter(country, "");
            Intrinsics.checkNotNullParameter(method, "");
            Intrinsics.checkNotNullParameter(secondChannelUris, "");
            SecondChannelSelectionFragment it = new SecondChannelSelectionFragment();
            SecondChannelSelectionFragment.setFragmentArguments(it, country, method, secondChannelUris);
            return it;
        }
    }
}
