/*
 * Declares one callback that receives a SegmentFragment through onSegmentSelected.
 */
package o;

import com.cydalia.mobiletoken.segment.view.SegmentFragment;

public interface SegmentFragmentListener {
    void onSegmentSelected(SegmentFragment segmentFragment);
}
