/*
 * Hilt_TransferUserToActivity.inject casts its component to this type and calls it once.
 */
package com.cydalia.mobiletoken.transferuser;

/** The activity component's entry point that injects TransferUserToActivity's fields. */
public interface TransferUserToActivity_GeneratedInjector {
    void injectTransferUserToActivity(TransferUserToActivity activity);
}
