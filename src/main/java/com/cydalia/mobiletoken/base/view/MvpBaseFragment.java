/*
 * Base fragment for MVP screens. It inflates the layout a subclass names, creates its presenter
 * once and attaches it in onViewCreated, and detaches it in onDestroyView, so the same presenter
 * survives a view being recreated. Host activities route back presses and leave hints through
 * handleBackPressed and onUserLeave to that presenter. The injected demo-mode, analytics, crash
 * and device helpers must be set before onViewCreated and onResume, which dereference them.
 * Navigation helpers swap fragments into the activity's R.id.container, and most activity helpers
 * act only when the host is an MTABaseActivity.
 */
package com.cydalia.mobiletoken.base.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.ncc.NccInputField;

import javax.inject.Inject;

import common.AccessibilityHelper;
import o.AnalyticsTracker;
import app.CrashReporter;
import shared.DemoModeManager;
import common.MemoryTrimListener;
import o.MvpPresenter;
import o.MvpView;
import o.DeviceInfoProvider;
import common.TrackingCallbacks;
import common.ViewUtils;

public abstract class MvpBaseFragment<V extends MvpView, P extends MvpPresenter<V>> extends Fragment implements TrackingCallbacks {

    private P presenter;

    @Inject
    public DemoModeManager demoModeManager;

    @Inject
    public AnalyticsTracker analyticsTracker;

    @Inject
    public CrashReporter crashlyticsManager;

    @Inject
    public DeviceInfoProvider platformUtils;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.setupView(view);
        CommonDialogFragment.setResultListener(getParentFragmentManager(), this, this::onDialogResult);

        // The demo banner is shown or hidden from the current demo-mode state each time the view
        // is created.
        setActivityMinimized(demoModeManager.isDemoMode());

        // A presenter is created only when none exists, so a view recreated after onDestroyView
        // reuses the same presenter and only re-attaches it.
        if (getPresenter() == null) {
            presenter = createPresenter();
        }

