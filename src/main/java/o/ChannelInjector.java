package o;

import com.cydalia.mobiletoken.inapp.view.SecondChannelSelectionFragment;

/** The fragment component's entry point that injects SecondChannelSelectionFragment's fields. */
public interface ChannelInjector {
    void injectChannelFragment(SecondChannelSelectionFragment fragment);
}
