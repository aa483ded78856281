/*
 * Hosts the shared base layout for the app's screens: a content container, a Compose view, a
 * toolbar, a blocking progress overlay and a demo-mode banner, which subclasses fill through the
 * overridden setContentView or setContentCustomView. onCreate builds all of this in a fixed order,
 * and most other methods read the views and injected helpers it stores, so they must only run
 * after it. Lifecycle callbacks keep a global activity counter, a locale-change receiver
 * registered only while started, and the demo-mode exit dialog, whose flag survives recreation
 * through the saved state. The READ_PHONE_STATE flow runs from ensurePhonePermission through the
 * dialog result listener to onRequestPermissionsResult.
 */
package com.cydalia.mobiletoken.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewGroupCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.accessibility.blockaccessibility.AccessibilityBlockActivity;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.callwarning.CallNotificationActivity;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.ncc.NccButton;

import javax.inject.Inject;

import shared.ActivityLifecycleObserver;
import shared.AnalyticsListener;
import o.AnalyticsTracker;
import o.Hilt_MTABaseActivity_LocaleChangedReceiver;
import o.Hilt_MTABaseActivity;
import app.CrashReporter;
import shared.DemoModeManager;
import shared.DemoModeViewModel;
import shared.LanguageUtils;
import shared.LocalNotificationUtil;
import o.DeviceInfoProvider;
import shared.SecureScreenManager;
import sdk.SessionManager;
import shared.SnackbarHelper;
import shared.TrackingHost;
import shared.UserManager;
import shared.WindowInsetsHelper;

public abstract class MTABaseActivity extends Hilt_MTABaseActivity implements TrackingHost {
   /**
    * Always the same object as this; the instanceof checks against SplashScreen and
    * CallNotificationActivity and the current-activity registration in onResume go through it.
    */
   private final MTABaseActivity self = this;
   protected ActionBar actionBar;
   protected ViewGroup contentContainer;
   /**
    * Set in onCreate and set again in every onResume, so it follows the locale and configuration
    * of the latest resume.
    */
   protected Resources cachedResources;
   protected ComposeView composeView;
   @Inject
   public AnalyticsTracker analyticsTracker;
   @Inject
   public DemoModeManager demoModeManager;
   @Inject
   public UserManager userManager;
   @Inject
   public CrashReporter crashlyticsManager;
   @Inject
   public LanguageUtils languageUtils;
   @Inject
   public DeviceInfoProvider platformUtils;
   @Inject
   public LocalNotificationUtil localNotificationUtil;
   /**
    * True from the moment showExitDialog shows the dialog until its dismiss listener runs; it is
    * saved and restored so onResume can show the dialog again after recreation.
    */
   private boolean demoModeExitDialogShowing;
   private AlertDialog demoModeExitDialog;
   private View blockingOverlay;
   private NccButton cancelButton;
   private FrameLayout demoModeBanner;
   private TextView demoModeText;
   private SnackbarHelper demoModeSnackbar;
   protected boolean blockingOverlayVisible;
   private DemoModeViewModel viewModel;
   /**
    * Non-null only between onStart and onStop; the null check guards both registering and
    * unregistering.
    */
   private BroadcastReceiver localeReceiver;

   public MTABaseActivity() {
      this.demoModeExitDialogShowing = false;
      this.blockingOverlayVisible = false;
   }

   /**
    * Prefers an action bar that already exists and otherwise adopts the layout's toolbar. It
    * returns false and leaves actionBar as it was when neither is found, so every toolbar method
    * that checks actionBar for null does nothing until a call here succeeds.
    */
   public boolean setupActionBar() {
      if (this.getSupportActionBar() != null) {
         this.actionBar = this.getSupportActionBar();
         return true;
      } else {
         Toolbar tb = (Toolbar)this.findViewById(R.id.action_bar);
         if (tb != null) {
            tb.setVisibility(View.VISIBLE);
            this.setSupportActionBar(tb);
            this.actionBar = this.getSupportActionBar();
            this.actionBar.setHomeButtonEnabled(false);
            return true;
         } else {
            return false;
         }
      }
   }

   public void showBlockingOverlay(boolean canCancel) {
      this.setBlockingOverlayVisible(true, canCancel);
   }

