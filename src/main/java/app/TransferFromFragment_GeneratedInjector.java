/*
 * The component implements this single method and fills the injected members of the
 * TransferFromFragment it is given.
 */
package app;

import com.cydalia.mobiletoken.transferuser.view.TransferFromFragment;

/** The fragment component's entry point that injects TransferFromFragment's fields. */
public interface TransferFromFragment_GeneratedInjector {
    void injectTransferFromFragment(TransferFromFragment transferFromFragment);
}
