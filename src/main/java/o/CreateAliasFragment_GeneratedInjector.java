/*
 * Holds one method, taking the fragment whose fields are to be filled; an implementation does the
 * filling.
 */
package o;

import com.cydalia.mobiletoken.alias.create.view.CreateAliasFragment;

public interface CreateAliasFragment_GeneratedInjector {
    /**
     * The fragment component's entry point that injects CreateAliasFragment's fields.
     */
    void injectCreateAliasFragment(CreateAliasFragment createAliasFragment);
}
