/*
 * Stores the three parts as given, together with one packed int that equals, hashCode and
 * compareTo use. Versions therefore compare numerically, part by part, rather than as text. The
 * packing helper also performs the constructor's range check.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A major.minor.patch version. Equality, hashing and ordering all use the packed int.
 */
public final class MajorMinorPatchVersion implements Comparable<MajorMinorPatchVersion> {
    /**
     * Built with a null marker, which the nested class's public constructor ignores.
     */
    public static final ICustomTabsCallback extraCallbackWithResult = new ICustomTabsCallback(null);
    /**
     * Holds whatever CurrentKotlinVersion.get() returns when this class initializes.
     */
    public static final MajorMinorPatchVersion ICustomTabsCallback = CurrentKotlinVersion.get();
    private final int onActivityResized;
    private final int extraCallback;
    private final int onActivityLayout;
    private final int onPostMessage;

    /**
     * Throws IllegalArgumentException when any part falls outside 0..255.
     */
    public MajorMinorPatchVersion(int major, int minor, int patch) {
        this.onActivityResized = major;
        this.extraCallback = minor;
        this.onActivityLayout = patch;
        // Packed last, after the three fields are set; if packing throws, the constructor fails
        // and no instance exists.
        this.onPostMessage = onActivityResized(major, minor, patch);
    }

    // Packs the three components into one comparable int, one byte each.
    private final int onActivityResized(int major, int minor, int patch) {
        // Each part must be 0..255. For example, 1.2.3 packs to 65536 + 512 + 3 = 66051.
        if (major >= 0 && major < 256 && minor >= 0 && minor < 256 && patch >= 0 && patch < 256) {
            // Ordering by this int matches part-by-part ordering: 1.10.0 packs to 68096 and
            // 1.9.255 to 68095, so 1.10.0 is the greater.
            return (major << 16) + (minor << 8) + patch;
        }
        String str = "Version components are out of range: " + major + "." + minor + "." + patch;
        throw new IllegalArgumentException(str.toString());
    }

    @Override
    public String toString() {
        // Built from the stored parts, so 1.2.3 prints as "1.2.3" with no padding.
        return this.onActivityResized + "." + this.extraCallback + "." + this.onActivityLayout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        MajorMinorPatchVersion version = null;
        if (other instanceof MajorMinorPatchVersion) {
            version = (MajorMinorPatchVersion) other;
        }
        if (version == null) {
            return false;
        }
        // Packing is one-to-one while each part stays within 0..255, so equal packed ints mean
        // equal major, minor and patch.
        return this.onPostMessage == version.onPostMessage;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both use only the packed int.
        return this.onPostMessage;
    }

    @Override
    public int compareTo(MajorMinorPatchVersion other) {
        // Rejects a null argument with an exception instead of comparing it.
        Intrinsics.checkNotNullParameter(other, "");
        // Packed values lie in 0..16777215, so this subtraction cannot overflow.
        return this.onPostMessage - other.onPostMessage;
    }

    public static final class ICustomTabsCallback {
        private ICustomTabsCallback() {
        }

        public ICustomTabsCallback(DefaultConstructorMarker marker) {
            this();
        }
    }
}
