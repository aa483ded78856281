/*
 * Declares what the enrolment complete presenter calls on its screen, and routes trackEvent to the
 * tracking callbacks it inherits.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

import common.TrackingCallbacks;

/**
 * The enrolment complete screen as its presenter drives it: the completion text, the main screen
 * after continue, and the continue tap reported to analytics.
 */
public interface EnrolmentCompleteView extends MvpView, TrackingCallbacks {
    /**
     * All int parameters are string resource ids; bulletFour is 0 when only three bullets apply.
     */
    void showContent(int title, String name, int codeTitle, String code, int bulletOne, int bulletTwo,
                     int bulletThree, int bulletFour, int button);

    void openMainScreen();

    default void trackEvent(TrackingElementId elementId, String elementName, String elementType) {
        trackElement(elementId, elementName, elementType);
    }
}
