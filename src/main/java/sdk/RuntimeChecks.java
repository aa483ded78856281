/*
 * Two volatile switches, so a write on one thread is seen on the others: dispatch sets the primary
 * one and reads the secondary, and isPrimaryCheckEnabled reads the primary directly.
 */
package sdk;

/**
 * Stand-in for the SDK's runtime-check switches: whether the primary and the secondary integrity
 * checks are scheduled. SessionManager switches the primary one through dispatch.
 */
public final class RuntimeChecks {
    private static volatile boolean primaryEnabled;
    private static volatile boolean secondaryEnabled;

    private RuntimeChecks() {
    }

    /** The selector is code + offset: 6 sets the primary switch, 0 reads the secondary one. */
    public static Object dispatch(Object[] args, int code, int offset, int time) {
        switch (code + offset) {
            case 0:
                return secondaryEnabled;
            case 6:
                // args[0] must be a Boolean; a null one throws NullPointerException on unboxing.
                // E.g. code 2 with offset 4 reaches this case.
                primaryEnabled = (Boolean) args[0];
                return null;
            default:
                throw new IllegalArgumentException("unknown runtime-check call " + (code + offset));
        }
    }

    public static boolean isPrimaryCheckEnabled() {
        return primaryEnabled;
    }
}
