// Stand-in for the Airship SDK (not served here): the value an action takes or returns, a JSON value (null when empty).
package com.urbanairship.actions;

import com.urbanairship.json.JsonValue;

public class ActionValue {
    private final JsonValue value;

    public ActionValue() {
        this(JsonValue.NULL);
    }

    public ActionValue(JsonValue value) {
        this.value = value == null ? JsonValue.NULL : value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
