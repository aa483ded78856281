/*
 * One Gson, built when the class loads and returned to every caller, so all conversions share its
 * default settings.
 */
package shared;

import com.google.gson.Gson;

/** The Gson instance that the API factories convert request and response bodies with. */
public final class SerializerProvider {
    private static final Gson GSON = new Gson();

    private SerializerProvider() {
    }

    public static Gson get() {
        return GSON;
    }
}
