package o;

public class CertificateSha256Fingerprint extends EngineWrapper {

    /**
     * Adds no behaviour beyond giving EngineWrapper a new WrappedEngine.
     */
    public CertificateSha256Fingerprint() {
        super(new WrappedEngine());
    }

}
