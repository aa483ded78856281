/*
 * Lets injected callers read the version code, which is the provider's String returned unchanged.
 */
package app;

import javax.inject.Inject;

import o.DeviceInfoProvider;

/** The installed app's version code. */
public class VersionSource {
    private final DeviceInfoProvider platformUtils;

    @Inject
    public VersionSource(DeviceInfoProvider platformUtils) {
        this.platformUtils = platformUtils;
    }

    public String version() {
        return platformUtils.getVersionCode();
    }
}
