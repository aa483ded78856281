package o;

import com.cydalia.mobiletoken.view.EnrolmentCompleteActivity;

/**
 * The completing activity is passed in, so implementations should not keep it past the callback.
 */
public interface EnrolmentCompleteListener {
    void onEnrolmentCompleted(EnrolmentCompleteActivity enrolmentCompleteActivity);
}
