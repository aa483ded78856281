/*
 * Shows one user's settings as a vertical list and passes list actions to a presenter, which
 * answers by calling this view's display and navigation methods. The user travels in the arguments
 * bundle from newInstance, is read in onViewCreated (from saved state after recreation) and is
 * handed to the presenter on each resume. Removing a user goes through a dialog tagged with a
 * request key, and its result comes back through a listener registered in onViewCreated. The
 * injected services must be set before the presenter or the view is created, because their getters
 * throw when a service is missing.
 */
package com.cydalia.mobiletoken.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.alias.update.view.UpdateAliasFragment;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.enroll.EnrolmentActivity;
import com.cydalia.mobiletoken.settings.SettingsActivity;
import com.cydalia.mobiletoken.language.view.LanguageFragment;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import o.ConfirmationMessageProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import shared.DemoModeManager;
import o.FingerprintService;
import shared.LanguageUtils;
import o.MvpPresenter;
import o.DeviceInfoProvider;
import util.auth.cipher.reflect.ReflectionCache;
import o.UserSettingsAdapter;
import o.InjectableMvpFragment;
import o.ListItem;
import o.UserSettingsView;
import shared.UserManager;
import o.PinChangeFlow;
import o.UserSettingsPresenter;
import o.UserListState;

public final class UserSettingsFragment extends InjectableMvpFragment<UserSettingsView, UserSettingsPresenter> implements UserSettingsView, UserSettingsAdapter.SettingsListener {

    /**
     * Key for the ActiveUser in both the arguments bundle and the saved-state bundle, so either
     * can be read back the same way.
     */
    @NonNull
    private static final String USER_KEY = "user";

    /**
     * Request key for the remove-user dialog; onRemoveUserResult acts only on results carrying it.
     */
    @NonNull
    private static final String REMOVE_USER_KEY = "removeUserKey";

    /**
     * Field-injected services; most are read through the getters below, which fail fast when
     * injection has not run, while userListState is read directly in createPresenter.
     */
    @Inject
    public DeviceInfoProvider platformUtils;
    @Inject
    public LanguageUtils languageUtils;
    @Inject
    public UserManager userManager;
    @Inject
    public ConfirmationMessageProvider confirmationMessageProvider;
    @Inject
    public FingerprintService fingerprintService;
    @Inject
    public DemoModeManager demoModeManager;
    @Inject
    public UserListState userListState;

    /**
     * Created in onViewCreated; getAdapter throws if it is read before then.
     */
    public UserSettingsAdapter adapter;

