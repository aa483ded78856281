/*
 * Defines the contract for a card list. A caller asks getCount for the number of positions and
 * typeFor for each position's ConsentType. It calls createCard to build a view for a position,
 * bindCard to fill a view for a position, and recycleCard to hand a view back. TypeCustom carries
 * an integer id and compares by it, while the other three ConsentType kinds are singletons.
 */
package o;

public interface ConsentCardAdapter {
    int getCount();

    /**
     * Two TypeCustom values with the same customId are equal, so results can serve as map keys
     * that group cards of one kind.
     */
    ConsentType typeFor(int index);

    ConsentCardView createCard(int index);

    void bindCard(ConsentCardView card, int index);

    void recycleCard(ConsentCardView card);

    interface ConsentType {
        final class TypeCustom implements ConsentType {
            private final int customId;

            public TypeCustom(int customId) {
                this.customId = customId;
            }

            public final int getCustomId() {
                return customId;
            }

            @Override
            public String toString() {
                return "TypeCustom(customId=" + customId + ")";
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(customId);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ConsentType.TypeCustom)) {
                    return false;
                }
                ConsentType.TypeCustom custom = (ConsentType.TypeCustom) other;
                // Compares customId alone, consistent with hashCode, so new TypeCustom(3) equals
                // another new TypeCustom(3).
                return customId == custom.customId;
            }
        }

        final class TypeDefault implements ConsentType {
            public static final ConsentType.TypeDefault INSTANCE = new ConsentType.TypeDefault();

            /**
             * The private constructor plus INSTANCE yields one object, and equals is inherited
             * from Object, so comparison is by identity.
             */
            private TypeDefault() {}
        }

        final class TypeUnknown implements ConsentType {
            public static final ConsentType.TypeUnknown INSTANCE = new ConsentType.TypeUnknown();

            private TypeUnknown() {}
        }

        final class TypeNone implements ConsentType {
            public static final ConsentType.TypeNone INSTANCE = new ConsentType.TypeNone();

            private TypeNone() {}
        }
    }
}
