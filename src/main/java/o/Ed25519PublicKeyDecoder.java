/*
 * A static factory with no state that runs BouncyCastle's partial-export point validation and
 * wraps a valid point in a small holder. The holder's field is package-visible, so
 * Ed25519PublicKeyParameters, in the same package, can keep the point.
 */
package o;

import org.bouncycastle.math.ec.rfc8032.Ed25519;

/**
 * Decodes an Ed25519 public key (32 bytes at an offset) into its curve point, for the public key
 * holder Ed25519PublicKeyParameters; the work is BouncyCastle's.
 */
public final class Ed25519PublicKeyDecoder {

    private Ed25519PublicKeyDecoder() {
    }

    /** A decoded public point; null from the decoder when the bytes are no valid point. */
    public static final class ICustomTabsCallback {
        final Ed25519.PublicPoint point;

        ICustomTabsCallback(Ed25519.PublicPoint point) {
            this.point = point;
        }
    }

    static ICustomTabsCallback ICustomTabsCallback(byte[] key, int offset) {
        Ed25519.PublicPoint point = Ed25519.validatePublicKeyPartialExport(key, offset);
        return point == null ? null : new ICustomTabsCallback(point);
    }
}