    /**
     * Set at the end of onViewCreated, shown on each resume and written to the saved state.
     */
    private ActiveUser activeUser;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Puts the user in the arguments bundle, which Android keeps when it recreates the
         * fragment through the no-argument constructor.
         */
        public final UserSettingsFragment newInstance(@NonNull final ActiveUser user) {
            final Bundle args = new Bundle();
            args.putParcelable(USER_KEY, user);
            final UserSettingsFragment fragment = new UserSettingsFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public UserSettingsFragment() {
    }

    @NonNull
    public static UserSettingsFragment newInstance(@NonNull final ActiveUser user) {
        return Companion.newInstance(user);
    }

    /**
     * Gathers the injected services, gets the header object reflectively and builds a new
     * presenter from them, so each call returns a fresh presenter. Any throwable, checked or not,
     * leaves through sneakyThrow without being wrapped.
     */
    protected UserSettingsPresenter createPresenter() {
        try {
            final DeviceInfoProvider platformUtils = getPlatformUtils();
            final LanguageUtils languageUtils = getLanguageUtils();
            final FingerprintService fingerprintService = getFingerprintService();
            final PinChangeFlow header;
            // The header is obtained through a reflectively resolved method that is cached after the first lookup.
            try {
                Object method = ReflectionCache.cache.get(-2088485240);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(View.resolveSize(0, 0) + 122,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 60781),
                            21 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("onNavigationEvent", null);
                    ReflectionCache.cache.put(-2088485240, method);
                }
                // A null receiver and null arguments call the resolved method as a static method
                // with no parameters.
                header = (PinChangeFlow) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the called method in an
                // InvocationTargetException, so throwing the cause brings up the original error; a
                // throwable without a cause is rethrown as it is.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The arguments must keep the presenter constructor's order; userListState is passed
            // as the field holds it, with no uninitialized check.
            return new UserSettingsPresenter(platformUtils,
                                             userListState,
                                             fingerprintService,
                                             header,
                                             getUserManager(),
                                             getConfirmationMessageProvider());
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.settings_recycleview;
    }

    @Override
    public MvpPresenter providePresenter() {
        return createPresenter();
    }

    @NonNull
    public final UserSettingsAdapter getAdapter() {
        if (adapter != null) {
            return adapter;
        }
        // This Kotlin helper always throws, so the return null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setAdapter(@NonNull UserSettingsAdapter settingsAdapter) {
        // Throws on null, so the adapter field is never cleared through this setter.
        Intrinsics.checkNotNullParameter(settingsAdapter, "");
        adapter = settingsAdapter;
    }

    @NonNull
    public final DemoModeManager getDemoModeManager() {
        if (demoModeManager != null) {
            return demoModeManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @NonNull
    public final LanguageUtils getLanguageUtils() {
        if (languageUtils != null) {
            return languageUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @NonNull
    public final DeviceInfoProvider getPlatformUtils() {
        if (platformUtils != null) {
            return platformUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @NonNull
    public final UserManager getUserManager() {
        if (userManager != null) {
            return userManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @NonNull
    public final ConfirmationMessageProvider getConfirmationMessageProvider() {
        if (confirmationMessageProvider != null) {
            return confirmationMessageProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @NonNull
    public final FingerprintService getFingerprintService() {
        if (fingerprintService != null) {
            return fingerprintService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.V13_MANAGE_USERS_TITLE);

        // Dialog results from the parent fragment manager are routed to onRemoveUserResult for as
        // long as this fragment's lifecycle is active.
        CommonDialogFragment.Companion.setResultListener(getParentFragmentManager(),
                                              this,
                                              (requestKey, result) -> onRemoveUserResult(this,
                                                                                         requestKey,
                                                                                         result));
        // Demo mode is read once per view creation and fixed into the adapter at construction.
        setAdapter(new UserSettingsAdapter(getContext(), getDemoModeManager().isDemoMode()));
        // Registering this fragment as the listener is what connects row taps to the callbacks
        // below.
        getAdapter().setListener(this);
        final RecyclerView recyclerView = view.findViewById(R.id.settings_recyclerview);
        final LinearLayoutManager layoutMgr = new LinearLayoutManager(getContext());
        layoutMgr.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutMgr);
        recyclerView.setAdapter(getAdapter());
        final ActiveUser user;
        // On first creation the user comes from the arguments; after recreation the saved bundle
        // is used, since onSaveInstanceState stores the current user under the same key.
        if (savedInstanceState == null) {
            final Bundle requireArguments = requireArguments();
            Intrinsics.checkNotNullExpressionValue(requireArguments, "");
            user = getUserArgument(requireArguments);
        } else {
            user = getUserArgument(savedInstanceState);
        }
        // A missing user in either bundle stops the fragment here rather than letting a null user
        // reach the presenter.
        if (user == null) {
            throw new IllegalArgumentException("No arguments provided!");
        }
        activeUser = user;
    }

    private static final void onRemoveUserResult(final UserSettingsFragment fragment,
                                                 final String requestKey,
                                                 final Bundle result) {
        // Results carrying another result key are ignored; for this dialog the cancelled flag goes
        // to the presenter, which decides whether to remove the user.
        if (Intrinsics.areEqual(CommonDialogFragment.Companion.getResultKey(result), REMOVE_USER_KEY)) {
            ((UserSettingsPresenter) fragment.getPresenter()).onRemoveUserConfirmed(CommonDialogFragment.Companion.wasCancelled(
                    result));
        }
    }

    @SuppressWarnings("deprecation")
    @Nullable
    private final ActiveUser getUserArgument(@NonNull final Bundle args) {
        // From API 33 the type-checked getParcelable overload is used; older releases fall back to
        // the untyped one, which is deprecated, hence the warning suppression.
        if (Build.VERSION.SDK_INT >= 33) {
            return args.getParcelable(USER_KEY, (Class<ActiveUser>) ActiveUser.class);
        }
        return args.getParcelable(USER_KEY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the language or alias screens asks the
        // presenter to show the user again; if the permission check returns false, nothing is
        // shown.
        if (checkPhoneStatePermission()) {
            ((UserSettingsPresenter) getPresenter()).showUser(activeUser);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "");
        super.onSaveInstanceState(outState);
        // Stores the current user under USER_KEY, where onViewCreated looks first once a saved
        // state exists.
        outState.putParcelable(USER_KEY, activeUser);
    }

    /**
     * Each adapter callback maps to one presenter method; the presenter then decides what this
     * view shows or where it navigates.
     */
    @Override
    public void onPinClicked() {
        ((UserSettingsPresenter) getPresenter()).onChangePin();
    }

    @Override
    public void onNameClicked() {
        ((UserSettingsPresenter) getPresenter()).onChangeName();
    }

    @Override
    public void onLanguageClicked() {
        ((UserSettingsPresenter) getPresenter()).onChangeLanguage();
    }

    /**
     * Goes straight to the same presenter path as a confirmed dialog, passing false as the
     * cancelled flag.
     */
    @Override
    public void onRemoveUserConfirmed() {
        ((UserSettingsPresenter) getPresenter()).onRemoveUserConfirmed(false);
    }

    @Override
    public void onSoundToggled(boolean enabled) {
        ((UserSettingsPresenter) getPresenter()).onSoundsChanged(enabled);
    }

    @Override
    public void onVibrateToggled(boolean enabled) {
        ((UserSettingsPresenter) getPresenter()).onVibrateChanged(enabled);
    }

    @Override
    public void onRemoveUserRequested() {
        ((UserSettingsPresenter) getPresenter()).onRemoveUser();
    }

    @Override
    public void onFingerprintClicked() {
        ((UserSettingsPresenter) getPresenter()).onActivateBiometrics();
    }

    @Override
    public void showUsers(@NonNull List<? extends ListItem> users) {
        Intrinsics.checkNotNullParameter(users, "");
        // The adapter keeps its own copy of the list.
        getAdapter().setItems(users);
        // Redraws the whole list, because no finer change notifications are sent.
        getAdapter().notifyDataSetChanged();
    }

    public static final int MAX_USERS = 8;

    @Override
    public void showInfoDialog(@NonNull final String title,
                               @NonNull final String message,
                               boolean twoButtons) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(message, "");
        // When the fragment is not attached, getActivity returns null and the dialog is skipped
        // without an error.
        if (getActivity() != null) {
            getLanguageUtils().showDialog((Context) getActivity(), title, message, twoButtons);
        }
    }

    @Override
    public void navigateToLanguage(@NonNull final ActiveUser user) {
        Intrinsics.checkNotNullParameter(user, "");
        // The language and alias screens open as fragments through showFragment, while biometric
        // setup and enrolment start activities.
        showFragment(LanguageFragment.newInstance(user), true);
    }

    @Override
    public void navigateToBiometricSetup(@NonNull final ActiveUser user) {
        Intrinsics.checkNotNullParameter(user, "");
        SettingsActivity.Companion.startWithBiometricSetup(requireContext(), user, false);
    }

    @Override
    public void navigateToEnrolment(@NonNull final ActiveUser user) {
        Intrinsics.checkNotNullParameter(user, "");
        EnrolmentActivity.startForUser(getContext(), user);
    }

    @Override
    public void navigateToUpdateAlias(@NonNull final ActiveUser user) {
        Intrinsics.checkNotNullParameter(user, "");
        showFragment(UpdateAliasFragment.newInstance(user), true);
    }

    @Override
    public void navigateBackIfInvalid() {
        // Only a logged-out state leads back to the main screen; otherwise the call does nothing.
        if (!getUserManager().isLoggedIn()) {
            startActivity(new Intent(getContext(), MainActivity.class));
            finishActivity();
        }
    }

    @Override
    public void applyLocale(@NonNull final String languageCode,
                            @NonNull final String countryCode,
                            boolean updateServerSide) {
        getLanguageUtils().applyLocale(requireContext(), languageCode, countryCode, updateServerSide);
    }

    @Override
    public void navigateToMain() {
        // Unlike navigateBackIfInvalid, this opens the main screen and finishes the activity with
        // no check.
        startActivity(new Intent(getContext(), MainActivity.class));
        finishActivity();
    }

    @Override
    public void showRemoveUserDialog(int title,
                                     @NonNull String username,
                                     int button,
                                     @Nullable final Integer textColor) {
        Intrinsics.checkNotNullParameter(username, "");
        // The title resource is used as a format string with the username as its argument; for
        // example, a resource text "Remove %s?" and username "user1" give "Remove user1?".
        final CommonDialogFragment.Builder message = new CommonDialogFragment.Builder().setIcon(
                R.drawable.ic_info)
                .setMessage(
                        String.format(getResources().getString(title),
                                      username));
        final CommonDialogFragment.Builder negativeButton = message.setPositiveButton(
                        button)
                .setNegativeButton(R.string.GEN_BTN_CANCEL)
                .setRequestKey(REMOVE_USER_KEY);
        // The presenter's body text (the last user's note), when given, goes under the question.
        if (textColor != null) {
            // When this argument is present, the formatted text is moved into the title and the
            // message is replaced by the resource the argument names.
            negativeButton.setTitle(String.format(getResources().getString(title), username)).setMessage(textColor);
        }
        negativeButton.build().show(getDialogFragmentManager());
    }

    @Override
    public void showErrorDialog(@StringRes final int message) {
        // Shows only an icon and the given string resource as the title; no buttons are set here.
        new CommonDialogFragment.Builder().setIcon(R.drawable.ic_info)
                .setTitle(message)
                .build()
                .show(getDialogFragmentManager());
    }

    @NonNull
    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        // Screen identifier reported for analytics when this fragment is tracked.
        return TrackingScreenUri.SETTINGS_USER;
    }

    /**
     * The type parameter is inferred as an unchecked exception at the call site and the cast is
     * erased, so the original throwable is thrown unchanged, with no wrapping and no throws clause
     * needed.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
