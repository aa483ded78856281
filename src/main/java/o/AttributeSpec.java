/*
 * Holds a key parameter set with a value and an optional extra identifier string, exposed through
 * AttributeParams. The string constructors resolve a name through ParameterSetRegistry, either as
 * an OID string or as a registered name. They build the KeyParameterSet from the entry's P, Q and
 * A, and reject anything unresolved. Equality and hashing ignore name.
 */
package o;

import java.security.spec.AlgorithmParameterSpec;

public class AttributeSpec implements AlgorithmParameterSpec, AttributeParams {
    private KeyParameterSet oid;
    private String name;
    private String value;
    private String extra;

    @Override
    public int hashCode() {
        // Name is left out, matching equals, so specs that differ only in name are equal and hash
        // alike.
        int hashCode = this.oid.hashCode();
        int hashCode2 = this.value.hashCode();
        String extraValue = this.extra;
        return hashCode ^ hashCode2 ^ (extraValue != null ? extraValue.hashCode() : 0);
    }

    @Override
    public KeyParameterSet getOid() {
        return this.oid;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getExtra() {
        return this.extra;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        boolean sameType = obj instanceof AttributeSpec;
        boolean equal = false;
        if (!sameType) {
            return false;
        }
        AttributeSpec attributeSpec = (AttributeSpec) obj;
        if (this.oid.equals(attributeSpec.oid) && this.value.equals(attributeSpec.value)) {
            String extraValue = this.extra;
            String otherExtra = attributeSpec.extra;
            // The reference check covers both extras being null; a null extra against a non-null
            // one is unequal.
            if (extraValue == otherExtra || (extraValue != null && extraValue.equals(otherExtra))) {
                equal = true;
            }
        }
        return equal;
    }

    public static AttributeSpec of(ParameterSetIds ids) {
        // Extra is carried over only when the ids supply one; otherwise it stays null.
        if (ids.getExtraOid() != null) {
            return new AttributeSpec(ids.getNameOid().getId(), ids.getValueOid().getId(), ids.getExtraOid().getId());
        }
        return new AttributeSpec(ids.getNameOid().getId(), ids.getValueOid().getId());
    }

    /**
     * Name stays null on this path, and value takes the default identifier.
     */
    public AttributeSpec(KeyParameterSet oid) {
        this.oid = oid;
        this.value = DefaultParameterSets.defaultValue.getId();
        this.extra = null;
    }

    public AttributeSpec(String name, String value) {
        this(name, value, null);
    }

    public AttributeSpec(String name) {
        this(name, DefaultParameterSets.defaultValue.getId(), null);
    }

    public AttributeSpec(String name, String value, String extra) {
        NamedParameterSet parameterSet;
        try {
            // Name is first treated as a dotted OID; if ObjectIdentifier rejects it with
            // IllegalArgumentException, it is looked up as a registered name instead.
            parameterSet = ParameterSetRegistry.getByOid(new ObjectIdentifier(name));
        } catch (IllegalArgumentException unused) {
            ObjectIdentifier identifier = ParameterSetRegistry.getOid(name);
            if (identifier != null) {
                // A name given by registered alias is stored in its OID string form.
                name = identifier.getId();
                parameterSet = ParameterSetRegistry.getByOid(identifier);
            } else {
                parameterSet = null;
            }
        }
        if (parameterSet != null) {
            this.oid = new KeyParameterSet(parameterSet.getP(), parameterSet.getQ(), parameterSet.getA());
            this.name = name;
            this.value = value;
            this.extra = extra;
            return;
        }
        // Reached when the OID lookup returns null or the name is unknown.
        throw new IllegalArgumentException("no key parameter set for passed in name/OID.");
    }
}
