/*
 * Checks whether a name exists and lists all names, which may throw IdpStorageException. It also
 * defines a Listener that receives either an IdpException or a PlaybackStateCompat with a string
 * map.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpStorageException;

import java.util.Map;
import java.util.Set;

public interface TargetFactoryProxy {

    public interface Listener {
        void onError(IdpException idpException);

        void onResult(PlaybackStateCompat playbackStateCompat, Map<String, String> map);
    }

    boolean exists(String name) throws IdpException;

    Set<String> names() throws IdpStorageException;
}
