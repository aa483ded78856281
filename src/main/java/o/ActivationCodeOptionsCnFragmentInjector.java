/*
 * Takes the fragment whose injected fields are set; returns nothing.
 */
package o;

/** The fragment component's entry point that injects ActivationCodeOptionsCnFragment's fields. */
public interface ActivationCodeOptionsCnFragmentInjector {
    void injectActivationCodeOptionsCnFragment(ActivationCodeOptionsCnFragment fragment);
}
