/*
 * UpdateAliasBaseFragment.inject() casts its component to this interface and passes itself in,
 * once per fragment.
 */
package com.cydalia.mobiletoken.alias.update.view;

/** The fragment component's entry point that injects UpdateAliasFragment. */
public interface UpdateAliasFragment_GeneratedInjector {
    void injectUpdateAliasFragment(UpdateAliasFragment updateAliasFragment);
}
