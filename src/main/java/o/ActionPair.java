/*
 * Holds the two actions fixed at construction and returns them as given. Neither is checked for
 * null, and there are no setters.
 */
package o;

/** The two actions that AppModule takes from the reciprocal and the chained action objects. */
public final class ActionPair {
    private final PrimaryAction primaryAction;
    private final SecondaryAction secondaryAction;

    public ActionPair(PrimaryAction primaryAction, SecondaryAction secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public PrimaryAction getPrimaryAction() {
        return primaryAction;
    }

    public SecondaryAction getSecondaryAction() {
        return secondaryAction;
    }
}
