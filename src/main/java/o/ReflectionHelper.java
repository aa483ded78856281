// Stand-in for the SDK's hidden-name runtime, which the project does not hold.
// The caches are real maps; the members that would turn a hidden name into a class
// decode nothing and throw: the hidden names are not held by the project.
// (detector.ReflectionHelper is another class.)
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReflectionHelper {

    /**
     * Both maps are ConcurrentHashMap, so they take concurrent puts without outside locking and
     * reject null keys and values.
     */
    public static final Map<Integer, Object> methodCache = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> cache = new ConcurrentHashMap<>();

    private ReflectionHelper() {
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw notHeld(...) and
     * methods with a return type still compile.
     */
    private static IllegalStateException notHeld(String member) {
        return new IllegalStateException("ReflectionHelper." + member
                + ": the hidden name is not held by the project");
    }

    /**
     * Like every lookup below, it ignores its arguments and always throws IllegalStateException;
     * it never returns a class.
     */
    public static Class<?> loadClass(String name) {
        throw notHeld("loadClass");
    }

    public static Class<?> findClass(String name) {
        throw notHeld("findClass");
    }

    /**
     * The overloads differ only in their char or int parameters, so call sites pick one by
     * argument type; all of them throw the same way.
     */
    public static Object loadClass(int index, char key, int length) {
        throw notHeld("loadClass");
    }

    public static Object loadClass(int index, int key, int length) {
        throw notHeld("loadClass");
    }

    public static Object resolveClass(int index, char key, int length) {
        throw notHeld("resolveClass");
    }

    public static Object resolveClass(int index, int key, int length) {
        throw notHeld("resolveClass");
    }

    public static Object resolveClass(int index, int key, char length) {
        throw notHeld("resolveClass");
    }
}
