package o;

/**
 * The mutable holders that a lambda writes and its caller reads afterwards (Kotlin's Ref under the
 * names that the obfuscated code gives it).
 */
public final class getBaseline {
    private getBaseline() {
    }

    public static final class extraCallback<T> {
        public T ICustomTabsCallback;
    }

    public static final class onActivityResized {
        public float onActivityLayout;
    }
}
