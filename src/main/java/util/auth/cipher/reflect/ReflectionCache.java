// Stand-in for the SDK's hidden-name runtime, which the project does not hold.
// The caches are real maps; the members that would turn hidden data into a class
// decode nothing and throw: the hidden names are not held by the project.
package util.auth.cipher.reflect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReflectionCache {

    /**
     * Seven independent maps from Integer keys that start empty. ConcurrentHashMap lets threads
     * read and write them without outer locking, and it rejects null keys and values with
     * NullPointerException.
     */
    public static final Map<Integer, Object> methods = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> methodCache = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> BioFingerprintAuthInput = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> cache = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> METHODS = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> CACHE = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> entries = new ConcurrentHashMap<>();

    private ReflectionCache() {
    }

    /**
     * Returns the exception rather than throwing it, so each caller can write throw notHeld(...).
     * That lets the compiler accept a method with a return type and no return statement.
     */
    private static IllegalStateException notHeld(String member) {
        return new IllegalStateException("ReflectionCache." + member
                + ": the hidden name is not held by the project");
    }

    /**
     * Every lookup below always throws the IllegalStateException from notHeld, naming itself, and
     * reads none of its arguments.
     */
    public static Object loadClass(int index, char key, int length) {
        throw notHeld("loadClass");
    }

    /**
     * An int key binds here and a char key binds to the char overload, so callers need no cast
     * either way.
     */
    public static Object loadClass(int index, int key, int length) {
        throw notHeld("loadClass");
    }

    /**
     * Same rule as loadClass: it throws at once for either key type.
     */
    public static Object valueOf(int index, char key, int length) {
        throw notHeld("valueOf");
    }

    public static Object valueOf(int index, int key, int length) {
        throw notHeld("valueOf");
    }

    public static Object resolveClass(int index, char key, int length) {
        throw notHeld("resolveClass");
    }

    public static Object resolveClass(int index, int key, int length) {
        throw notHeld("resolveClass");
    }

    public static Object findClass(int index, char key, int length) {
        throw notHeld("findClass");
    }

    public static Object findClass(int index, int key, int length) {
        throw notHeld("findClass");
    }

    public static Object lookupClass(int index, char key, int length) {
        throw notHeld("lookupClass");
    }

    public static Object lookupClass(int index, int key, int length) {
        throw notHeld("lookupClass");
    }

    public static Object classFor(int index, char key, int length) {
        throw notHeld("classFor");
    }

    public static Object classFor(int index, int key, int length) {
        throw notHeld("classFor");
    }

    public static Object decodeClass(int index, char key, int length) {
        throw notHeld("decodeClass");
    }

    public static Object decodeClass(int index, int key, int length) {
        throw notHeld("decodeClass");
    }

    /**
     * Calls fail before touching any of the seven maps, so a failed lookup leaves them as they
     * were.
     */
    public static Object resolve(int index, char key, int length) {
        throw notHeld("resolve");
    }

    public static Object resolve(int index, int key, int length) {
        throw notHeld("resolve");
    }

    public static Object resolveType(int index, char key, int length) {
        throw notHeld("resolveType");
    }

    public static Object resolveType(int index, int key, int length) {
        throw notHeld("resolveType");
    }

    /**
     * read follows the same rule: it never returns, whatever index, key or length it gets.
     */
    public static Object read(int index, char key, int length) {
        throw notHeld("read");
    }

    public static Object read(int index, int key, int length) {
        throw notHeld("read");
    }
}
