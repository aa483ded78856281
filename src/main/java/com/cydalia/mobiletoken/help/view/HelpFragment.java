/*
 * Shows the help list and carries out the actions its presenter asks for: placing a phone call,
 * opening web links and legal pages, returning to another activity, and switching on demo mode.
 * onViewCreated fills the adapter with the demo-mode manager's help items and routes adapter
 * events to the presenter. It calls load only when the arguments supplied a country. A call goes
 * through pendingCallIntent, which showNumber shares with the permission callback. Demo mode is
 * offered through a confirmation dialog; a positive answer stores the current language and
 * recreates the activity.
 */
package com.cydalia.mobiletoken.help.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.view.LegalPolicyActivity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import o.BasePresenter;
import o.ConfirmationDialogFragment;
import o.Country;
import shared.DemoModeManager;
import o.HelpFragmentBase;
import o.InfoListAdapter;
import o.HelpContract;
import o.ListItem;
import o.HelpPresenter;
import o.HelpView;
import shared.LanguageUtils;
import o.DeviceInfoProvider;
import o.ToastUtils;

public class HelpFragment extends HelpFragmentBase<HelpView, HelpPresenter> implements HelpView, ConfirmationDialogFragment.ConfirmationListener {

    @Inject public DemoModeManager demoModeManager;
    @Inject public DeviceInfoProvider platformUtils;
    @Inject public LanguageUtils languageUtils;

    private InfoListAdapter adapter;
    private String activityClass;
    private Country country;
    /**
     * Holds the dialog last built by showDemoModeDialog, so it can be dismissed and shown again
     * after a configuration change.
     */
    private ConfirmationDialogFragment demoModeDialog;
    /**
     * Set by showNumber before any permission request and read by onPermissionResult, so a granted
     * permission places the call the user picked.
     */
    private Intent pendingCallIntent;
    /**
     * Registered in a field initializer so the registration happens while the fragment is
     * constructed, before it is created.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /**
     * Uses pendingCallIntent set by showNumber, which must run before the permission request.
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            startActivity(pendingCallIntent);
        } else {
            // A false value after a denial means the system will not show the prompt again, so the
            // user gets a message with only a cancel button instead.
            boolean showPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
            if (!showPermissionRationale) {
                CommonDialogFragment.Builder dialogBuilder = new CommonDialogFragment.Builder()
                        .setIcon(R.drawable.ic_info)
                        .setMessage(R.string.ANDR_ERR_PHONE_PERMISSION)
                        .setNegativeButton(R.string.GEN_BTN_CANCEL)
                        .setCancellable(true);
                dialogBuilder.build().show(getDialogFragmentManager());
            }
        }
    }

    @Override public HelpPresenter createPresenter() {
        return createHelpPresenter();
    }

    /**
     * The three values go into the arguments so they survive fragment recreation; onViewCreated
     * reads them back under the same keys.
     */
    public static HelpFragment newInstance(Country country, String activityClass, boolean showOnlyNumbers) {
        final Bundle args = new Bundle();
        args.putString("return_activity", activityClass);
        args.putSerializable("country", country);
        args.putBoolean("show_only_numbers", showOnlyNumbers);

        final HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle(R.string.V09_HELP);

        // Any result delivered to this listener opens the app settings page; the request key and
        // the bundle are ignored.
        CommonDialogFragment.setResultListener(getParentFragmentManager(), this, this::onDialogResult);

        // The adapter starts with the demo-mode manager's help items, so the list has content even
        // when the presenter is never loaded; showItems replaces them later.
        adapter = new InfoListAdapter(demoModeManager.isDemoMode());
        adapter.setItems(demoModeManager.getHelpItems());
        // The presenter must also implement HelpContract.HelpActions, or this cast throws
        // ClassCastException.
        adapter.setListener((HelpContract.HelpActions) getPresenter());

        RecyclerView recyclerView = view.findViewById(R.id.help_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        boolean showOnlyNumbers = false;

        // When arguments exist, both the country and the class name must be present, or the
        // fragment throws. With no arguments, as in HelpActivity's default content, country stays
        // null.
        if (getArguments() != null) {
            activityClass = getArguments().getString("return_activity", null);
            country = (Country) getArguments().getSerializable("country");
            if (country == null || activityClass == null) {
                throw new IllegalArgumentException("country or activityClass is null");
            }
            showOnlyNumbers = getArguments().getBoolean("show_only_numbers", false);
        }

        // For example, a fragment made with new HelpFragment() has a null country, so load is
        // skipped and the initial items remain.
        if (isHostReady()) {
            ((HelpPresenter) getPresenter()).load(country, activityClass, showOnlyNumbers);
        }
    }

    /** The host hands the fragment its country and return screen in the arguments; a bare host gives none. */
    private boolean isHostReady() {
        return country != null;
    }

    private void onDialogResult(String requestKey, Bundle result) {
        platformUtils.openAppSettings();
    }

    @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A demo dialog that is showing is dismissed and then shown again by hideDemoModeDialog.
        if (isDemoDialogShowing()) {
            hideDemoModeDialog();
        }
    }

    protected HelpPresenter createHelpPresenter() {
        return new HelpPresenter(platformUtils, languageUtils);
    }

