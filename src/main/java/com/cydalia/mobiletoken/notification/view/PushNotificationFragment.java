/*
 * Shows the push-notification prompt and passes the user's actions to an injected
 * PushNotificationPresenter. The presenter drives the screen back through the PushNotificationView
 * methods showContent, onUserActivated and openMain. onCreateView inflates the binding, and
 * onViewCreated labels and wires the single button and then calls onViewReady. The base class gets
 * the presenter through providePresenter, which returns the injected instance, so injectOnce must
 * have run before the base asks for it or getPushNotificationPresenter throws.
 */
package com.cydalia.mobiletoken.notification.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.settings.SettingsActivity;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import o.PushNotificationBinding;
import o.MvpPresenter;
import app.BaseMvpFragment;
import o.PushNotificationFragment_GeneratedInjector;
import shared.PushNotificationPresenter;
import shared.PushNotificationView;

public final class PushNotificationFragment extends BaseMvpFragment implements PushNotificationView {
    @Inject
    public PushNotificationPresenter pushNotificationPresenter;
    private PushNotificationBinding binding;

    /**
     * Guards injectOnce so the field injection runs at most once per fragment instance.
     */
    private boolean pushInjected;

    /** Injects through this screen's own injector, once; the base's injector is SegmentFragment's. */
    @Override
    protected void injectOnce() {
        if (!pushInjected) {
            pushInjected = true;
            ((PushNotificationFragment_GeneratedInjector) getComponent()).injectPushNotificationFragment(this);
        }
    }

    // Hands the concrete presenter to the base class under its general type.
    @Override
    public MvpPresenter providePresenter() {
        return (MvpPresenter) this.createPresenter();
    }

    private final PushNotificationBinding getBinding() {
        PushNotificationBinding binding = this.binding;
        // The binding is assigned in onCreateView, so any call that comes before it fails with
        // "Required value was null.".
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return binding;
    }

    public final PushNotificationPresenter getPushNotificationPresenter() {
        PushNotificationPresenter presenter = this.pushNotificationPresenter;
        // Null means injection has not yet run; the access throws instead of handing back null.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        } else {
            return presenter;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        this.binding = PushNotificationBinding.inflate(inflater, container, false);
        CoordinatorLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return (View)root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        this.getBinding().positiveButton.setText(this.getText(R.string.ENROLMENT_COMPLETE_WITH_LUID_BUTTON));
        // The click goes through the base class's presenter reference, cast back to the concrete
        // type, and that reference is the instance createPresenter supplied.
        this.getBinding().positiveButton.setOnClickListener((v) -> {
            ((PushNotificationPresenter)this.getPresenter()).onButtonClick();
        });
        ((PushNotificationPresenter)this.getPresenter()).onViewReady();
    }

    @Override
    public void showContent(int actionBarTitle, int title, int message) {
        this.setActionBarTitle(actionBarTitle);
        this.getBinding().dialogIcon.setImageResource(R.drawable.app_icon);
        this.getBinding().infoTitle.setText(title);
        this.getBinding().infoDescription.setText(message);
    }

    @Override
    public void onUserActivated(ActiveUser activeUser) {
        Intrinsics.checkNotNullParameter(activeUser, "");
        SettingsActivity.Companion companion = SettingsActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // Opens settings for the activated user with the boolean flag set to true, then finishes
        // the host activity so this screen is not left behind it.
        companion.startWithBiometricSetup(context, activeUser, true);
        this.finishActivity();
    }

    @Override
    public void openMain() {
        // Starts the main screen with a plain explicit intent and no extra flags, then finishes
        // the host activity.
        this.startActivity(new Intent(this.getContext(), MainActivity.class));
        this.finishActivity();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        // The tracking screen is whatever the presenter reports, unlike SegmentFragment, which
        // returns a fixed value.
        return ((PushNotificationPresenter)this.getPresenter()).getScreenUri();
    }

    protected PushNotificationPresenter createPresenter() {
        // Returns the injected presenter instead of building a new one, so every call yields the
        // same object.
        return this.getPushNotificationPresenter();
    }
}
