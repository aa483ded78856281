/*
 * One eagerly built instance whose Permissions object is created once with both flags false and
 * has no setters, so both getters keep returning false for the life of the process. Java callers
 * reach it through SdkInitializer.Companion.getInstance(), the shape a Kotlin companion object
 * gives, and every call returns the same instance.
 */
package sdk;

/**
 * Stand-in for the document-reading SDK's initializer. The SDK is initialized with the maker's
 * licence, which grants the chip permissions; the project does not hold that licence, so the SDK
 * is never initialized and grants neither permission: PassportReader refuses every chip read and
 * authentication ("Not initialized/not authorized").
 */
public final class SdkInitializer {
    public static final Companion Companion = new Companion();
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    /**
     * Built once and never replaced, so every caller shares this same object.
     */
    private final Permissions permissions = new Permissions(false, false);

    private SdkInitializer() {
    }

    public Permissions getPermissions() {
        return this.permissions;
    }

    /**
     * The private constructor leaves the static Companion field as its only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public SdkInitializer getInstance() {
            return INSTANCE;
        }
    }

    /** What the licence allows: reading the chip with and without authenticating it. */
    public static final class Permissions {
        private final boolean chipAuthAllowed;
        private final boolean chipReadWithoutAuthAllowed;

        public Permissions(boolean chipAuthAllowed, boolean chipReadWithoutAuthAllowed) {
            this.chipAuthAllowed = chipAuthAllowed;
            this.chipReadWithoutAuthAllowed = chipReadWithoutAuthAllowed;
        }

        public boolean isChipAuthAllowed() {
            return this.chipAuthAllowed;
        }

        public boolean isChipReadWithoutAuthAllowed() {
            return this.chipReadWithoutAuthAllowed;
        }
    }
}
