/*
 * Maps customer segment ids to tracking names through its companion. The class itself has no state
 * and no public constructor.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The element type under which a chosen customer segment is tracked.
 */
public final class SegmentTracking {
    /**
     * Built through the marker constructor, which only calls the private one.
     */
    public static final SegmentTracking.Companion Companion = new SegmentTracking.Companion((DefaultConstructorMarker)null);

    private SegmentTracking() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Maps a segment id offered by the segment list to its tracking name; any other id throws
         * IllegalArgumentException.
         */
        public final String fromSegment(String segment) {
            // A null segment throws here, before the switch.
            Intrinsics.checkNotNullParameter(segment, "");
            // Hyphens become underscores: corporate-cn gives corporate_cn, while private and
            // corporate map to themselves. Matching is exact and case-sensitive, so Private
            // throws.
            switch (segment) {
                case "private":
                    return "private";
                case "corporate":
                    return "corporate";
                case "corporate-cn":
                    return "corporate_cn";
                case "corporate-business-finance":
                    return "corporate_business_finance";
                case "non-customer":
                    return "non_customer";
                default:
                    throw new IllegalArgumentException("unknown segment: " + segment);
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
