/*
 * Holds a signed list as a three-element sequence: the to-be-signed part, the signature algorithm
 * and the signature bits. getInstance returns an existing instance unchanged or converts other
 * input through SequenceObject.getInstance. The private constructor then checks the size and
 * decodes each element by position. Issuer, version, update times and revoked entries are all read
 * through tbsCertList. toPrimitive writes the three parts back in the same order.
 */
package o;

import java.util.Enumeration;

public class CertificateList
extends EncodableObject {
    /**
     * Set on the first hashCode call so later calls return cachedHashCode without recomputing.
     */
    boolean hashCodeComputed = false;
    int cachedHashCode;
    TbsCertList tbsCertList;
    AlgorithmInfo signatureAlgorithm;
    BitString signatureValue;

    @Override
    public EncodedPrimitive toPrimitive() {
        // The order must match the indices the constructor reads (0, 1, 2), or a re-encoded list
        // would not decode back.
        EncodableList vector = new EncodableList(3);
        vector.add(this.tbsCertList);
        vector.add(this.signatureAlgorithm);
        vector.add(this.signatureValue);
        return new SequencePrimitive(vector);
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            this.cachedHashCode = super.hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public int getVersionNumber() {
        return this.tbsCertList.getVersionNumber();
    }

    public UpdateTime getThisUpdate() {
        return this.tbsCertList.getThisUpdate();
    }

    public TbsCertList getTbsCertList() {
        return this.tbsCertList;
    }

    public AlgorithmInfo getSignatureAlgorithm() {
        return this.signatureAlgorithm;
    }

    public BitString getSignatureValue() {
        return this.signatureValue;
    }

    public Enumeration getRevokedCertificateEnumeration() {
        return this.tbsCertList.getRevokedCertificateEnumeration();
    }

    public UpdateTime getNextUpdate() {
        return this.tbsCertList.getNextUpdate();
    }

    public IssuerName getIssuer() {
        return this.tbsCertList.getIssuer();
    }

    /**
     * Null input yields null rather than an exception; any other non-CertificateList object must
     * be convertible by SequenceObject.getInstance.
     */
    public static CertificateList getInstance(Object object) {
        if (object instanceof CertificateList) {
            return (CertificateList)object;
        }
        if (object != null) {
            return new CertificateList(SequenceObject.getInstance(object));
        }
        return null;
    }

    private CertificateList(SequenceObject aSequence) {
        // A sequence of any other length, for example two elements, is rejected before any element
        // is decoded.
        if (aSequence.size() != 3) {
            throw new IllegalArgumentException("sequence wrong size for CertificateList");
        }
        this.tbsCertList = TbsCertList.getInstance(aSequence.get(0));
        this.signatureAlgorithm = AlgorithmInfo.getInstance(aSequence.get(1));
        this.signatureValue = BitStringBase.getInstance(aSequence.get(2));
    }
}
