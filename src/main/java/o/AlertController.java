/*
 * Declares the callbacks a view implements beyond MvpView. Errors arrive either as resource ids
 * plus codes or as exception objects, and a Country can be shown with or without a language
 * string.
 */
package o;

import android.net.Uri;

import com.cydalia.mobiletoken.inapp.model.MtaEnrolmentException;
import com.cydalia.mobiletoken.inapp.model.MtaGetLuidException;

public interface AlertController extends MvpView {
    /**
     * Overloads of ICustomTabsCallback and extraCallback are told apart only by parameter types.
     */
    void ICustomTabsCallback(int titleRes, int messageRes, int buttonRes, int errorCode, int detailCode, String detail);

    void ICustomTabsCallback(int titleRes, int messageRes, int buttonRes, int errorCode, MtaEnrolmentException exception);

    void extraCallback(int titleRes, int messageRes, int errorCode);

    void extraCallback(MtaGetLuidException exception);

    void extraCallbackWithResult(boolean enabled);

    void openUri(Uri uri);

    void onActivityLayout(Country country);

    void onActivityLayout(Country country, String language);

    void onActivityResized(MtaEnrolmentException exception);

    void onActivityResized(Country country);

    void onMessageChannelReady();
}
