/*
 * A view contract with no logic. The presenter calls these methods to render state, open other
 * screens and show dialogs or feedback. It also reads a few values back through hasActiveDialog,
 * getRingerMode, getPlatformString and getFormattedString. Implementers must handle every call, on
 * top of BaseView's members.
 */
package o;

import android.os.Bundle;

import com.cydalia.mobiletoken.model.ActiveUser;

import shared.OrderResult;

/**
 * The main screen as MainPresenter drives it; MainFragment implements it.
 */
public interface MainView extends BaseView {
    void showWelcome(boolean codeOrdered);

    /**
     * All nine flags after accountName are plain booleans, so a caller that swaps two of them
     * still compiles; their position is the only thing that tells them apart.
     */
    void showHomeState(String accountName, boolean secondaryEnabled, boolean helpVisible, boolean helpEnabled,
                       boolean enrolVisible, boolean enrolEnabled, boolean enrolQr, boolean showQrLogin, boolean showOrder);

    void showOfflineState(boolean offline, boolean qrCodeAvailable, int messageRes);

    void openActivity(Class<?> activityClass, boolean finishActivity);

    void restartApp();

    void openAppStore(boolean finishActivity);

    void openUserManager(String account);

    void openConfirm(OrderResult order, boolean extraChallenge);

    void openConfirmMessage(String title, String message);

    void checkCameraPermission();

    void openSettings(ActiveUser mainActiveUser);

    void openExtraChallenge(OrderResult order);

    void openNdm(String packageName);

    void openTransferUser(ActiveUser mainActiveUser);

    void openHelp(Country country);

    void openAlias();

    void requestReview();

    void showOfflineDialog();

    void dismissDialog();

    void showErrorDialog(int iconRes, int positiveRes, String message, Bundle result);

    void showInfoDialog(String message, Bundle result);

    /**
     * Four int arguments come before errorCode and result, so here too only their position tells
     * them apart.
     */
    void showErrorWithCode(int icon, int title, int message, int buttonText, String errorCode, Bundle result);

    void showAddUserError();

    void showQrHelp();

    void showOfflineNote();

    void showBanner(int title, int message, int action);

    boolean hasActiveDialog();

    void setKeepScreenOn(boolean on);

    void showMessage(String message);

    void setPollingInterval(long interval);

    int getRingerMode();

    void playFeedback(boolean isSound, boolean isVibration, int lenght);

    void showJailbreak();

    String getPlatformString(int id, int stringId);

    String getFormattedString(int id, String argument, int swStringId);

    void logError(Throwable throwable, String customKey);

    void trackError(ErrorCode error, String detail, String extra);

    void updateVisuals();

    void showPendingTransfer();
}
