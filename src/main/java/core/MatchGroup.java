/*
 * Holds one captured regex group: the matched text and the index range it occupied in the input.
 * Equality, hashing and the printed form all take both value and range into account.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class MatchGroup {
    private final IntRange range;
    private final String value;

    public MatchGroup(String str, IntRange intRange) {
        // Both arguments must be non-null; Kotlin's checkNotNullParameter throws otherwise.
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(intRange, "");
        this.value = str;
        this.range = intRange;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MatchGroup(value=");
        sb.append(this.value);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines both fields with 31, matching equals, which compares both fields.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true before any field comparison.
        if (this != obj) {
            if (!(obj instanceof MatchGroup)) {
                return false;
            }
            MatchGroup securityResponseHeader = (MatchGroup) obj;
            if (!Intrinsics.areEqual((Object) this.value, (Object) securityResponseHeader.value) || !Intrinsics.areEqual((Object) this.range, (Object) securityResponseHeader.range)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
