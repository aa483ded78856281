package common;

/**
 * The app version information that the contents service returns: the soft version (an update is
 * suggested below it) and the hard version (an update is required below it).
 */
public class VersionInfo {
    private String softVersion;
    private String hardVersion;

    public String getSoftVersion() {
        return softVersion;
    }

    public String getHardVersion() {
        return hardVersion;
    }
}
