/*
 * Declares one hook that fills in a HelpFragment's dependencies.
 */
package o;

import com.cydalia.mobiletoken.help.view.HelpFragment;

public interface HelpFragmentInjector {

    void inject(HelpFragment fragment);

}
