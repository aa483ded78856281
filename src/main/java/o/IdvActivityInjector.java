/*
 * Declares one hook that fills in an IdvActivity's dependencies.
 */
package o;

import com.cydalia.mobiletoken.idv.IdvActivity;

public interface IdvActivityInjector {

    void inject(IdvActivity activity);

}