   public void hideBlockingOverlay() {
      this.setBlockingOverlayVisible(false, false);
   }

   /**
    * The progress forms that the screens and their fragments call: the blocking overlay, which
    * cannot be cancelled.
    */
   public void showProgress() {
      this.showBlockingOverlay(false);
   }

   public void hideProgress() {
      this.hideBlockingOverlay();
   }

   public void setProgressVisible(boolean visible) {
      this.setBlockingOverlayVisible(visible, false);
   }

   public void setOrientationLocked(boolean locked) {
      if (locked) {
         // SCREEN_ORIENTATION_LOCKED
         this.setRequestedOrientation(14);
      } else {
         this.setRequestedOrientation(-1);
      }

   }

   /**
    * blockingOverlay and cancelButton are looked up in onCreate, so this must not run before it.
    * Only a cancellable show wires the cancel button, whose click hides the overlay and then
    * dispatches a back press; hiding always hides the button as well.
    */
   public void setBlockingOverlayVisible(boolean visible, boolean canCancel) {
      if (visible) {
         this.blockingOverlay.setVisibility(View.VISIBLE);
         this.blockingOverlayVisible = true;
         if (canCancel) {
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setOnClickListener((v) -> {
               this.onBlockingCancelClicked(v);
            });
         }
      } else {
         this.blockingOverlay.setVisibility(View.GONE);
         this.cancelButton.setVisibility(View.GONE);
         this.blockingOverlayVisible = false;
      }

   }

   private void onBlockingCancelClicked(View v) {
      this.hideBlockingOverlay();
      this.getOnBackPressedDispatcher().onBackPressed();
   }

   /**
    * Both content hosts get the same bottom padding while the banner shows. Hiding sets all four
    * paddings of both views to zero, not only the bottom one.
    */
   public void setDemoBannerVisible(boolean visible) {
      if (visible) {
         int padding = (int)this.getResources().getDimension(com.cydalia.ncc.R.dimen.ncc_padding_large);
         this.composeView.setPadding(0, 0, 0, padding);
         this.contentContainer.setPadding(0, 0, 0, padding);
         this.demoModeBanner.setVisibility(View.VISIBLE);
         this.demoModeText.setText(R.string.DEMO_MODE_BANNER);
      } else {
         this.composeView.setPadding(0, 0, 0, 0);
         this.contentContainer.setPadding(0, 0, 0, 0);
         this.demoModeBanner.setVisibility(View.GONE);
      }

   }

   /**
    * The user manager gets the mode read back from the demo-mode manager after disable, so it
    * stores whatever disable left. On MainActivity the screen finishes itself first, and in every
    * case openMainActivity then starts a fresh MainActivity and finishes the current one.
    */
   public void disableDemoMode() {
      this.demoModeManager.disable();
      this.userManager.updateDemoMode(this.demoModeManager.getMode());
      this.trackEvent(TrackingElementId.DEMO_MODE_TOGGLE, (String)null, "off");
      if (this instanceof MainActivity) {
         this.finish();
      }

      this.openMainActivity();
   }

   /**
    * The snackbar is attached to the banner view, so this has to run after demoModeBanner is
    * found; onCreate calls it right after the lookup.
    */
   public void createDemoModeSnackbar() {
      String errorMsg = this.getString(R.string.DEMO_MODE_ERROR_NOT_SUPPORTED);
      this.demoModeSnackbar = (new SnackbarHelper(this.demoModeBanner)).setMessage(errorMsg).build();
   }

   /**
    * demoModeSnackbar is not null-checked here, unlike in dismissDemoModeSnackbar, so this relies
    * on onCreate having built it.
    */
   public void showDemoModeSnackbar() {
      this.demoModeSnackbar.show();
   }

   public void dismissDemoModeSnackbar() {
      if (this.demoModeSnackbar != null) {
         this.demoModeSnackbar.dismiss();
      }

   }

