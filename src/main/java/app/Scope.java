/*
 * Maps the four scope constants to lowercase strings for JSON, parsing them back
 * case-insensitively and serializing each constant as its string value.
 */
package app;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

import java.util.Locale;
import o.JsonSerializable;

public enum Scope implements JsonSerializable {
    APP("app"),
    WEB("web"),
    EMAIL("email"),
    SMS("sms");

    private final String value;

    Scope(String value) {
        this.value = value;
    }

    public static Scope fromJson(JsonValue jsonValue) throws JsonException {
        String value = jsonValue.getInterfaceDescriptor();
        for (Scope scope : Scope.values()) {
            // The match ignores case, so "Email" parses to EMAIL.
            if (scope.value.equalsIgnoreCase(value)) {
                return scope;
            }
        }
        // Input that matches no constant fails here, and the message includes the whole JSON
        // value.
        throw new JsonException("Invalid scope: " + jsonValue);
    }

    @Override
    public String toString() {
        // For every constant the lowercased name equals its value; for example, SMS gives "sms".
        return this.name().toLowerCase(Locale.ROOT);
    }

    @Override
    public JsonValue toJsonValue() {
        return JsonValue.onActivityLayout((Object)this.value);
    }
}
