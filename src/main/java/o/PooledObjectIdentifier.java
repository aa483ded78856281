/*
 * Object identifier that derives child identifiers and interns instances in a static map keyed by
 * the dotted string.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * A dotted object identifier of the ASN.1 code (OidConstants.2 and the X.500/X.509 constant
 * tables); BouncyCastle's ASN1ObjectIdentifier checks, encodes and compares it.
 */
public class PooledObjectIdentifier extends ASN1ObjectIdentifier {
    private static final ConcurrentMap<String, PooledObjectIdentifier> POOL = new ConcurrentHashMap<>();

    public PooledObjectIdentifier(String identifier) {
        super(identifier);
    }

    /** This identifier followed by the given arcs. */
    public PooledObjectIdentifier ICustomTabsCallback(String branchId) {
        // Joins with a dot, so 1.2 plus 3 gives 1.2.3, a fresh instance outside the pool.
        return new PooledObjectIdentifier(getId() + "." + branchId);
    }

    /** The one shared instance of this identifier. */
    public PooledObjectIdentifier extraCallback() {
        // putIfAbsent is atomic: the first instance stored for an id wins and is returned to every
        // later caller.
        PooledObjectIdentifier shared = POOL.putIfAbsent(getId(), this);
        return shared != null ? shared : this;
    }
}
