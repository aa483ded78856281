package o;

public final class SwitchCompatEmojiCompatInitCallback {
    /**
     * Every call returns a new ThreadLocal; the symbol argument does not affect the result.
     */
    public static final <T> ThreadLocal<T> extraCallback(setThumbTintList symbol) {
        return new ThreadLocal<>();
    }
}
