/*
 * Assigns a TwoChannelEnrolManager directly into a SegmentFragment's field, replacing any manager
 * already set.
 */
package o;

import com.cydalia.mobiletoken.segment.view.SegmentFragment;

public final class TwoChannelEnrolManagerSetter {
    public static void setTwoChannelEnrolManager(SegmentFragment segment, TwoChannelEnrolManager manager) {
        segment.twoChannelEnrolManager = manager;
    }
}
