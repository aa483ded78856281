/*
 * DER form of a wrapped value, already canonical, so toCanonicalForm returns itself.
 */
package util.a.y.dy;

public class DerWrappedValue extends WrappedValue {
    DerWrappedValue(WrappedSource source) {
        super(source);
    }

    @Override
    AsnPrimitive toCanonicalForm() {
        return this;
    }
}