   public void showLocalNotification(LocalNotificationUtil.Event.Kind kind, int titleId, int messageId) {
      this.localNotificationUtil.showNotification(this, kind, titleId, messageId);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The insets dispatch and edge-to-edge setup run before super.onCreate, so the window is
      // configured before any view work happens.
      ViewGroupCompat.installCompatInsetsDispatch(this.getWindow().getDecorView());
      EdgeToEdge.enable(this, WindowInsetsHelper.defaultSystemBarStyle());
      super.onCreate(savedInstanceState);
      CommonDialogFragment.setResultListener(this.getSupportFragmentManager(), this, this::onDialogResult);
      // With no session, the shared activity counter restarts from zero; the increment below then
      // counts this screen as one.
      if (SessionManager.getSession() == null) {
         BankApplication.activityCount = 0;
      }

      this.languageUtils.applyLocale(this);
      // super.setContentView is needed here because this class overrides setContentView to add
      // views into contentContainer, which is still null at this point. The locale is applied
      // first so the base layout inflates with it.
      super.setContentView(R.layout.base);
      BankApplication.activityCount++;
      this.cachedResources = this.getResources();
      this.contentContainer = (ViewGroup)this.findViewById(R.id.main);
      this.composeView = (ComposeView)this.findViewById(R.id.compose_main);
      this.blockingOverlay = this.findViewById(R.id.blocking_overlay);
      this.cancelButton = (NccButton)this.findViewById(R.id.cancel_button);
      this.demoModeText = (TextView)this.findViewById(R.id.demo_mode_text);
      this.demoModeBanner = (FrameLayout)this.findViewById(R.id.demo_mode_banner);
      // Tapping the banner opens the exit dialog, which can turn demo mode off.
      this.demoModeBanner.setOnClickListener((v) -> {
         this.onDemoBannerClicked(v);
      });
      // The view model is scoped to this activity through ViewModelProvider, so it outlives
      // configuration changes; its factory gets the application and the crash reporter.
      this.viewModel = (DemoModeViewModel)(new ViewModelProvider(this, DemoModeViewModel.factory(this.getApplication(), this.crashlyticsManager))).get(DemoModeViewModel.class);
      this.createDemoModeSnackbar();
      this.applyToolbarInsets();
      // Subclasses can return false to keep the container free of content insets; the banner
      // always gets bottom insets.
      if (this.shouldApplyContentInsets()) {
         WindowInsetsHelper.applyContentInsets(this.contentContainer);
      }

      WindowInsetsHelper.applyBottomInsets(this.demoModeBanner);
      if (this.platformUtils.isScreenCaptureBlocked()) {
         // FLAG_SECURE
         this.getWindow().setFlags(8192, 8192);
      }

      this.getWindow().getDecorView().setImportantForAutofill(8);
      // The banner's initial state follows the demo-mode manager; later changes only happen
      // through setDemoBannerVisible.
      this.setDemoBannerVisible(this.demoModeManager.isDemoModeEnabled());
      this.updateAnalyticsTheme();
      // The splash screen observes neither source, so it never launches the call-warning screen or
      // the accessibility block.
      if (!(this.self instanceof SplashScreen)) {
         this.viewModel.getCallWarning().observe(this, this::onCallWarningChanged);
         this.viewModel.getAccessibilityBlock().observe(this, this::onAccessibilityBlockChanged);
      }

   }

