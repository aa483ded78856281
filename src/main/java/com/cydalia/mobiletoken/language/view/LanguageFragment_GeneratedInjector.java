/*
 * Declares one method; the implementing component fills the given LanguageFragment's injected
 * fields.
 */
package com.cydalia.mobiletoken.language.view;

/** The fragment component's entry point that injects LanguageFragment. */
public interface LanguageFragment_GeneratedInjector {
    void injectLanguageFragment(LanguageFragment languageFragment);
}
