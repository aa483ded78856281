/*
 * Extends BaseView with a call to show segment rows and five calls that each open a next step for
 * a Country; openInAppEnrol also takes a method and a segment string.
 */
package o;

import java.util.List;

/**
 * The segment screen that CustomerSegmentPresenter drives: it lists the segments and opens the
 * step that follows the chosen one.
 */
public interface CustomerSegmentView extends BaseView {
    void showSegments(List<? extends SegmentItem> segments);

    void openMethodSelection(Country country);

    void openLanguageSelection(Country country);

    void openEnrolment(Country country);

    void openAcceptTerms(Country country);

    void openInAppEnrol(Country country, String method, String segment);
}
