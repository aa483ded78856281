/*
 * Declares what an authentication callback must offer: a perform step, byte lookup by string,
 * preparation either blocking or with a result callback, a readiness check and a name set.
 */
package util.a.y.ab;

import java.io.IOException;
import java.util.Set;

import app.ResultCallback;

import util.error.idp.IdpCodeException;

public interface AuthCallback {
    void perform() throws IOException, IdpCodeException;
    byte[] fetch(String string) throws IOException;
    void prepare() throws IOException;
    void prepare(ResultCallback callback);
    boolean isReady() throws IOException;
    Set<String> getNames() throws IOException;
}
