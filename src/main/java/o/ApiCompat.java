/*
 * Declares a package-private contract of overloaded receive, transmit, dispatch and connect
 * operations over strings, Payloads, string tables and SessionTokens. Every member except the
 * list-based dispatch declares CipherException.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Hashtable;
import java.util.List;

import util.secure.CipherException;

interface ApiCompat {
    SessionToken receive(final String p0, final Hashtable<String, String> p1, final String p2) throws CipherException;

    String[] transmit(final Payload p0, final Payload p1, final Payload p2, final int p3, final Payload p4) throws CipherException;

    String receive(final String p0, final String[] p1, final Payload p2) throws CipherException;

    String dispatch(final Payload p0, final Payload p1, final int p2, final Payload p3, final Payload p4, final Payload p5, final Payload p6, final Payload p7) throws CipherException;

    /**
     * This overload additionally declares GeneralSecurityException, so callers must handle both
     * checked types.
     */
    String dispatch(final Payload p0, final Payload p1, final Payload p2) throws CipherException, GeneralSecurityException;

    String connect(final String p0, final SessionToken p1) throws CipherException;

    /**
     * This is the only member with no checked exception; it reports its outcome as a boolean for a
     * CaptureExecutor and a list of Payloads.
     */
    boolean dispatch(final CaptureExecutor p0, final List<Payload> p1);
}