    @Override
    public int getLayoutId() {
        return R.layout.help_layout;
    }

    @Override
    public void showItems(List<ListItem> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * If the class name cannot be resolved, this throws a RuntimeException and the help screen is
     * not finished.
     */
    @Override
    public void closeWithNumber(String className) {
        // The class name is resolved at run time; the target activity is started before this
        // screen finishes.
        try {
            startActivity(new Intent(getContext(), Class.forName(className)));
        } catch (ClassNotFoundException exception) {
            throw new RuntimeException("Could not create fragment for class '" + className + "'", exception);
        }
        finishActivity();
    }

    public void showMessage(@StringRes int message) {
        // A zero resource id counts as no message, and an empty string also produces no toast.
        String msg = message != 0 ? getString(message) : null;
        if (msg != null && msg.length() > 0) {
            ToastUtils.showToast(requireContext(), msg);
        }
    }

    @Override
    public void showTerms(Country country) {
        // The three legal screens open the same activity and differ only in the page key: "terms",
        // "safety" or "opensource".
        LegalPolicyActivity.start(requireContext(), country, "terms");
    }

    @Override
    public void showSafeUsage(Country country) {
        LegalPolicyActivity.start(requireContext(), country, "safety");
    }

    @Override
    public void showOpenSourceLicence(Country country) {
        LegalPolicyActivity.start(requireContext(), country, "opensource");
    }

    @Override
    public void showNumber(String numberToCall) {
        // The intent is built before the permission check so that the permission callback can
        // start the same call. For example, a number 123 becomes the URI tel:123.
        pendingCallIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numberToCall));
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(pendingCallIntent);
        } else {
            permissionLauncher.launch(Manifest.permission.CALL_PHONE);
        }
    }

    public void showDemoModeDialog() {
        // A new dialog is built only when no fragment is registered under the tag; otherwise the
        // instance held in demoModeDialog is shown again.
        if (getParentFragmentManager().findFragmentByTag("DEMO_MODE_DIALOG_TAG") == null) {
            this.demoModeDialog = ConfirmationDialogFragment.newInstance(
                    R.drawable.demo_account,
                    getString(R.string.DEMO_MODE_WELCOME_TITLE),
                    getString(R.string.DEMO_MODE_WELCOME_TEXT),
                    null,
                    getString(R.string.GEN_BTN_OK),
                    getString(R.string.GEN_BTN_CANCEL),
                    true, true
            );
        }
        demoModeDialog.setTargetFragment(this, 1);
        demoModeDialog.show(getParentFragmentManager(), "DEMO_MODE_DIALOG_TAG");
    }

    private boolean isDemoDialogShowing() {
        return demoModeDialog != null && demoModeDialog.isAdded();
    }

    private void hideDemoModeDialog() {
        // After dismissing, any fragment still registered under the tag is removed before the
        // dialog is shown again.
        this.demoModeDialog.dismiss();
        Fragment dialog = getParentFragmentManager().findFragmentByTag("DEMO_MODE_DIALOG_TAG");
        if (dialog != null) {
            getParentFragmentManager().beginTransaction().remove(dialog).commit();
        }
        showDemoModeDialog();
    }

    @Override
    public void showRegularNumbers() {
        // Delegates to the base class refresh instead of changing the list here.
        super.refreshActivity();
    }

    @Override
    public void hideDetails() {
        // Hiding details leads into the demo-mode offer dialog.
        showDemoModeDialog();
    }

    @Override
    public void openUrl(String link) {
        Uri url = Uri.parse(link);
        // The chooser has an empty title. If no app can open the link, the user sees the internal
        // error dialog instead of a crash.
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, url), "");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            showErrorDialog(R.string.GEN_ERR_INTERNAL);
        }
    }

    private void showErrorDialog(int messageId) {
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_info)
                .setMessage(messageId)
                .build()
                .show(getDialogFragmentManager());
    }

    @Override
    public void showLinkResource(int resId) {
        // The string resource is treated as a URL and opened the same way as a direct link.
        openUrl(getString(resId));
    }

    @Override
    public void showNecessaryToolsUrl(String url) {
        openUrl(url);
    }

    public void showToast(String text) {
        ToastUtils.showToast(requireContext(), text);
    }

    @Override
    public void onConfirmed(int resultCode) {
        // Only the positive button enables demo mode; any other result code does nothing.
        if (resultCode == DialogInterface.BUTTON_POSITIVE) {
            enableDemoMode();
            recreateHelp();
        }
    }

    private void enableDemoMode() {
        trackElement(TrackingElementId.DEMO_MODE_TOGGLE, null, "on");
        Locale currentLocale = languageUtils.getCurrentLocale();
        // If there is no current locale, null is stored as the demo language.
        String language = currentLocale != null ? currentLocale.getLanguage() : null;
        demoModeManager.setLanguage(language);
    }

    /** Builds the help screen again, so it shows the demo mode that is now on. */
    private void recreateHelp() {
        // Recreation rebuilds this fragment, so onViewCreated reads isDemoMode and the help items
        // again.
        requireActivity().recreate();
    }

    @Override public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.HELP;
    }
}
