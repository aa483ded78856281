/*
 * Nests the Presenter interface, whose one method receives the tapped segment's id as a String.
 */
package o;

/**
 * What the segment list hands to its presenter.
 */
public interface CustomerSegmentContract {

    interface Presenter {
        /** A row was tapped; the id is one of the segments the presenter listed. */
        void onSegmentSelected(String segment);
    }
}
