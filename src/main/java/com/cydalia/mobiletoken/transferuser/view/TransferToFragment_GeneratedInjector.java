/*
 * Declares one method, through which an implementing component sets a TransferToFragment's
 * injected fields.
 */
package com.cydalia.mobiletoken.transferuser.view;

/** The fragment component's entry point that injects TransferToFragment's fields. */
public interface TransferToFragment_GeneratedInjector {
    void injectTransferToFragment(TransferToFragment transferToFragment);
}
