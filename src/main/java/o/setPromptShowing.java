package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * A dotted object identifier of the ASN.1 code (OidConstants.2 and the X.500/X.509 constant
 * tables); BouncyCastle's ASN1ObjectIdentifier checks, encodes and compares it.
 */
public class setPromptShowing extends ASN1ObjectIdentifier {
    private static final ConcurrentMap<String, setPromptShowing> POOL = new ConcurrentHashMap<>();

    public setPromptShowing(String identifier) {
        super(identifier);
    }

    /** This identifier followed by the given arcs. */
    public setPromptShowing ICustomTabsCallback(String branchId) {
        return new setPromptShowing(getId() + "." + branchId);
    }

    /** The one shared instance of this identifier. */
    public setPromptShowing extraCallback() {
        setPromptShowing shared = POOL.putIfAbsent(getId(), this);
        return shared != null ? shared : this;
    }
}
