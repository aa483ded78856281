/*
 * Single-method callback that is handed the SplashScreen through onSplashShown.
 */
package o;

import com.cydalia.mobiletoken.view.SplashScreen;

public interface SplashCallback {
    void onSplashShown(SplashScreen splashScreen);
}
