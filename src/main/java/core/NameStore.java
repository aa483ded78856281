/*
 * Both lookups on stored names declare IdpStorageException, so every caller has to handle a failed
 * storage read.
 */
package core;

import com.welrotec.idp.mobile.core.IdpStorageException;
import java.util.Set;

/**
 * The names kept in storage: all of them, or whether one is there.
 */
public interface NameStore {
    Set<String> listNames() throws IdpStorageException;

    boolean queryName(String name) throws IdpStorageException;
}
