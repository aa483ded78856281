/*
 * Shows a two-card yes/no screen for a country passed in its arguments, and hands both the country
 * and the taps to an ActivationCodeOptionsCnPresenter. newInstance stores the country in the
 * arguments bundle under "country". onViewCreated reads it back, swaps in the _SE subtitle and
 * description strings when it is Country.SE, and throws if it is missing. The yes and no cards
 * call onFirstButtonClick and onSecondButtonClick on the presenter, which answers through the two
 * navigation methods: one pushes the activation-code order fragment, the other starts method
 * selection and then calls finishSelection. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import app.ActivationCodeChannelCnLayoutBinding;
import app.BaseMvpFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderCnFragment;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationCodeOptionsCnFragment extends BaseMvpFragment implements ActivationCodeOptionsCnView {
    public static final Companion Companion = new Companion(null);
    private ActivationCodeChannelCnLayoutBinding binding;

    /**
     * Set before the injector is called, so injectOnce injects at most once per fragment instance,
     * however often it is called.
     */
    private boolean optionsCnInjected;

    /** Injects through this screen's own injector, once; the base's injector is SegmentFragment's. */
    @Override
    protected void injectOnce() {
        if (!optionsCnInjected) {
            optionsCnInjected = true;
            ((ActivationCodeOptionsCnFragmentInjector) getComponent()).injectActivationCodeOptionsCnFragment(this);
        }
    }
    public static final int DEFAULT_COUNT = 8;

    /**
     * Delegates to putCountry, which replaces the whole arguments bundle. It must run before the
     * view is created, because onViewCreated requires the country.
     */
    public static final void setCountry(ActivationCodeOptionsCnFragment fragment, Country country) {
        fragment.putCountry(country);
    }

    @Override
    public BasePresenter providePresenter() {
        // Subclasses can swap the presenter by overriding createPresenter; its result is cast to
        // BasePresenter here.
        return (BasePresenter) createPresenter();
    }

    // The binding only exists between onCreateView and onDestroyView.
    private final ActivationCodeChannelCnLayoutBinding getBinding() {
        ActivationCodeChannelCnLayoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Thrown for any access outside the view's lifetime, such as a late callback that arrives
        // after onDestroyView.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    protected ActivationCodeOptionsCnPresenter createPresenter() {
        return new ActivationCodeOptionsCnPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // Inflated without attaching; the root returned below is what the fragment framework
        // attaches to the container.
        this.binding = ActivationCodeChannelCnLayoutBinding.inflate(layoutInflater, viewGroup, false);
        ScrollView rootView = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(rootView, "");
        return (View) rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropped before super.onDestroyView so the fragment holds no views once they are
        // destroyed; getBinding then throws until the next onCreateView.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        setTitle(R.string.ACTIVATION_CN_YESNO_TITLE);
        getBinding().yesWidgetCard.setOnClickListener(v -> onYesClicked(this, v));
        getBinding().noWidgetCard.setOnClickListener(v -> onNoClicked(this, v));
        Bundle arguments = getArguments();
        Country country;
        // A missing bundle, a missing key or a value of another type all end as null and reach the
        // exception below.
        Object serializable = arguments != null ? arguments.getSerializable("country") : null;
        if (serializable instanceof Country) {
            country = (Country) serializable;
        } else {
            country = null;
        }
        if (country != null) {
            // Only Country.SE changes texts; any other country keeps the layout's default subtitle
            // and yes-card description.
            if (country == Country.SE) {
                ActivationCodeChannelCnLayoutBinding binding = getBinding();
                binding.methodTitle.setTitle(getResources().getString(R.string.ACTIVATION_CN_YESNO_SUB_TITLE_SE));
                binding.yesWidgetCard.setDescription(getResources().getString(R.string.ACTIVATION_CN_YES_DESCRIPTION_SE));
            }
            ((ActivationCodeOptionsCnPresenter) getPresenter()).setCountry(country);
            return;
        }
        // Reached when the fragment was built without newInstance or setCountry, so no country
        // argument exists.
        throw new IllegalArgumentException("Country as argument is required");
    }

    private static final void onYesClicked(ActivationCodeOptionsCnFragment fragment, View view) {
        ((ActivationCodeOptionsCnPresenter) fragment.getPresenter()).onFirstButtonClick();
    }

    private static final void onNoClicked(ActivationCodeOptionsCnFragment fragment, View view) {
        ((ActivationCodeOptionsCnPresenter) fragment.getPresenter()).onSecondButtonClick();
    }

    @Override
    public void openActivationCodeOrder(Country country, boolean selected) {
        Intrinsics.checkNotNullParameter(country, "");
        showFragment((MvpBaseFragment) ActivationCodeOrderCnFragment.FACTORY.newInstance(country, selected), true);
    }

    @Override
    public void openMethodSelection(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        MethodSelectionActivity.Navigator companion = MethodSelectionActivity.NAVIGATOR;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        companion.start(requireContext, country);
        finishSelection();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_ACTIVATION_CODE_OPTIONS_CHANNEL_CN;
    }

    private final void putCountry(Country country) {
        // A fresh Bundle is used, so any arguments set earlier are discarded and only the country
        // remains.
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", country);
        setArguments(bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; the static Companion field passes null just to reach the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ActivationCodeOptionsCnFragment newInstance(Country country) {
            Intrinsics.checkNotNullParameter(country, "");
            ActivationCodeOptionsCnFragment fragment = new ActivationCodeOptionsCnFragment();
            ActivationCodeOptionsCnFragment.setCountry(fragment, country);
            return fragment;
        }
    }

    public static final ActivationCodeOptionsCnFragment newInstance(Country country) {
        return Companion.newInstance(country);
    }
}
