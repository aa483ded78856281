/*
 * Injectable singleton that derives a key string by joining the configured prefix and suffix and
 * passing the result to KeyDerivation.
 */
package o;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KeyBuilder {

    private final KeyConfig config;

    @Inject
    public KeyBuilder(KeyConfig config) {
        this.config = config;
    }

    public String buildKey() {
        return KeyDerivation.derive(config.getKeyPrefix() + config.getKeySuffix());
    }
}
