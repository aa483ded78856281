/*
 * Shows LUIDs in a vertical list so the user can pick one, with a LuidSelectionPresenter driving
 * it. onCreateView inflates the binding. onViewCreated sets the title, listens for dialog results
 * and wires the button and adapter to the presenter. It then reads the required "country" and
 * "get_luid_exception" arguments and asks the presenter to load LUIDs, throwing if either is
 * missing. The presenter calls back through the LuidSelectionView methods to fill the list, enable
 * the button, show an info dialog, open method selection, or return the chosen LUID as a fragment
 * result. Factory.create builds instances carrying both arguments.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.inapp.model.MtaGetLuidException;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.Country;

public final class LuidSelectionFragment extends BaseFragment<LuidSelectionView, LuidSelectionPresenter> implements LuidSelectionView {

    /**
     * Shared factory; newInstance delegates to it.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Set in onCreateView; getBinding throws if it is read earlier.
     */
    private UserIdSelectionFragmentBinding binding;
    /**
     * Created in onViewCreated; showLuids throws an uninitialized-property exception if called
     * before that.
     */
    private LuidAdapter adapter;
    public static final int VERSION = 8;

    /**
     * createPresenter delegates here to obtain the presenter.
     */
    protected LuidSelectionPresenter newPresenter() {
        return new LuidSelectionPresenter();
    }

    @Override
    public LuidSelectionPresenter createPresenter() {
        return this.newPresenter();
    }

    private UserIdSelectionFragmentBinding getBinding() {
        UserIdSelectionFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        return currentBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        this.binding = UserIdSelectionFragmentBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return (View) root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        this.setToolbarTitle(R.string.ENROLMENT_SELECT_CYDALIA_USERID_TITLE);
        LuidSelectionFragment fragment = this;
        CommonDialogFragment.Companion dialogCompanion = CommonDialogFragment.Companion;
        FragmentManager parentFragmentManager = this.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "");
        // Dialog results from the parent fragment manager reach onResultReceived, which confirms
        // to the presenter unless the dialog was cancelled.
        dialogCompanion.setResultListener(parentFragmentManager, (LifecycleOwner) fragment, (s, bundle) -> onResultReceived(LuidSelectionFragment.this, s, bundle));
        this.getBinding().selectUserIdButton.setOnClickListener((clickedView) -> onButtonClick(LuidSelectionFragment.this, clickedView));
        RecyclerView recyclerView = this.getBinding().selectUserIdRecyclerview;
        final LinearLayoutManager llm = new LinearLayoutManager(this.requireContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        this.adapter = new LuidAdapter();
        // The adapter gets the same presenter as the fragment, so list and button report to one
        // presenter.
        this.adapter.setPresenter(this.getPresenter());
        LuidAdapter luidAdapter = this.adapter;
        if (luidAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }

        recyclerView.setAdapter((RecyclerView.Adapter) luidAdapter);

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Serializable countryValue;
            // On API 33 and later the typed overload is used; on older releases an untyped value
            // of another type becomes null and leads to the missing-argument exception.
            if (Build.VERSION.SDK_INT >= 33) {
                countryValue = arguments.getSerializable("country", Country.class);
            } else {
                Serializable value = arguments.getSerializable("country");
                countryValue = value instanceof Country ? value : null;
            }
            Country country = (Country) countryValue;
            if (country != null) {
                Bundle exceptionArguments = this.getArguments();
                if (exceptionArguments != null) {
                    Serializable exceptionValue;
                    if (Build.VERSION.SDK_INT >= 33) {
                        exceptionValue = exceptionArguments.getSerializable("get_luid_exception", MtaGetLuidException.class);
                    } else {
                        Serializable value = exceptionArguments.getSerializable("get_luid_exception");
                        exceptionValue = value instanceof MtaGetLuidException ? value : null;
                    }
                    MtaGetLuidException getLuidException = (MtaGetLuidException) exceptionValue;
                    // Loading starts only when both arguments are present; a missing exception
                    // throws its own message, and missing arguments or a missing country throw the
                    // country message.
                    if (getLuidException != null) {
                        ((LuidSelectionPresenter) this.getPresenter()).loadLuids(country, getLuidException);
                        return;
                    }
                }
                throw new IllegalArgumentException("MtaGetLuidException as argument is required");
            }
        }
        throw new IllegalArgumentException("Country as argument is required");
    }

    private static void onResultReceived(LuidSelectionFragment fragment, String requestKey, Bundle result) {
        // A cancelled dialog is ignored; only a confirmation reaches the presenter.
        if (!CommonDialogFragment.Companion.wasCancelled(result)) {
            ((LuidSelectionPresenter) fragment.getPresenter()).onDialogConfirmed();
        }

    }

    private static void onButtonClick(LuidSelectionFragment fragment, View clickedView) {
        ((LuidSelectionPresenter) fragment.getPresenter()).onActionButtonClicked();
    }

    @Override
    public void showLuids(List<LuidItem> luids) {
        Intrinsics.checkNotNullParameter(luids, "");
        LuidAdapter luidAdapter = this.adapter;
        if (luidAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }

        // The items are replaced and the whole list is redrawn, not only the changed rows.
        luidAdapter.setItems(luids);
        luidAdapter = this.adapter;
        if (luidAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }

        luidAdapter.notifyDataSetChanged();
    }

    @Override
    public void enableActionButton() {
        this.getBinding().selectUserIdButton.setEnabled(true);
    }

    @Override
    public void showInfoDialog(int title, int message, int buttonText) {
        (new CommonDialogFragment.Builder())
                .setIcon(R.drawable.ic_info)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText)
                .withDefaults()
                .build()
                .show(this.getDialogManager());
    }

    @Override
    public void openMethodSelection(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        MethodSelectionActivity.Navigator methodSelection = MethodSelectionActivity.NAVIGATOR;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        methodSelection.start(context, country);
        // Applied right after starting the activity, so the slide animations replace the default
        // transition.
        this.overrideTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void returnSelectedLuid(String luid, MtaGetLuidException getLuidException) {
        Intrinsics.checkNotNullParameter(luid, "");
        Intrinsics.checkNotNullParameter(getLuidException, "");
        Fragment fragment = (Fragment) this;
        Bundle result = new Bundle();
        result.putString("selected_luid_key", luid);
        result.putSerializable("get_luid_exception_key", (Serializable) getLuidException);
        LuidResult luidResult = LuidResult.INSTANCE;
        // The result is set before navigating back, so the listener registered under this request
        // key receives the LUID and the exception under their result keys.
        FragmentKt.setFragmentResult(fragment, "NasaAuthenticationFragmentRequestKey", result);
        this.navigateBack();
    }

    @Override
    public TrackingScreenUri getTrackingScreen() {
        return TrackingScreenUri.ENROL_LUID_SELECTION;
    }

    /**
     * Writes the same keys that onViewCreated reads.
     */
    private final void setArgs(Country country, MtaGetLuidException exception) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", (Serializable) country);
        bundle.putSerializable("get_luid_exception", (Serializable) exception);
        this.setArguments(bundle);
    }

    public static final LuidSelectionFragment newInstance(Country country, MtaGetLuidException exception) {
        return FACTORY.create(country, exception);
    }

    public static final void applyArguments(LuidSelectionFragment fragment, Country country, MtaGetLuidException exception) {
        fragment.setArgs(country, exception);
    }

    public static final class Factory {

        private Factory() {
        }

        public final LuidSelectionFragment create(Country country, MtaGetLuidException getLuidException) {
            // Rejecting nulls here ensures a fragment built by the factory carries both arguments
            // onViewCreated requires.
            Intrinsics.checkNotNullParameter(country, "");
            Intrinsics.checkNotNullParameter(getLuidException, "");
            LuidSelectionFragment result = new LuidSelectionFragment();
            LuidSelectionFragment.applyArguments(result, country, getLuidException);
            return result;
        }

        /**
         * FACTORY is built through this constructor with null; it only delegates to the private
         * one.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
