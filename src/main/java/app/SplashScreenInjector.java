/*
 * Entry point through which a SplashScreen has its fields injected.
 */
package app;

import com.cydalia.mobiletoken.view.SplashScreen;

/** The activity component's entry point that injects SplashScreen's fields. */
public interface SplashScreenInjector {
    void injectSplashScreen(SplashScreen splashScreen);
}
