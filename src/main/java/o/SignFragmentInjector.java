package o;

import com.cydalia.mobiletoken.inapp.view.NasaDirectSignFragment;

/** The fragment component's entry point that injects NasaDirectSignFragment's fields. */
public interface SignFragmentInjector {
    void injectSignFragment(NasaDirectSignFragment fragment);
}
