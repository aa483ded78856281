/*
 * A selection item for one segment, with title and description values, whose kind is always 1.
 * Equality, hashing and toString cover segment, title and description, but not kind.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item representing a selector for the segments.
 */
public final class SegmentItem extends SelectionItem {

    private final String segment;
    private final int title;
    private final int description;
    private final int kind;

    public SegmentItem(String segment, int title, int description) {
        super();
        // segment must be non-null because hashCode dereferences it without a check.
        Intrinsics.checkNotNullParameter(segment, "");
        this.segment = segment;
        this.title = title;
        this.description = description;
        // The kind is fixed, so every segment item reports kind 1.
        this.kind = 1;
    }

    public final String getSegment() {
        return segment;
    }

    public final int getTitle() {
        return title;
    }

    public final int getDescription() {
        return description;
    }

    @Override
    public int getKind() {
        return kind;
    }

    public String toString() {
        return "SegmentSelectionItem(segment=" + segment + ", title=" + title + ", description=" + description + ")";
    }

    public int hashCode() {
        int i = segment.hashCode();
        // For segment hash h, title 2 and description 3, the result is (h*31+2)*31+3, which is
        // 961h+65.
        return (((i * 31) + Integer.hashCode(title)) * 31) + Integer.hashCode(description);
    }

    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise every field apart from kind must match.
        if (this != obj) {
            if (!(obj instanceof SegmentItem)) {
                return false;
            }
            SegmentItem segmentSelectionItem = (SegmentItem) obj;
            if (!Intrinsics.areEqual(segment, segmentSelectionItem.segment)) {
                return false;
            }
            if (title != segmentSelectionItem.title) {
                return false;
            }
            if (description != segmentSelectionItem.description) {
                return false;
            }
        }
        return true;
    }
}
