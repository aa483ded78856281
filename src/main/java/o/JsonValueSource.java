/*
 * Implementers return their JSON form from the single method extraCallbackWithResult.
 */
package o;

import com.urbanairship.json.JsonValue;

/**
 * An object that gives its JSON form (PayloadContent.Json takes one; OpenChannelRegistrationOptions is one).
 */
public interface JsonValueSource {
    JsonValue extraCallbackWithResult();
}
