/*
 * Declares the one call that fills a ConfirmFragment's injected fields; an implementation supplies
 * the values.
 */
package o;

import com.cydalia.mobiletoken.confirm.view.ConfirmFragment;

/**
 * The fragment component's entry point that fills ConfirmFragment's fields; its Hilt base,
 * Hilt_ConfirmFragment, calls it once the fragment is attached.
 */
public interface ConfirmFragment_GeneratedInjector {
    void injectConfirmFragment(ConfirmFragment fragment);
}
