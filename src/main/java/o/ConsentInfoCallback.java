/*
 * Single-method callback receiving a ConsentInfoActivity, so a lambda can implement it.
 */
package o;

import com.cydalia.mobiletoken.consent.ConsentInfoActivity;

public interface ConsentInfoCallback {

    void accept(ConsentInfoActivity activity);
}
