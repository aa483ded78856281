/*
 * The entry point through which an AliasActivity gets its fields injected.
 */
package app;

import com.cydalia.mobiletoken.alias.AliasActivity;

public interface AliasActivity_GeneratedInjector {
    void injectAliasActivity(AliasActivity aliasActivity);
}
