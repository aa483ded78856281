/*
 * Holds the injected VersionInfoApi and returns that same instance from every api() call, so all
 * callers share one client.
 */
package app;

import com.cydalia.mobiletoken.versioninfo.service.VersionInfoApi;

import javax.inject.Inject;

/** Hands out the contents service's version info API. */
public class VersionRepository {
    private final VersionInfoApi api;

    @Inject
    public VersionRepository(VersionInfoApi api) {
        this.api = api;
    }

    public VersionInfoApi api() {
        return api;
    }
}
