/*
 * Declares a listener registry keyed by RegistryKey, with add, per-key removal and clearing, and
 * queries for one listener or any listener.
 */
package o;

import androidx.annotation.NonNull;

public interface ItemRegistry {
    void register(@NonNull RegistryKey key, @NonNull RegistryListener listener);

    void unregister(@NonNull RegistryKey key);

    boolean isRegistered(@NonNull RegistryKey key, @NonNull RegistryListener listener);

    boolean hasListeners(@NonNull RegistryKey key);

    void clear(@NonNull RegistryKey key);
}
