/*
 * Implementers build their own JsonValue through the single toJsonValue method.
 */
package o;

import com.urbanairship.json.JsonValue;

/**
 * An object that can give itself as a JSON value.
 */
public interface JsonSerializable {
    JsonValue toJsonValue();
}
