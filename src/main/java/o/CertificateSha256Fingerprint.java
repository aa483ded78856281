package o;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.jcajce.provider.digest.BCMessageDigest;

public class CertificateSha256Fingerprint extends BCMessageDigest {

    /**
     * Adds no behaviour beyond giving BCMessageDigest a new SHA256Digest.
     */
    public CertificateSha256Fingerprint() {
        super(new SHA256Digest());
    }

}
