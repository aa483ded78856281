// Stand-in for the SDK's hidden-name runtime, which the project does not hold.
// The caches are real maps; the members that would turn hidden data into a class
// decode nothing and throw: the hidden names are not held by the project.
package app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HiddenClasses {

    public static final Map<Integer, Object> methodCache = new ConcurrentHashMap<>();

    private HiddenClasses() {
    }

    private static IllegalStateException notHeld(String member) {
        return new IllegalStateException("HiddenClasses." + member
                + ": the hidden name is not held by the project");
    }

    public static Object load(int index, char key, int length) {
        throw notHeld("load");
    }

    public static Object load(int index, int key, int length) {
        throw notHeld("load");
    }
}
