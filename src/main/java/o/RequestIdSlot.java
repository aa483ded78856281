/*
 * Slot holding one request id, where -1 marks it free: allocate takes the owner's next index, and
 * free resets the slot and returns whatever Resumables the owner hands back for that id.
 */
package o;

public final class RequestIdSlot extends SlotBase {
    public long requestId;
    public Resumable<? super UnitValue> pending;

    public RequestIdSlot() {
        super();
        requestId = -1;
    }

    @Override
    public Resumable[] free(Object object) {
        return releaseId((SlotOwner<?>) object);
    }

    @Override
    public boolean allocate(Object object) {
        return assignId((SlotOwner<?>) object);
    }

    public boolean assignId(SlotOwner<?> channel) {
        // A non-negative id means the slot is already taken, so a second allocate returns false
        // and keeps the id.
        if (requestId >= 0) {
            return false;
        }

        requestId = channel.nextIndex();
        return true;
    }

    public Resumable<UnitValue>[] releaseId(SlotOwner<?> channel) {
        // With assertions on, freeing a slot that holds no id fails.
        if (DebugChecks.assertionsEnabled() && requestId < 0) throw new AssertionError();
        // The id is saved before the reset so the owner still receives the value being released.
        long id = requestId;
        requestId = -1;
        pending = null;
        return channel.releaseIndex(id);
    }
}
