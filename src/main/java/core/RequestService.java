/*
 * Declares four string-keyed request operations. send returns a typed result directly; fetch,
 * execute and refresh take a continuation and return Object.
 */
package core;

import o.AppCompatTextViewAutoSizeHelperApi23Impl;
import o.removeTabAt;
import o.requestFocus;
import o.setAutoSizeTextTypeUniformWithConfiguration;
import o.setCustomView;

public interface RequestService {
    setAutoSizeTextTypeUniformWithConfiguration<Void> send(String key, String value);

    Object fetch(String key, AppCompatTextViewAutoSizeHelperApi23Impl<? super removeTabAt> continuation);

    /**
     * execute also takes a handler between the key and the continuation.
     */
    Object execute(String key, requestFocus handler, AppCompatTextViewAutoSizeHelperApi23Impl<? super setCustomView> continuation);

    Object refresh(String key, AppCompatTextViewAutoSizeHelperApi23Impl<? super removeTabAt> continuation);
}
