/*
 * Declares the events an enrolment flow reports back to its listener: item, rid and flag
 * selections and changes, range and text updates, post-message channel requests, and errors. An
 * error arrives either as an MtaDsEnrolmentException or as a message paired with a Country.
 */
package o;

import com.cydalia.mobiletoken.inapp.model.MtaDsEnrolmentException;

public interface EnrolmentCallbacks extends BaseCallbacks {
    void onItemSelected(SelectionEvent selection, boolean z);

    void onRidSelected(Country rid);

    void onRangeSet(int i, int i2, int i3);

    void onPostMessage();

    void onRangeChanged(int i, int i2, int i3, int i4, int i5, String str);

    void onFlagSet(boolean z);

    void onRidChanged(Country rid);

    void onRidSet(Country rid);

    void onError(MtaDsEnrolmentException mtaDsEnrolmentException);

    void onFlagChanged(boolean z);

    void onTextChanged(String str);

    void onTextPair(String str, String str2, boolean z);

    void onTextSet(String str);

    void onErrorWithRid(Country rid, String str);

    void onRequestPostMessageChannel();
}
