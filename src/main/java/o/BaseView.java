/*
 * Extends MvpView with one tracking call that passes an element's id, name and type.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

/**
 * A screen that a presenter drives; it reports the elements the user touches.
 */
public interface BaseView extends MvpView {
    void trackElement(TrackingElementId elementId, String elementName, String elementType);
}
