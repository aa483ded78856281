/*
 * Fixes the environment as a compile-time constant that nothing can change at run time.
 */
package o;

/**
 * The environment this build of the app runs against. The modules ask it whether they run in a
 * test build, where the developer menu and the test environment's settings apply.
 */
public final class Environment {
    public enum EnvironmentType {
        TEST,
        PRODUCTION
    }

    /** This project builds the production app. */
    public static final EnvironmentType CURRENT = EnvironmentType.PRODUCTION;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private Environment() {
    }
}
