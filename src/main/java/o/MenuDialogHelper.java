/*
 * Immutable value pairing two non-null strings, identifier and location, with equality, hashing
 * and text form all derived from both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MenuDialogHelper {

    private final String identifier;
    private final String location;

    public MenuDialogHelper(String identifier, String location) {
        // Both checks throw before assignment if either argument is null, so the fields are never
        // null.
        Intrinsics.checkNotNullParameter(identifier, "");
        Intrinsics.checkNotNullParameter(location, "");
        this.identifier = identifier;
        this.location = location;
    }

    public final String extraCallback() {
        return identifier;
    }

    public final String extraCallbackWithResult() {
        return location;
    }

    @Override
    public String toString() {
        return "Channel(identifier=" + identifier + ", location=" + location + ")";
    }

    @Override
    public int hashCode() {
        // Combines both hashes so that pairs equal under equals hash alike; e.g. hashes 1 and 2
        // give 1*31+2 = 33.
        return (identifier.hashCode() * 31) + location.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuDialogHelper)) return false;
        MenuDialogHelper other2 = (MenuDialogHelper) other;
        if (!Intrinsics.areEqual(identifier, other2.identifier)) return false;
        if (!Intrinsics.areEqual(location, other2.location)) return false;
        return true;
    }
}
