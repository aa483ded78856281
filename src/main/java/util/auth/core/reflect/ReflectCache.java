// Stand-in for the SDK's hidden-name runtime, which the project does not hold.
// The caches are real maps; the members that would turn hidden data into a class
// decode nothing and throw: the hidden names are not held by the project.
package util.auth.core.reflect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReflectCache {

    /**
     * Three empty Integer-keyed maps that several threads can use without outer locking.
     * ConcurrentHashMap throws NullPointerException on a null key or value.
     */
    public static final Map<Integer, Object> methods = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> methodCache = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> BioFingerprintAuthInput = new ConcurrentHashMap<>();

    private ReflectCache() {
    }

    /**
     * Builds the exception rather than throwing it, so each lookup reads throw notHeld(...) and
     * still compiles with an Object return type.
     */
    private static IllegalStateException notHeld(String member) {
        return new IllegalStateException("ReflectCache." + member
                + ": the hidden name is not held by the project");
    }

    /**
     * Each lookup here always throws, whatever index, key or length it gets. A char key binds to
     * the char overload and an int key to the int one.
     */
    public static Object loadClass(int index, char key, int length) {
        throw notHeld("loadClass");
    }

    public static Object loadClass(int index, int key, int length) {
        throw notHeld("loadClass");
    }

    public static Object valueOf(int index, char key, int length) {
        throw notHeld("valueOf");
    }

    public static Object valueOf(int index, int key, int length) {
        throw notHeld("valueOf");
    }

    public static Object classForKey(int index, char key, int length) {
        throw notHeld("classForKey");
    }

    public static Object classForKey(int index, int key, int length) {
        throw notHeld("classForKey");
    }
}
