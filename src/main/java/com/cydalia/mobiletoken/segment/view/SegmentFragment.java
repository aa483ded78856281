/*
 * Lists the customer segments for one country and moves on to the next enrolment screen the
 * presenter picks. newInstance stores the country as the "country" argument. onViewCreated builds
 * a vertical list backed by a SegmentAdapter that shares the presenter, reads the country back and
 * asks a CustomerSegmentPresenter, built from the injected TwoChannelEnrolManager, to load the
 * segments. The presenter answers through showSegments and the open methods, and each open method
 * starts another activity for the same country and then calls finishActivity. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.cydalia.mobiletoken.segment.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.enroll.EnrolmentActivity;
import com.cydalia.mobiletoken.inapp.InAppEnrolActivity;
import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;
import com.cydalia.mobiletoken.terms.AcceptTermsActivity;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.Country;
import common.CommonSelectionLayoutBinding;
import app.BaseMvpFragment;
import o.MvpPresenter;
import o.SegmentItem;
import shared.SegmentAdapter;
import o.CustomerSegmentPresenter;
import o.CustomerSegmentView;
import o.TwoChannelEnrolManager;
import app.Enrolment;

public final class SegmentFragment extends BaseMvpFragment implements CustomerSegmentView {
    public static final SegmentFragment.Companion Companion = new SegmentFragment.Companion((DefaultConstructorMarker)null);
    public static final int REQUEST_CODE;
    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;
    /**
     * Created in onViewCreated; if showSegments runs before that, it throws because the adapter is
     * null.
     */
    private SegmentAdapter adapter;
    private CommonSelectionLayoutBinding binding;

    // Lets the companion store the country argument on a new instance.
    public static final void setCountry(SegmentFragment fragment, Country country) {
        fragment.putCountry(country);
    }

    // Hands the concrete presenter to the base class under its general type.
    @Override
    public MvpPresenter providePresenter() {
        return (MvpPresenter) this.createPresenter();
    }

    /**
     * Outside the span from onCreateView to onDestroyView the binding is null, and reads fail with
     * "Required value was null.".
     */
    private final CommonSelectionLayoutBinding getBinding() {
        CommonSelectionLayoutBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return binding;
    }

    public final TwoChannelEnrolManager getTwoChannelEnrolManager() {
        TwoChannelEnrolManager manager = this.twoChannelEnrolManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        } else {
            return manager;
        }
    }

    /**
     * Builds a new presenter on each call from the injected manager, so injection must already
     * have happened or getTwoChannelEnrolManager throws.
     */
    protected CustomerSegmentPresenter createPresenter() {
        return new CustomerSegmentPresenter(this.getTwoChannelEnrolManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container.
        this.binding = CommonSelectionLayoutBinding.inflate(inflater, container, false);
        RelativeLayout root = this.getBinding().getRootLayout();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return (View)root;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding before the base teardown keeps the destroyed views from being held
        // and makes later getBinding calls fail at once.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        this.setActionBarTitle(R.string.GEN_SELECT_SEGMENT);
        RecyclerView listView = this.getBinding().methodSelectionRecyclerview;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        // 1 is the vertical orientation constant, so rows stack top to bottom.
        layoutManager.setOrientation(1);
        listView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        this.adapter = new SegmentAdapter();
        // The adapter gets the same presenter the fragment uses, and it receives it before the
        // adapter is set on the list.
        this.adapter.setPresenter(this.getPresenter());
        SegmentAdapter segmentAdapter = this.adapter;
        if (segmentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            segmentAdapter = null;
        }

        listView.setAdapter((RecyclerView.Adapter)segmentAdapter);
        Country country;
        // From API 33 the typed getSerializable overload is used; older versions read the value
        // untyped and then filter it by type.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle arguments = this.getArguments();
            country = arguments != null ? (Country)arguments.getSerializable("country", Country.class) : null;
        } else {
            Bundle arguments = this.getArguments();
            Object serializable;
            if (arguments != null) {
                serializable = arguments.getSerializable("country");
            } else {
                serializable = null;
            }

            // A stored value that is not a Country becomes null and then triggers the exception
            // below.
            country = serializable instanceof Country ? (Country)serializable : null;
        }

        // A missing or wrongly typed country argument is a programming error and crashes;
        // loadSegments starts loading the segments.
        if (country != null) {
            ((CustomerSegmentPresenter)this.getPresenter()).loadSegments(country);
        } else {
            throw new IllegalArgumentException("Country as argument is required");
        }
    }

    @Override
    public void showSegments(List<? extends SegmentItem> segments) {
        Intrinsics.checkNotNullParameter(segments, "");
        SegmentAdapter segmentAdapter = this.adapter;
        if (segmentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            segmentAdapter = null;
        }

        // The unchecked cast narrows the wildcard list for the adapter; notifyDataSetChanged then
        // rebinds every row, because no finer change is reported.
        segmentAdapter.setItems((List<SegmentItem>)segments);
        segmentAdapter = this.adapter;
        if (segmentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            segmentAdapter = null;
        }

        segmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void openMethodSelection(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        MethodSelectionActivity.Navigator companion = MethodSelectionActivity.NAVIGATOR;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        companion.start(context, country);
        // Each open method ends this way, starting the next screen first and then calling
        // finishActivity.
        this.finishActivity();
    }

    @Override
    public void openLanguageSelection(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        LanguageSelectionActivity.start(this.requireContext(), country);
        this.finishActivity();
    }

    @Override
    public void openEnrolment(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        // Enrolment from this screen always starts in the ENROL_WITH_ACTIVATION_CODE state, with
        // the boolean argument fixed to false.
        EnrolmentActivity.start(this.requireContext(), country, false, Enrolment.State.ENROL_WITH_ACTIVATION_CODE);
        this.finishActivity();
    }

    @Override
    public void openAcceptTerms(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        AcceptTermsActivity.Companion companion = AcceptTermsActivity.companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        companion.start(context, country);
        this.finishActivity();
    }

    @Override
    public void openInAppEnrol(Country country, String phone, String email) {
        Intrinsics.checkNotNullParameter(country, "");
        Intrinsics.checkNotNullParameter(phone, "");
        Intrinsics.checkNotNullParameter(email, "");
        // Phone and email were checked non-null above and are passed on together with the country.
        InAppEnrolActivity.start(this.requireContext(), country, phone, email);
        this.finishActivity();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        // A fixed tracking screen that does not depend on the presenter or the chosen segment.
        return TrackingScreenUri.ENROL_CUSTOMER_SEGMENT;
    }

    /**
     * Uses the same "country" key that onViewCreated reads back, and replaces any arguments
     * already set.
     */
    private final void putCountry(Country country) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", (Serializable)country);
        this.setArguments(bundle);
    }

    static {
        // Set to 8, the same value as SegmentActivity.REQUEST_CODE.
        REQUEST_CODE = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rejects a null country, then creates the fragment and stores the country as its argument
         * before returning it.
         */
        public final SegmentFragment newInstance(Country country) {
            Intrinsics.checkNotNullParameter(country, "");
            SegmentFragment fragment = new SegmentFragment();
            SegmentFragment.setCountry(fragment, country);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
