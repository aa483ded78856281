/*
 * Wraps a SharingStarted strategy so that sharing can be restarted on demand. restart pushes a
 * stop-and-reset command and then a start command into an internal shared flow. command merges
 * that flow with the wrapped strategy's own commands. Equality and hashing depend only on the
 * wrapped strategy.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class SharingRestartableImpl implements SharingRestartable {
    private final MutableSharedFlow<SharingCommand> commands;
    private final SharingStarted started;

    public SharingRestartableImpl(SharingStarted started) {
        Intrinsics.checkNotNullParameter(started, "");
        this.started = started;
        // No replay and an extra buffer of two slots, which holds both commands that restart emits
        // with tryEmit.
        this.commands = SharedFlowKt.MutableSharedFlow$default(0, 2, null, 5, null);
    }

    @Override
    public void restart() {
        // The replay cache is reset before sharing starts again, so a restarted share does not
        // replay stale values.
        this.commands.tryEmit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE);
        this.commands.tryEmit(SharingCommand.START);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> stateFlow) {
        Intrinsics.checkNotNullParameter(stateFlow, "");
        return FlowKt.merge(new Flow[]{this.commands, this.started.command(stateFlow)});
    }

    @Override
    public String toString() {
        return "SharingRestartableImpl(sharingStarted=" + this.started + ")";
    }

    @Override
    public int hashCode() {
        return this.started.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharingRestartableImpl)) {
            return false;
        }
        SharingRestartableImpl sharingRestartableImpl = (SharingRestartableImpl) obj;
        if (!Intrinsics.areEqual(this.started, sharingRestartableImpl.started)) {
            return false;
        }
        return true;
    }
}
