// Stand-in for the Airship SDK (not served here): the config fields the code reads; the stand-in's defaults are off and unset.
package com.urbanairship;

public class AirshipConfigOptions {
    public boolean isEngagementSignalsApiAvailable;
    public Object ICustomTabsCallbackStubProxy;
}
