/*
 * Declares the navigation targets that the method presenter can send the screen to, one per
 * follow-up step, most of them carrying the chosen country.
 */
package o;

import java.util.List;

import app.Enrolment;

/**
 * The enrolment method screen that EnrolmentMethodsPresenter drives: it lists the methods and
 * opens the flow of the chosen one.
 */
public interface EnrolmentMethodsView extends BaseView {
    void showMethods(List<? extends MethodItem> methods);

    void onInAppEnrol(Country country, String method, String segment);

    void onTransferUser(Country country);

    void onEnrolment(Country country, Enrolment.State state);

    void onSegment(Country country);

    void onAcceptTerms(Country country);

    void onIdv(Country country);

    void onLanguageSelection(Country country);

    void onBankIdInviteNeeded(String requestKey);

    /**
     * The argument is a resource id, not the number itself.
     */
    void onCallNumber(int numberRes);
}
