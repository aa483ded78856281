/*
 * Entry point through which a SegmentFragment has its fields injected by the component.
 */
package app;

import com.cydalia.mobiletoken.segment.view.SegmentFragment;

/** The fragment component's entry point that injects SegmentFragment's fields. */
public interface SegmentFragmentInjector {
    void injectSegmentFragment(SegmentFragment segmentFragment);
}
