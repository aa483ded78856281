/*
 * Holds four fixed flags and two optional status holders for a WindowBase subtype, exposing the
 * flags, each holder's status and payload name, and whether each holder is present.
 */
package o;

public class DecorState extends WindowBase {
    private final boolean flagA;
    private final boolean flagB;
    private final boolean flagC;
    private final boolean flagD;
    private final StatusHolder primary;
    private final StatusHolder secondary;

    public DecorState(boolean flagA,boolean flagB,boolean flagC,boolean flagD,StatusHolder primary,StatusHolder secondary){
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.primary = primary;
        this.secondary = secondary;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public boolean isFlagC() {
        return flagC;
    }

    public boolean isFlagD() {
        return flagD;
    }

    public boolean isPrimaryTrue() {
        // A null status counts as false, but primary itself must be non-null; callers can check
        // hasPrimary first.
        return Boolean.TRUE.equals(primary.getStatus());
    }

    public boolean isSecondaryTrue() {
        return Boolean.TRUE.equals(secondary.getStatus());
    }

    /**
     * Needs both primary and its payload to be non-null; the same holds for secondaryName with the
     * secondary holder.
     */
    public String primaryName(){ return primary.getPayload().getName(); }

    public String secondaryName(){ return secondary.getPayload().getName(); }

    /**
     * True when at least one holder was given to the constructor.
     */
    public boolean hasAnyHolder(){ return hasPrimary() || hasSecondary(); }

    public boolean hasPrimary(){ return primary != null; }

    public boolean hasSecondary(){ return secondary != null; }

    public boolean isFlagA() {
        return flagA;
    }

    @Override
    public int getType() {
        // Fixed for this class, so every DecorState reports type 4 whatever its flags.
        return 4;
    }
}
