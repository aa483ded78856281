package o;

import com.cydalia.mobiletoken.alias.create.view.CreateAliasFragment;

public interface CreateAliasFragmentCallback {
    /**
     * This is the only abstract method, so a lambda can implement the callback.
     */
    void onFragmentAttached(CreateAliasFragment createAliasFragment);
}
