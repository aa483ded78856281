/*
 * Pairs a Kotlin variance with a type to describe one projected type argument, where a null
 * variance together with a null type is the star projection. The constructor rejects a null in
 * only one of the two fields. toString renders the projection in Kotlin syntax, and equals and
 * hashCode compare both fields.
 */
package o;

import kotlin.reflect.KType;
import kotlin.reflect.KVariance;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TypeProjection {

    private final KVariance variance;

    private final KType type;

    public TypeProjection(KVariance variance, KType type) {
        this.variance = variance;
        this.type = type;

        // For example, (null, null) passes and matches STAR, (IN, null) throws because a type is
        // required, and (null, someType) throws the star-projection message.
        if ((variance == null) != (type == null)) {
            throw new IllegalArgumentException(
                    (variance == null
                            ? "Star projection must have no type specified."
                            : "The projection variance " + variance + " requires type to be specified.").toString()
            );
        }
    }

    @Override
    public String toString() {
        if (variance == null) {
            return "*";
        }
        // INVARIANT prints only the type, while IN and OUT put their keyword before it, so a type
        // T prints as "T", "in T" or "out T".
        switch (variance) {
            case INVARIANT:
                return String.valueOf(type);
            case IN:
                return "in " + type;
            case OUT:
                return "out " + type;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, so STAR hashes to 0.
        int result = variance == null ? 0 : variance.hashCode();
        result = result * 31 + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TypeProjection)) return false;

        TypeProjection that = (TypeProjection) obj;

        // Variance is an enum, so comparing references is enough, while the types go through an
        // equality check that tolerates null.
        if (this.variance != that.variance) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        return true;
    }

    // Companion-equivalent constants
    public static final Marker Companion = new Marker(null);

    public static final TypeProjection STAR = new TypeProjection(null, null);

    public static final class Marker {
        private Marker() {}

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Expose the getter as public.
    public KType getType() {
        return type;
    }
}
