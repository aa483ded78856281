package o;

public class Vivo1805Quirk extends FlagHolder {
    private QuirkData quirk;

    @Override
    public int hashCode() {
        // Matching equals, the flag does not contribute: a constant 1 is used, then is XORed with
        // the quirk's hash when one is present.
        int flagHash = 1;
        QuirkData quirk = this.quirk;
        int result = flagHash;
        if (quirk != null) {
            result = flagHash ^ quirk.hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        // Equality depends only on the quirk data. A null quirk equals only another null quirk.
        if (!(object instanceof Vivo1805Quirk)) {
            return false;
        }
        Vivo1805Quirk other = (Vivo1805Quirk) object;
        QuirkData quirk = this.quirk;
        QuirkData otherQuirk = other.getQuirk();
        if (quirk == null) {
            return otherQuirk == null;
        }
        return quirk.equals(otherQuirk);
    }

    public QuirkData getQuirk() {
        return this.quirk;
    }

    protected Vivo1805Quirk(boolean flag, QuirkData quirk) {
        super(flag);
        this.quirk = quirk;
    }
}
