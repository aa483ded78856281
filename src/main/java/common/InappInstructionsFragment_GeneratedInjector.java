/*
 * Called with a fragment instance, it sets that fragment's injected fields from the component.
 */
package common;

/** The fragment component's entry point that injects InappInstructionsFragment's fields. */
public interface InappInstructionsFragment_GeneratedInjector {
    void injectInappInstructionsFragment(InappInstructionsFragment inappInstructionsFragment);
}
