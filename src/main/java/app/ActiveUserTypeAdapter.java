/*
 * Gson calls deserialize for each ActiveUser in the stored JSON; it returns null for a JSON null
 * and otherwise hands the element to a second Gson.
 */
package app;

import com.cydalia.mobiletoken.model.ActiveUser;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a stored active user back from the JSON that ActiveUserRepository writes with a plain
 * Gson, field by field; a JSON null gives null.
 */
final class ActiveUserTypeAdapter implements JsonDeserializer<ActiveUser> {
    /**
     * Has no adapters registered, so reading ActiveUser through it never calls back into this
     * adapter.
     */
    private final Gson plain = new Gson();

    @Override
    public ActiveUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        return this.plain.fromJson(json, ActiveUser.class);
    }
}
