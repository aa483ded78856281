package o;

import com.urbanairship.json.JsonValue;

/**
 * Analytic event data.
 */
public final class AirshipEventData {

    private final String eventId;

    private final String sessionId;

    private JsonValue body;

    private final EventType type;

    private final long timeMs;

    private final JsonValue json;

    /**
     * Default constructor.
     *
     * @param eventId The event ID.
     * @param sessionId The session ID.
     * @param body The body data.
     * @param type The event type.
     * @param timeMs The time of the event in milliseconds.
     */
    public AirshipEventData(String eventId, String sessionId, JsonValue body, EventType type, long timeMs) {
        // All four reference arguments must be non-null. They are checked before any field is set.
        try {
            NullChecks.checkNotNullParameter(eventId, "");
            NullChecks.checkNotNullParameter(sessionId, "");
            NullChecks.checkNotNullParameter(body, "");
            NullChecks.checkNotNullParameter(type, "");
            this.eventId = eventId;
            this.sessionId = sessionId;
            this.body = body;
            this.type = type;
            this.timeMs = timeMs;

            // The result looks like {"type", "event_id", "time", "data": {body fields...,
            // "session_id"}}. The body must convert to a JSON map.
            KeyValuePair typePair = Pairs.to("type", type.getTypeName());
            KeyValuePair eventIdPair = Pairs.to("event_id", eventId);
            KeyValuePair timePair = Pairs.to("time", TimestampFormatter.format(timeMs));
            JsonFieldMap bodyMap = this.body.asInterface();
            NullChecks.checkNotNullExpressionValue(bodyMap, "");

            // The body fields plus the session id are nested under "data".
            JsonValue value = JsonMaps.of(typePair, eventIdPair, timePair,
                    Pairs.to("data", JsonMaps.plus(bodyMap, Pairs.to("session_id", sessionId))))
                    .toJsonValue();
            NullChecks.checkNotNullExpressionValue(value, "");
            this.json = value;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked exceptions that are not declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the event ID.
     *
     * @return The event ID.
     */
    public final String getEventId() {
        return eventId;
    }

    /**
     * Returns the event session ID.
     *
     * @return The session ID.
     */
    public final String getSessionId() {
        return sessionId;
    }

    /**
     * Returns event body data.
     *
     * @return The event body data as a JsonValue.
     */
    public final JsonValue getBody() {
        return body;
    }

    /**
     * Returns the event type.
     *
     * @return Event type.
     */
    public final EventType getType() {
        return type;
    }

    /**
     * Returns the event time in milliseconds.
     *
     * @return Event time in milliseconds.
     */
    public final long getTimeMs() {
        return timeMs;
    }

    /**
     * Equality ignores sessionId and json, so events that differ only in session are equal.
     * hashCode uses the same four fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!NullChecks.areEqual(getClass(), o != null ? o.getClass() : null)) {
            return false;
        }
        NullChecks.checkNotNull(o, "");

        AirshipEventData item = (AirshipEventData) o;
        if (!NullChecks.areEqual(eventId, item.eventId)) {
            return false;
        }

        if (!NullChecks.areEqual(body, item.body)) {
            return false;
        }

        if (type != item.type) {
            return false;
        }

        return timeMs == item.timeMs;
    }

    @Override
    public int hashCode() {
        int result = eventId.hashCode();
        result = 31 * result + body.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + Long.hashCode(timeMs);

        return result;
    }

    @Override
    public String toString() {
        return "AirshipEventData(id='" + eventId + "', sessionId='" + sessionId + "', body=" + body + ", type=" + type +
                ", timeMs=" + timeMs + ')';
    }

    /**
     * Returns the complete JsonValue for the event.
     *
     * @return Event JSON.
     */
    public final JsonValue getJson() {
        return json;
    }

    /**
     * The cast to T is erased, so the original throwable propagates as is. The return type lets
     * callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
