/*
 * Dependency injection hands a SecondChannelSelectionFragment to this method to fill in its
 * injected fields.
 */
package o;

import com.cydalia.mobiletoken.inapp.view.SecondChannelSelectionFragment;

/** The fragment component's entry point that injects SecondChannelSelectionFragment's fields. */
public interface SecondChannelSelectionFragment_GeneratedInjector {
    void injectSecondChannelSelectionFragment(SecondChannelSelectionFragment fragment);
}
