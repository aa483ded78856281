/*
 * Hook that receives a SettingsActivity so the implementer can set up its settings layout.
 */
package o;

import com.cydalia.mobiletoken.settings.SettingsActivity;

public interface SettingsCallback
{
    void onSettingsLayout(SettingsActivity p0);
}
