/*
 * Aliases one BouncyCastle identifier as an implicitly static final interface constant that refers
 * to the same object.
 */
package o;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.internal.asn1.rosstandart.RosstandartObjectIdentifiers;

/**
 * The TC26 S-box parameter set Z of GOST 28147-89, as BouncyCastle holds it.
 */
interface ParamSetIdentifiers {
    ASN1ObjectIdentifier paramZ = RosstandartObjectIdentifiers.id_tc26_gost_28147_param_Z;
}
