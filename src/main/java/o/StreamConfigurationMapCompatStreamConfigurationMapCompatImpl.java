/*
 * Storage-backed set of strings, offering a membership test and a full listing; both can throw
 * IdpStorageException.
 */
package o;

import com.welrotec.idp.mobile.core.IdpStorageException;

import java.util.Set;

public interface StreamConfigurationMapCompatStreamConfigurationMapCompatImpl {
    boolean contains(String str) throws IdpStorageException;

    Set<String> values() throws IdpStorageException;
}
