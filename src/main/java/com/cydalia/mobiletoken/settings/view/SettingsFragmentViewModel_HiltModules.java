/*
 * Declares a nested key module whose one provider always returns true.
 */
package com.cydalia.mobiletoken.settings.view;

public final class SettingsFragmentViewModel_HiltModules 
{

    public static final class KeyModule 
    {

        public static boolean provideEnabled() 
        {
            return true;
        }
    }
}
