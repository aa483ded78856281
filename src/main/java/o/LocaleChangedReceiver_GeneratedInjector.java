/*
 * The single method takes the receiver whose fields are to be set; the component implementing this
 * interface provides its body.
 */
package o;

import com.cydalia.mobiletoken.view.MTABaseActivity;

/**
 * Injector for {@link MTABaseActivity.LocaleChangedReceiver}: the application's component sets its
 * fields when the receiver's DI base ({@link Hilt_MTABaseActivity_LocaleChangedReceiver}) gets its first broadcast.
 */
public interface LocaleChangedReceiver_GeneratedInjector {
    void injectLocaleChangedReceiver(MTABaseActivity.LocaleChangedReceiver receiver);
}
