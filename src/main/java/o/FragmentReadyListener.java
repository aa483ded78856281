/*
 * Callback interface whose single method receives a NasaDirectSignFragment.
 */
package o;

import com.cydalia.mobiletoken.inapp.view.NasaDirectSignFragment;

public interface FragmentReadyListener {
    void onFragmentReady(NasaDirectSignFragment signFragment);
}
