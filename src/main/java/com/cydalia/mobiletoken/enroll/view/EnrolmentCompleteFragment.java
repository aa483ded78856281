/*
 * Shows the final enrolment screen, whose title, description, code, bullet list and button label
 * are all filled through showContent. onViewCreated sets up the toolbar, wires the action button
 * to the presenter and then calls onViewReady. showContent and openMainScreen are the view
 * callbacks the presenter uses. The code text gets an accessibility delegate so it is announced
 * character by character. The binding is valid only between onCreateView and onDestroyView.
 */
package com.cydalia.mobiletoken.enroll.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.view.MTABaseActivity;

import javax.inject.Inject;

import common.BaseEnrolmentCompleteFragment;
import o.EnrolmentCompleteBinding;
import o.EnrolmentCompletePresenter;
import o.EnrolmentCompleteView;
import o.BulletTextBuilder;
import kotlin.jvm.internal.Intrinsics;
import o.MvpPresenter;
import o.TwoChannelEnrolManager;

public final class EnrolmentCompleteFragment extends BaseEnrolmentCompleteFragment implements EnrolmentCompleteView {
    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;

    private EnrolmentCompleteBinding binding;

    @Override
    public MvpPresenter createPresenter() {
        return (MvpPresenter) buildPresenter();
    }

    /**
     * Throws when binding is null, that is, outside the window between onCreateView and
     * onDestroyView.
     */
    private final EnrolmentCompleteBinding requireBinding() {
        EnrolmentCompleteBinding enrolmentCompleteBinding = binding;
        if (enrolmentCompleteBinding != null) {
            return enrolmentCompleteBinding;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not set the field.
     */
    public final TwoChannelEnrolManager getTwoChannelEnrolManager() {
        TwoChannelEnrolManager twoChannelEnrolManager2 = twoChannelEnrolManager;
        if (twoChannelEnrolManager2 != null) {
            return twoChannelEnrolManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    /**
     * Needs the injected manager, so injection must run before createPresenter.
     */
    protected EnrolmentCompletePresenter buildPresenter() {
        return new EnrolmentCompletePresenter(getTwoChannelEnrolManager());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        binding = EnrolmentCompleteBinding.inflate(layoutInflater, viewGroup, false);
        ScrollView root = requireBinding().getRootScrollView();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return (View) root;
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        // The toolbar is set up before the listener and onViewReady, so the screen is styled
        // before any content arrives.
        prepareScreen();
        final EnrolmentCompleteFragment enrolmentCompleteFragment = this;
        requireBinding().actionButton.setOnClickListener(
                view2 -> onContinueClick(enrolmentCompleteFragment, view2));

        ((EnrolmentCompletePresenter) getPresenter()).onViewReady();
    }

    /** The last step shows the logo toolbar, as EnrolmentCompleteActivity's screen does. */
    private void prepareScreen() {
        // Only an MTABaseActivity host gets the logo toolbar; any other host is left as it is.
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).setupLogoToolbar();
        }
    }

    private static final void onContinueClick(EnrolmentCompleteFragment enrolmentCompleteFragment, View view) {
        ((EnrolmentCompletePresenter) enrolmentCompleteFragment.getPresenter()).onContinueClicked();
    }

    @Override
    public void showContent(int i, String str, int i2, String str2, int i3, int i4, int i5, int i6, int i7) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        // i is a string resource with one format argument, and str is substituted into it.
        requireBinding().titleText.setText((CharSequence) getResources().getString(i, str));
        requireBinding().descriptionText.setText(i2);
        requireBinding().codeText.setText((CharSequence) str2);
        TextView textView = requireBinding().codeText;
        Intrinsics.checkNotNullExpressionValue(textView, "");
        // Attaches the delegate that makes screen readers spell out the code.
        setAccessibilityDescription(textView);
        TextView textView2 = requireBinding().infoText;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "");
        // The four resource ids i3 to i6 are joined into one bulleted text, built with the host
        // activity as context.
        textView2.setText(BulletTextBuilder.buildText((Context) requireActivity, new int[]{i3, i4, i5, i6}));
        // i7 is the string resource for the action button's label.
        requireBinding().actionButton.setText(getText(i7));
    }

    @Override
    public void openMainScreen() {
        startActivity(new Intent(getContext(), MainActivity.class));
        closeScreen();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        // Returns a fixed tracking URI instead of asking the presenter.
        return TrackingScreenUri.ENROL_READY;
    }

    private final void setAccessibilityDescription(TextView textView) {
        // Installs a new delegate on each showContent call, replacing the previous one on that
        // view.
        ViewCompat.setAccessibilityDelegate((View) textView,
                (AccessibilityDelegateCompat) new EnrolmentCompleteFragment$AccessibilityDelegate(textView));
    }
}
