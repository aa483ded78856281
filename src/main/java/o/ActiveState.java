/*
 * Singleton row state whose text form is "Active"; the private constructor leaves INSTANCE as its
 * only instance.
 */
package o;

final class ActiveState implements RowState {
    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
