/*
 * Injects dependencies into a NasaAuthenticationFragment instance passed to it.
 */
package o;

import com.cydalia.mobiletoken.inapp.view.NasaAuthenticationFragment;

public interface AuthenticationFragmentInjector {

  void inject(NasaAuthenticationFragment view);
}
