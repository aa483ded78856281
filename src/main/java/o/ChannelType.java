/*
 * Parsing compares the string that access100 reads from the JSON value with each constant's name,
 * case included: "SMS" gives SMS, while "sms" or a null string throws JsonException.
 */
package o;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

/**
 * The kinds of contact channel; written to JSON by name and read back from it.
 */
public enum ChannelType {
    OPEN,
    SMS,
    EMAIL;

    public static ChannelType fromJson(JsonValue value) throws JsonException {
        String name = value.access100();
        for (ChannelType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        throw new JsonException("Invalid channel type: " + value);
    }
}