   /**
    * Both keys come from dialogs built in this class. The fallback key opens the app settings and
    * closes the screen, and the other key requests READ_PHONE_STATE with request code 157, which
    * onRequestPermissionsResult handles. Switching on a null result key would throw a
    * NullPointerException.
    */
   private void onDialogResult(String requestKey, Bundle result) {
      String resultKey = CommonDialogFragment.getResultKey(result);
      switch (resultKey) {
         case "phonePermissionFallbackKey":
            this.platformUtils.openAppSettings();
            this.finish();
            break;
         case "phonePermissionKey":
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, 157);
      }

   }

   private void onDemoBannerClicked(View view) {
      this.showExitDialog();
   }

   /**
    * The parameter is a Boolean that is unboxed, so a null value would throw a
    * NullPointerException. The warning screen itself starts no other warning.
    */
   public void onCallWarningChanged(Boolean showWarning) {
      if (showWarning && !(this.self instanceof CallNotificationActivity)) {
         CallNotificationActivity.start(this);
      }

   }

   /**
    * A non-null message replaces this screen with the block screen; null is ignored.
    */
   public void onAccessibilityBlockChanged(String message) {
      if (message != null) {
         AccessibilityBlockActivity.start(this, message);
         this.finish();
      }

   }

   /**
    * On API 29 and above, the app-wide default night mode is set before the context is attached.
    * The base context is then wrapped by the application's locale manager, so resources resolve
    * with its locale from the start.
    */
   @Override
   public void attachBaseContext(Context context) {
      if (Build.VERSION.SDK_INT >= 29) {
         AppCompatDelegate.setDefaultNightMode(-1);
      }

      Context baseCtx = BankApplication.getInstance().localeManager.wrapContext(context);
      super.attachBaseContext(baseCtx);
   }

   @Override
   protected void onStart() {
      super.onStart();
      this.registerLocaleReceiver();
   }

   @Override
   protected void onStop() {
      // Unregistering and clearing the field pairs with the null check in registerLocaleReceiver,
      // so a later onStart registers a new receiver and a receiver is never unregistered twice.
      if (this.localeReceiver != null) {
         this.unregisterReceiver(this.localeReceiver);
         this.localeReceiver = null;
      }

      super.onStop();
   }

   protected void registerLocaleReceiver() {
      if (this.localeReceiver == null) {
         this.localeReceiver = new LocaleChangedReceiver();
         IntentFilter intentFilter = new IntentFilter();
         // Only the system LOCALE_CHANGED broadcast is matched; while the screen is stopped no
         // receiver is registered and the broadcast is missed.
         intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
         this.registerReceiver(this.localeReceiver, intentFilter);
      }

   }

   public int getNightModeFlags() {
      // Configuration.UI_MODE_NIGHT_MASK
      return this.getResources().getConfiguration().uiMode & 48;
   }

   @Override
   protected void onDestroy() {
      // The counter goes down before the try block, so it stays balanced with the increment in
      // onCreate even when cleanup throws.
      BankApplication.activityCount--;

      // Any exception from the secure-screen cleanup or from a subclass's onReleaseResources is
      // swallowed, so super.onDestroy still runs.
      try {
         SecureScreenManager.clear(this.findViewById(android.R.id.content).getRootView());
         this.onReleaseResources();
      } catch (Exception e) {
         // ignored
      }

      super.onDestroy();
   }

   /**
    * Puts the layout into contentContainer instead of replacing the window content, so the base
    * layout's toolbar, overlay and banner stay. Each call removes the previous content first. The
    * layout is inflated without a parent, so its root's layout parameters are not applied.
    */
   @Override
   public void setContentView(int layoutResId) {
      LayoutInflater inflater = (LayoutInflater)this.getSystemService("layout_inflater");
      View contentView = inflater.inflate(layoutResId, (ViewGroup)null);
      this.contentContainer.removeAllViews();
      this.contentContainer.addView(contentView);
   }

   /**
    * Hook called from onDestroy inside the guarded block; the default does nothing.
    */
   protected void onReleaseResources() {
   }

   /**
    * Up navigation is routed through the back dispatcher, so it behaves the same as a back press,
    * including any callbacks registered on it.
    */
   @Override
   public boolean onSupportNavigateUp() {
      this.getOnBackPressedDispatcher().onBackPressed();
      return true;
   }

   /**
    * Same replacement as setContentView, for a view that was built in code.
    */
   public void setContentCustomView(View contentView) {
      this.contentContainer.removeAllViews();
      this.contentContainer.addView(contentView);
   }

   /**
    * Needs actionBar from setupActionBar first. The logo view is centred at the height of the
    * toolbar_logo_height dimension.
    */
   public void setupLogoToolbar() {
      if (this.actionBar != null) {
         this.actionBar.setDisplayOptions(16, 24);
         View logoView = LayoutInflater.from(this).inflate(R.layout.toolbar_logo, (ViewGroup) null);
         ActionBar.LayoutParams params = new ActionBar.LayoutParams(-2, this.getResources().getDimensionPixelSize(R.dimen.toolbar_logo_height), 17);
         this.actionBar.setCustomView(logoView, params);
      }

   }

   /**
    * Recolors the background, the current title and the overflow icon. A title set afterwards is
    * not recolored, because the color is held in a span on the title text itself.
    */
   public void applyToolbarColors(int toolbarTextColor, int toolbarColor) {
      if (this.actionBar != null) {
         this.actionBar.setBackgroundDrawable(new ColorDrawable(toolbarColor));
         CharSequence conferenceTitle = this.actionBar.getTitle();
         if (conferenceTitle != null) {
            SpannableString s = new SpannableString(conferenceTitle);
            // The span covers the whole title, from index 0 to its length.
            s.setSpan(new ForegroundColorSpan(toolbarTextColor), 0, conferenceTitle.length(), 33);
            this.actionBar.setTitle(s);
         }

         Toolbar toolbar = (Toolbar)this.findViewById(R.id.action_bar);
         Drawable overflowIcon = toolbar.getOverflowIcon();
         if (overflowIcon != null) {
            // The icon is wrapped and mutated before tinting, so the tint stays on this instance
            // rather than on a drawable shared with other views.
            overflowIcon = DrawableCompat.wrap(overflowIcon);
            DrawableCompat.setTint(overflowIcon.mutate(), toolbarTextColor);
            toolbar.setOverflowIcon(overflowIcon);
         }
      }

   }

   /**
    * Switches the action bar to show the title; setupLogoToolbar and this method set different
    * display options under the same mask, so whichever runs last wins.
    */
   public void setToolbarTitle(int resourceId) {
      if (this.actionBar != null) {
         this.actionBar.setDisplayOptions(8, 24);
         this.actionBar.setTitle(resourceId);
      }

   }

   /**
    * Alias of setToolbarTitle; setUpToolbar, setUpNavigation and showCloseButton below are aliases
    * in the same way.
    */
   public void setTitleRes(int resourceId) {
      this.setToolbarTitle(resourceId);
   }

   public void setCloseAsHome() {
      if (this.actionBar != null) {
         this.actionBar.setDisplayHomeAsUpEnabled(true);
         this.actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
         this.actionBar.setHomeActionContentDescription(R.string.GEN_BTN_CLOSE);
      }

   }

   /**
    * Adopts the base layout's toolbar as the action bar and shows the logo in it.
    */
   public void setupToolbar() {
      if (this.setupActionBar()) {
         this.setupLogoToolbar();
      }
   }

   public void setUpToolbar() {
      this.setupToolbar();
   }

   /**
    * Shows the toolbar's home button, which goes back.
    */
   public void setupNavigation() {
      if (this.actionBar != null) {
         this.actionBar.setDisplayHomeAsUpEnabled(true);
      }
   }

   public void setUpNavigation() {
      this.setupNavigation();
   }

   /**
    * Leaves the screen, sliding it out as a back press does.
    */
   public void closeScreen() {
      this.finish();
      this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
   }

   public void showCloseButton() {
      this.setCloseAsHome();
   }

   /**
    * Clearing the state list animator as well keeps an animator from setting the elevation again.
    */
   public void hideToolbarElevation() {
      View toolbarLayout = this.findViewById(R.id.toolbar_layout);
      if (toolbarLayout != null) {
         toolbarLayout.setStateListAnimator(null);
         toolbarLayout.setElevation(0.0F);
      }

   }

   public void applyStatusBarColor(int color) {
      Window window = this.getWindow();
      window.setStatusBarColor(color);
   }

   public void setToolbarBackground(int resourceId) {
      this.applyToolbarBackground(ContextCompat.getDrawable(this, resourceId));
   }

   /**
    * A drawable hides the toolbar color and shows the image behind it, after making the window and
    * the toolbar transparent. Null hides the image and restores the ncc_dark_titlebar color. Both
    * branches need the toolbar_layout and background_image views in the layout.
    */
   private void applyToolbarBackground(Drawable drawable) {
      View toolbarLayout = this.findViewById(R.id.toolbar_layout);
      ImageView backgroundImage = (ImageView)this.findViewById(R.id.background_image);
      if (drawable != null) {
         this.applyTransparentStyle();
         toolbarLayout.setBackgroundColor(Color.TRANSPARENT);
         backgroundImage.setVisibility(View.VISIBLE);
         backgroundImage.setImageDrawable(drawable);
      } else {
         int defaultColor = ContextCompat.getColor(this, com.cydalia.ncc.R.color.ncc_dark_titlebar);
         toolbarLayout.setBackgroundColor(defaultColor);
         backgroundImage.setVisibility(View.GONE);
         backgroundImage.setImageDrawable(null);
      }

   }

   /**
    * The toolbar text color is made transparent too, so the title is no longer visible once a
    * background image is in use.
    */
   private void applyTransparentStyle() {
      View decorView = this.getWindow().getDecorView();
      // LAYOUT_STABLE | LAYOUT_FULLSCREEN
      decorView.setSystemUiVisibility(1280);
      this.applyToolbarColors(Color.TRANSPARENT, Color.TRANSPARENT);
      this.applyStatusBarColor(Color.TRANSPARENT);
   }

   protected void applyToolbarInsets() {
      View toolbarLayout = this.findViewById(R.id.toolbar_layout);
      WindowInsetsHelper.applyToolbarInsets(toolbarLayout);
   }

   public void registerLifecycleObserver(ActivityLifecycleObserver observer) {
      this.getLifecycle().addObserver(observer);
   }

   /**
    * Tracking only happens when READ_PHONE_STATE is granted, using the same check as
    * hasPhonePermission.
    */
   @Override
   protected void onResume() {
      super.onResume();
      if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0) {
         this.analyticsTracker.trackActivity(this);
      }

      // The static flag makes the secure-screen setup run only once per process, whichever screen
      // resumes first.
      if (!SecureScreenManager.initialized) {
         SecureScreenManager.initialize();
      }

      // Recreation example: the flag is restored as true in onRestoreInstanceState, which runs
      // before onResume, while demoModeExitDialog is still null in the new instance, so the dialog
      // is shown again. A dialog that is already showing is not shown twice.
      if (this.demoModeExitDialogShowing && (this.demoModeExitDialog == null || !this.demoModeExitDialog.isShowing())) {
         this.showExitDialog();
      }

      // Registering the resumed screen on the application makes it the current activity there.
      this.cachedResources = this.getResources();
      ((BaseBankApplication)this.getApplication()).setCurrentActivity(this.self);
   }

   @Override
   public void onSaveInstanceState(Bundle savedInstanceState) {
      super.onSaveInstanceState(savedInstanceState);
      // This key is the one onRestoreInstanceState reads; if it is missing, getBoolean falls back
      // to false.
      savedInstanceState.putBoolean("demoModeExitDialogShowing", this.demoModeExitDialogShowing);
   }

   @Override
   protected void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      this.demoModeExitDialogShowing = savedInstanceState.getBoolean("demoModeExitDialogShowing");
   }

   @Override
   public void onUserLeaveHint() {
      super.onUserLeaveHint();
      SecureScreenManager.onUserLeave();
   }

   public void openMainActivity() {
      Intent intent = new Intent(this, MainActivity.class);
      this.startActivity(intent);
      this.finish();
   }

   public boolean ensurePhonePermission() {
      return this.ensurePhonePermission(true);
   }

   public boolean hasPhonePermission() {
      return ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0;
   }

   /**
    * Returns true only when READ_PHONE_STATE is already granted; otherwise it shows a dialog and
    * returns false, and the outcome arrives later. With retry, the note dialog uses the key
    * phonePermissionKey, which leads onDialogResult to request the permission. Without retry, the
    * fallback dialog leads to the app settings and closes the screen.
    */
   public boolean ensurePhonePermission(boolean retry) {
      if (!this.hasPhonePermission()) {
         if (retry) {
            (new CommonDialogFragment.Builder())
                    .setIcon(R.drawable.ic_info)
                    .setTitle(R.string.ANDR_PERMISSION_NOTE_TITLE)
                    .setMessage(R.string.ANDR_PHONE_PERMISSION_NOTE_DESC)
                    .setRequestKey("phonePermissionKey")
                    .build()
                    .show(this.getSupportFragmentManager());
         } else {
            this.showPhonePermissionFallbackDialog();
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      if (requestCode == 157) {
         // Only the first permission and result are checked, and only a denial, -1, is acted on; a
         // grant needs no handling here.
         if (permissions.length > 0 && grantResults.length > 0
                 && permissions[0].equals("android.permission.READ_PHONE_STATE") && grantResults[0] == -1) {
            // If the system still allows a rationale, the request is made again with the same
            // code; otherwise the fallback dialog sends the user to the app settings.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_PHONE_STATE")) {
               ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, requestCode);
            } else {
               this.showPhonePermissionFallbackDialog();
            }
         }

      } else {
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
   }

   /**
    * The cancel button has no listener, so it only dismisses the dialog. Dismissing in any way, by
    * cancel, back or outside touch, or after OK, clears the showing flag through the dismiss
    * listener. OK also disables demo mode.
    */
   private void showExitDialog() {
      this.demoModeExitDialog = (new AlertDialog.Builder(this))
              .setMessage(this.getString(R.string.DEMO_MODE_EXIT_DIALOG_TITLE))
              .setCancelable(true)
              .setOnDismissListener((di) -> {
                 this.onExitDialogDismissed(di);
              }).setNegativeButton(this.getString(R.string.GEN_BTN_CANCEL), (DialogInterface.OnClickListener)null)
              .setPositiveButton(this.getString(R.string.GEN_BTN_OK), (di, which) -> {
                 this.onExitDialogConfirmed(di, which);
              })
              .create();
      this.demoModeExitDialog.show();
      // The flag is set after show, so an exception while building or showing the dialog leaves it
      // false.
      this.demoModeExitDialogShowing = true;
   }

   private void onExitDialogDismissed(DialogInterface di) {
      this.demoModeExitDialogShowing = false;
   }

   private void onExitDialogConfirmed(DialogInterface di, int which) {
      this.disableDemoMode();
   }

   /**
    * Uses the request key that onDialogResult maps to opening the app settings and finishing the
    * screen.
    */
   private void showPhonePermissionFallbackDialog() {
      (new CommonDialogFragment.Builder())
              .setIcon(R.drawable.ic_info)
              .setTitle(R.string.ANDR_ERR_PHONE_PERMISSION)
              .setRequestKey("phonePermissionFallbackKey")
              .build()
              .show(this.getSupportFragmentManager());
   }

   public String getFormattedString(int resId, int secondResId) {
      return this.platformUtils.getDisplayString(this, resId, secondResId);
   }

   public String getFormattedString(int resId, String secondString, int thirdResId) {
      return this.platformUtils.getDisplayStringWithTimestamp(this, resId, secondString, thirdResId);
   }

   /**
    * Passes secondString before firstResId, an argument order that differs from the
    * getFormattedString overloads.
    */
   public String getFormattedText(int firstResId, String secondString, int thirdResId) {
      return this.platformUtils.getFormattedString(this, secondString, firstResId, thirdResId);
   }

   public void recordError(Throwable error, String key) {
      this.crashlyticsManager.report(error, key);
   }

   /**
    * getNightModeFlags masks the uiMode; any masked value other than 32 reports the standard
    * theme.
    */
   private void updateAnalyticsTheme() {
      if (this.getNightModeFlags() != 32) {
         this.setAnalyticsTheme("standard");
      } else {
         this.setAnalyticsTheme("dark");
      }

   }

   public void setAnalyticsTheme(String theme) {
      this.analyticsTracker.setAppTheme(theme);
   }

   @Override
   public void trackEvent(TrackingElementId elementId, String category, String value) {
      this.analyticsTracker.trackEvent(elementId, category, value);
   }

   public void trackElement(TrackingElementId elementId, String category, String value) {
      this.trackEvent(elementId, category, value);
   }

   @Override
   public void trackListener(AnalyticsListener listener, String trackingDescription, String value) {
      this.analyticsTracker.trackAction(listener, trackingDescription, value);
   }

   /**
    * Overridable switch read once in onCreate; when it returns false, contentContainer gets no
    * content insets from the base class.
    */
   public boolean shouldApplyContentInsets() {
      return true;
   }

   /**
    * Static nested receiver, registered in code by registerLocaleReceiver with a new instance each
    * time.
    */
   public static class LocaleChangedReceiver extends Hilt_MTABaseActivity_LocaleChangedReceiver {
      @Inject
      public LocalNotificationUtil localNotificationUtil;

      @Override
      public void onReceive(Context context, Intent intent) {
         // The base class's onReceive runs first; for Hilt-generated receiver bases this is where
         // localNotificationUtil is injected, so the order must stay.
         super.onReceive(context, intent);
         this.localNotificationUtil.onLocaleChanged();
      }
   }
}
