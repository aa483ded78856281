/*
 * Value object for one selectable method row. The constructor stores a non-null string key and
 * four ints, and the getters hand them back. equals, hashCode and toString all work over the same
 * five values, so items compare by content. The getter names do not match the field names, so map
 * them through the toString labels.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable list item for one selectable method. The toString output names the fields method,
 * title, description, icon and iconSize. The type code from extraCallback is always 1.
 */
public final class MethodSelectionMethodItem extends MethodSelectionItem {
    /**
     * Method key, returned by onActivityResized().
     */
    private final String onNavigationEvent;
    /**
     * Title value, returned by onNavigationEvent().
     */
    private final int onRelationshipValidationResult;
    /**
     * Description value, returned by extraCallbackWithResult().
     */
    private final int onActivityResized;
    /**
     * Icon value, returned by ICustomTabsCallback().
     */
    private final int ICustomTabsCallback;
    /**
     * Icon size, returned by onActivityLayout().
     */
    private final int extraCallback;
    /**
     * The field initializer sets this, not the constructor, so every instance reports the same
     * value.
     */
    private final int onActivityLayout = 1;

    public MethodSelectionMethodItem(String str, int i, int i2, int i3, int i4) {
        super();
        // A null method key is rejected here, before any field is set.
        Intrinsics.checkNotNullParameter(str, "");
        this.onNavigationEvent = str;
        this.onRelationshipValidationResult = i;
        this.onActivityResized = i2;
        this.ICustomTabsCallback = i3;
        this.extraCallback = i4;
    }

    public final String onActivityResized() {
        return this.onNavigationEvent;
    }

    public final int onNavigationEvent() {
        return this.onRelationshipValidationResult;
    }

    public final int extraCallbackWithResult() {
        return this.onActivityResized;
    }

    public final int ICustomTabsCallback() {
        return this.ICustomTabsCallback;
    }

    public final int onActivityLayout() {
        return this.extraCallback;
    }

    @Override
    public int extraCallback() {
        return this.onActivityLayout;
    }

    @Override
    public String toString() {
        String str = this.onNavigationEvent;
        int i = this.onRelationshipValidationResult;
        int i2 = this.onActivityResized;
        int i3 = this.ICustomTabsCallback;
        int i4 = this.extraCallback;
        // Only the key is a string, and the four ints print as plain numbers, e.g.
        // MethodSelectionMethodItem(method=k, title=1, description=2, icon=3, iconSize=4).
        return "MethodSelectionMethodItem(method=" + str + ", title=" + i + ", description=" + i2 + ", icon=" + i3 + ", iconSize=" + i4 + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the five stored values in declaration order. Items that
        // are equal under equals hash alike. The constant type code is left out.
        return (((((((this.onNavigationEvent.hashCode() * 31) + Integer.hashCode(this.onRelationshipValidationResult)) * 31) + Integer.hashCode(this.onActivityResized)) * 31) + Integer.hashCode(this.ICustomTabsCallback)) * 31) + Integer.hashCode(this.extraCallback);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for title items, so both return false here without any
        // field being read.
        if (!(obj instanceof MethodSelectionMethodItem)) {
            return false;
        }
        MethodSelectionMethodItem other = (MethodSelectionMethodItem) obj;
        // The method key is compared by value and the four ints exactly. The constant type code is
        // the same for every instance, so it is not compared.
        if (!Intrinsics.areEqual(this.onNavigationEvent, other.onNavigationEvent) || this.onRelationshipValidationResult != other.onRelationshipValidationResult || this.onActivityResized != other.onActivityResized || this.ICustomTabsCallback != other.ICustomTabsCallback || this.extraCallback != other.extraCallback) {
            return false;
        }
        return true;
    }
}
