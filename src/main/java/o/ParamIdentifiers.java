/*
 * Short aliases for BouncyCastle object identifiers. As interface fields they are implicitly
 * public static final, so every user in the package shares the very same instances.
 */
package o;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;

/**
 * The CryptoPro S-box parameter sets of GOST 28147-89, A to D, as BouncyCastle holds them.
 */
interface ParamIdentifiers {
    ASN1ObjectIdentifier paramA = CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_A_ParamSet;
    ASN1ObjectIdentifier paramB = CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_B_ParamSet;
    ASN1ObjectIdentifier paramC = CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_C_ParamSet;
    ASN1ObjectIdentifier paramD = CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_D_ParamSet;
}