        presenter.attachView(asView());
    }

    /**
     * Ignores the request key and bundle: any result that arrives opens the app settings and then
     * finishes the host activity.
     */
    private void onDialogResult(String requestKey, Bundle bundle) {
        platformUtils.openAppSettings();
        finishActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is tracked only when READ_PHONE_STATE is granted. Otherwise the info dialog
        // is shown instead, and because this runs on every onResume, the dialog is shown again on
        // each resume until the permission is granted.
        if (checkPhoneStatePermission()) {
            analyticsTracker.trackScreen(this);
        }
    }

    protected abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        int layoutRes = getLayoutRes();
        // 0 is what getLayoutId returns by default, so a subclass must override getLayoutRes,
        // getLayoutId or this method. Inflating with attachToRoot false leaves adding the view to
        // the container to the fragment manager.
        if (layoutRes == 0) {
            throw new IllegalStateException("must override either layoutRes() or onCreateView()");
        }
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onDestroyView() {
        // The presenter may be null if the view was destroyed before onViewCreated ran.
        // cleanUpActivity uses requireActivity, so this needs the fragment to still be attached.
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
        cleanUpActivity();
        super.onDestroyView();
    }

    // Allow subclasses to override this if other layout layout resource
    protected int getLayoutRes() {
        return getLayoutId();
    }

    // The layout that most screens give under this name; 0 means none.
    public int getLayoutId() {
        return 0;
    }

    // Returns true if the presenter handled the back press
    public final boolean handleBackPressed() {
        // False when there is no presenter, which lets MtaFragmentActivity fall back to the
        // default back handling.
        return getPresenter() != null && getPresenter().onBackPressed();
    }

    public final void onUserLeave() {
        if (getPresenter() != null) {
            getPresenter().onUserLeave();
        }
    }

    public final FragmentManager getActivityFragmentManager() {
        // Null when the fragment is detached; every caller in this class checks for that.
        return getActivity() != null ? getActivity().getSupportFragmentManager() : null;
    }

    public final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public final void finishActivityWithAnimation(int enterAnimationResId, int exitAnimationResId) {
        if (getActivity() != null) {
            getActivity().finish();
            // Called right after finish so that the given animations replace the default closing
            // transition.
            getActivity().overridePendingTransition(enterAnimationResId, exitAnimationResId);
        }
    }

    public final boolean popBackStack() {
        FragmentManager fragmentManager = getActivityFragmentManager();

        // Only pop back stack if there is something to pop
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {

            // The pop is asynchronous, so true means a pop was queued, not that it has already
            // happened.
            fragmentManager.popBackStack();
            return true;
        }

        return false;
    }

    public final boolean isActivityFinishing() {
        return getActivity() != null && getActivity().isFinishing();
    }

    protected void setKeyboardVisible(Context context, View view, boolean keyboardVisible) {

        if (context != null && view != null) {

            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null) {

                // When accessibility is on, a request to show falls through to the else branch, so
                // the field is blurred and the keyboard hidden instead.
                if (keyboardVisible && !AccessibilityHelper.INSTANCE.isAccessibilityEnabled(requireContext())) {

                    // Show the keyboard after a short delay
                    view.postDelayed(() -> {

                        // Runs 100 ms later on the view's handler; the custom input field gets its
                        // focus callback before the keyboard is forced up.
                        if (view instanceof NccInputField)
                            ((NccInputField) view).onFocus();

                        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    }, 100);
                } else {
                    if (view instanceof NccInputField)
                        ((NccInputField) view).onBlur();

                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * This and the helpers below delegate only when the host is an MTABaseActivity and silently do
     * nothing otherwise. requireActivity throws IllegalStateException if the fragment is detached.
     */
    protected void setActivityMinimized(boolean minimized) {
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).setDemoBannerVisible(minimized);
        }
    }

    public void refreshActivity() {
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).disableDemoMode();
        }
    }

    protected void restoreActivity() {
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).createDemoModeSnackbar();
        }
    }

    protected void runExtraCommand() {
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).showDemoModeSnackbar();
        }
    }

    protected void cleanUpActivity() {
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).dismissDemoModeSnackbar();
        }
    }

    public void setProgressVisible(boolean visible) {
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).setProgressVisible(visible);
        }
    }

    public void onUserLeaveActivity() {
        // Calls the activity's onUserLeaveHint directly. With MtaFragmentActivity as host, that
        // routes back to onUserLeave of the first fragment in the manager.
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).onUserLeaveHint();
        }
    }

    protected void setActivityFlag(boolean flag) {
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).setOrientationLocked(flag);
        }
    }

    protected void showProgress() {
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).showProgress();
        }
    }

    protected void hideProgress() {
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).hideProgress();
        }
    }

    protected void setTitleRes(int titleResId) {
        if (requireActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) requireActivity()).setTitleRes(titleResId);
        }
    }

    /**
     * setTitle, setToolbarTitle and setActionBarTitle all end in the activity's setTitleRes.
     */
    public void setTitle(int titleResId) {
        setTitleRes(titleResId);
    }

    // Back within the activity's fragments, or out of the activity when none is left to pop.
    public void navigateBack() {
        // Uses the result of popBackStack: it pops when an entry exists and finishes the activity
        // only when the stack is empty.
        if (!popBackStack()) {
            finishActivity();
        }
    }

    // The names that the enrolment and notification screens give to the members above.
    public MvpPresenter<V> providePresenter() {
        return createPresenter();
    }

    public void setToolbarTitle(int titleResId) {
        setTitle(titleResId);
    }

    public void setActionBarTitle(int titleResId) {
        setTitle(titleResId);
    }

    // Dialogs go to the manager that the screens listen on for their results.
    public FragmentManager getDialogFragmentManager() {
        // getParentFragmentManager throws IllegalStateException when the fragment is not
        // associated with a manager.
        return getParentFragmentManager();
    }

    /**
     * finishFlow, closeScreen, finishScreen and finishSelection all finish the whole host activity
     * and never pop the back stack.
     */
    public void finishFlow() {
        finishActivity();
    }

    public void closeScreen() {
        finishActivity();
    }

    public void finishScreen() {
        finishActivity();
    }

    public void finishSelection() {
        finishActivity();
    }

    public void navigateTo(MvpBaseFragment fragment, boolean addToBackStack) {
        // Forwards to the public showFragment overload, so the default slide animations apply.
        showFragment(fragment, addToBackStack);
    }

    /**
     * Sets only enter and exit animations, with no pop animations, and never adds the change to
     * the back stack. When detached it does nothing.
     */
    protected void showFragment(MvpBaseFragment fragment, int enterAnimationResId, int exitAnimationResId) {
        String tag = fragment.getClass().getSimpleName();

        FragmentManager fragmentManager = getActivityFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().setCustomAnimations(enterAnimationResId, exitAnimationResId).replace(R.id.container, fragment, tag).commitAllowingStateLoss();
        }
    }

    protected void showFragment(MvpBaseFragment fragment) {
        showFragment(fragment, false);
    }

    public void showFragment(MvpBaseFragment fragment, boolean addToBackStack) {
        // The simple class name serves as both the tag and the back-stack name.
        String tag = fragment.getClass().getSimpleName();

        FragmentManager fragmentManager = getActivityFragmentManager();
        if (fragmentManager != null) {

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(tag);
            }
            // setCustomAnimations must come before replace, because it applies only to operations
            // added after it. The last two resource ids play when this entry is popped.
            fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                    .replace(R.id.container, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }

    @SuppressWarnings("unchecked")
    protected V asView() {
        return (V) this;
    }

    public P getPresenter() {
        return presenter;
    }

    public boolean checkPhoneStatePermission() {
        // requireContext throws when detached. The dialog goes to the activity's manager, and
        // false tells onResume to skip tracking.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Phone state permission missing, show dialog
            new CommonDialogFragment.Builder()
                    .setIcon(R.drawable.ic_info)
                    .setMessage(R.string.ANDR_ERR_PHONE_PERMISSION)
                    .withDefaults()
                    .build()
                    .show(getActivityFragmentManager());
            return false;
        }
        return true;
    }

    public String getPlatformString(int id, int stringId) {
        // Passes the current activity, which is null when detached, along with both ids to the
        // injected provider.
        return platformUtils.getDisplayString(getActivity(), id, stringId);
    }

    public String getFormattedString(int id, String argument, int swStringId) {
        return platformUtils.getDisplayStringWithTimestamp(getActivity(), id, argument, swStringId);
    }

    public String getFormattedStringReordered(int id, String argument, int swStringId) {
        // Takes the same inputs as getFormattedString but calls a different provider method, with
        // argument placed ahead of id.
        return platformUtils.getFormattedString(getActivity(), argument, id, swStringId);
    }

    public void logError(Throwable throwable, String customKey) {
        // Reports through the injected CrashReporter, tagged with the given custom key.
        crashlyticsManager.report(throwable, customKey);
    }

    @Override
    public void trackElement(TrackingElementId elementId, String elementName, String elementType) {
        // TrackingCallbacks events are forwarded unchanged to the injected analytics tracker.
        analyticsTracker.trackEvent(elementId, elementName, elementType);
    }

    @Override
    public void trackListener(MemoryTrimListener memoryTrimListener, String elementName, String elementType) {
        analyticsTracker.trackWithListener(memoryTrimListener, elementName, elementType);
    }

}
