/*
 * Groups the enrolment method screen's contract; its presenter receives the selected method's key
 * as a string.
 */
package o;

/**
 * What the enrolment method list hands to its presenter.
 */
public interface EnrolmentMethodsContract {

    interface Presenter {
        /** A method row was tapped; the key is one of the methods the presenter listed. */
        void onMethodSelected(String method);
    }
}
