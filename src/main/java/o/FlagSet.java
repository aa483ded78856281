/*
 * Base for self-typed flag holders that pair a setRatingType with an int bit mask, both final.
 * flagsOf builds a mask from an enum's constants, and supports tests a receiver's bits against the
 * stored mask. ratingController delegates to the rating type.
 */
package o;

import java.io.Serializable;

public abstract class FlagSet<T extends FlagSet<T>> implements onPrepareFromUri.extraCallbackWithResult, Serializable {
    private static final long serialVersionUID = 1;
    protected final int flags;
    protected final setRatingType ratingType;

    protected FlagSet(setRatingType ratingType, int flags) {
        this.ratingType = ratingType;
        this.flags = flags;
    }

    public getController ratingController() {
        return this.ratingType.onActivityLayout();
    }

    /**
     * Sets the bit of each constant whose extraCallbackWithResult() is true; for example, enabled
     * bits 1 and 4 give 5, and an enum with none enabled gives 0.
     */
    public static <F extends Enum<F> & setQueueTitle> int flagsOf(Class<F> cls) {
        int flags = 0;
        for (Enum constant : cls.getEnumConstants()) {
            setQueueTitle flag = (setQueueTitle) constant;
            if (flag.extraCallbackWithResult()) {
                flags |= flag.ICustomTabsCallback();
            }
        }
        return flags;
    }

    /**
     * True when any bit of the receiver's mask is also set in flags; for example, flags 5 and
     * receiver bit 4 give true.
     */
    public final boolean supports(setMediaButtonReceiver receiver) {
        return (this.flags & receiver.ICustomTabsCallback()) != 0;
    }
}
