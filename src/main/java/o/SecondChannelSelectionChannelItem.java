/*
 * Holds one selectable channel row for a second-channel selection list, identified by a uri and a
 * display name. It reports item type 2, which sets it apart from the title row's type 1, so a list
 * of SecondChannelSelectionItem can tell the two kinds apart. Instances are immutable value
 * objects. Equality and hashing cover all three fields.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SecondChannelSelectionChannelItem extends SecondChannelSelectionItem {
    private final String displayName;
    private final int itemType;
    private final boolean selected;
    private final String uri;

    // Default-arguments constructor: bit 4 of the mask means "selected" was omitted.
    public SecondChannelSelectionChannelItem(String uri, String displayName, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Java has no default arguments, so this overload supplies them: when the mask has that
        // bit set, selected becomes false whatever was passed.
        this(uri, displayName, (mask & 4) != 0 ? false : selected);
    }

    public SecondChannelSelectionChannelItem(String uri, String displayName, boolean selected) {
        super();
        Intrinsics.checkNotNullParameter(uri, "");
        Intrinsics.checkNotNullParameter(displayName, "");
        this.uri = uri;
        this.displayName = displayName;
        this.selected = selected;
        // Fixed per class and not a constructor argument, so every channel item reports 2.
        this.itemType = 2;
    }

    public final String getUri() {
        return this.uri;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    @Override
    public String toString() {
        return "SecondChannelSelectionChannelItem(uri=" + this.uri + ", displayName=" + this.displayName + ", isSelected=" + this.selected + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order equals checks them, using 31 as the multiplier.
        // For example, two items that differ only in selected get different hashes from the last
        // term.
        return (((this.uri.hashCode() * 31) + this.displayName.hashCode()) * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecondChannelSelectionChannelItem)) {
            return false;
        }
        // All three fields must match. Items with the same uri but a different selected flag are
        // unequal.
        SecondChannelSelectionChannelItem enabled = (SecondChannelSelectionChannelItem) other;
        if (!Intrinsics.areEqual(this.uri, enabled.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, enabled.displayName)) {
            return false;
        }
        if (this.selected != enabled.selected) {
            return false;
        }
        return true;
    }
}
