package app;

import javax.inject.Inject;

import shared.PlatformUtils;

/** The installed app's version code. */
public class VersionSource {
    private final PlatformUtils platformUtils;

    @Inject
    public VersionSource(PlatformUtils platformUtils) {
        this.platformUtils = platformUtils;
    }

    public String version() {
        return platformUtils.getVersionCode();
    }
}
