package common;

import android.os.Bundle;

import com.urbanairship.actions.ActionValue;

/**
 * Action arguments.
 */
public final class ActionArguments {

    private final int situation;
    private final ActionValue value;
    private final Bundle metadata;

    public ActionArguments(int situation, ActionValue value, Bundle metadata) {
        this.situation = situation;
        // A null value becomes an empty ActionValue, so getValue never returns null.
        this.value = value == null ? new ActionValue() : value;
        // The metadata is copied into a new Bundle, so later changes to the caller's Bundle are
        // not seen here; null becomes an empty Bundle.
        this.metadata = metadata == null ? new Bundle() : new Bundle(metadata);
    }

    /**
     * Gets the action value.
     *
     * @return The action value.
     */
    public ActionValue getValue() {
        return value;
    }

    /**
     * The action situation.
     *
     * @return The situation.
     */
    public int getSituation() {
        return situation;
    }

    /**
     * Gets the metadata for the current situation.
     *
     * @return The metadata.
     */
    public Bundle getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        return "ActionArguments { " +
                "situation: " + situation +
                ", value: " + value +
                ", metadata: " + metadata +
                " }";
    }

}
