/*
 * Runs a select-style race in which several registered clauses compete to complete one waiting
 * operation. A single volatile state field is changed only by compare-and-set through an
 * AtomicReferenceFieldUpdater. It moves between a registering marker, a list of clause objects, a
 * suspended waiter, the chosen ClauseEntry, a completed marker and a cancelled marker. A clause
 * calling trySelect swaps a waiter state for its entry and resumes the waiter with the value
 * stored in selectResult. handleCancellation swaps any state that is not completed to cancelled
 * and releases every entry's handle.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.collections.CollectionsKt;

public class ClauseSelector<R> implements ClauseRegistrar, SelectTarget<R> {

    /**
     * Created in the static block for the field named state$volatile. The name string must match
     * that field exactly, or newUpdater fails when the class loads.
     */
    private static final AtomicReferenceFieldUpdater stateUpdater;

    private volatile Object state$volatile;
    private ExecutionContext rootSegment;
    private Object parentState;
    private int parentIndex;
    private Object selectResult;

    private List<ClauseEntry> clauses;

    /**
     * Per-clause record holding the clause object (matched by identity), the selection callback,
     * and a handle that undoes the registration.
     */
    public final class ClauseEntry {
        public Object clauseObject;
        public Function3<SelectSite<?>, Object, Object, Function3<Throwable, Object, ExecutionContext, Unit>> trySelectFn;
        public Object handle;
        public int clauseIndex;
        private Object selectParam;
        ClauseSelector<R> owner;

        /**
         * A CancellableSegment handle is told to cancel slot clauseIndex with the selector's
         * context. A DisposeHandle is disposed. Any other value, including null, does nothing.
         */
        public final void invokeHandle() {
            Object current = handle;
            ClauseSelector<R> selector = owner;
            DisposeHandle disposeHandle;
            if (current instanceof CancellableSegment) {
                CancellableSegment segment = (CancellableSegment) current;
                ExecutionContext context = selector.getContext();
                segment.onCancellation(clauseIndex, null, context);
                return;
            }
            if (current instanceof DisposeHandle) {
                disposeHandle = (DisposeHandle) current;
            } else {
                disposeHandle = null;
            }
            if (disposeHandle != null) {
                disposeHandle.dispose();
            }
        }

        /**
         * Returns the cancellation callback built by trySelectFn from the select site, this
         * entry's selectParam and the result. Without a function it returns null, and that null is
         * what later reaches tryResume.
         */
        public final Function3<Throwable, Object, ExecutionContext, Unit> trySelect(SelectSite<?> other, Object selectResult) {
            Function3 fn = this.trySelectFn;
            if (fn != null) {
                return (Function3) fn.invoke(other, selectParam, selectResult);
            }
            return null;
        }
    }

    static {
        Class cls = ClauseSelector.class;
        stateUpdater = AtomicReferenceFieldUpdater.newUpdater(cls, Object.class, "state" + "$volatile");
    }

    @Override
    public ExecutionContext getContext() {
        return rootSegment;
    }

    @Override
    public void attachSegment(CancellableSegment<?> segment, int index) {
        parentState = segment;
        parentIndex = index;
    }

    @Override
    public void selectInRegistrationPhase(Object obj) {
        selectResult = obj;
    }

    @Override
    public boolean trySelect(Object clauseObject, Object param) {
        return selectInternal(clauseObject, param) == 0;
    }

    /**
     * Converts the integer code from selectInternal into a SelectAttemptResult through
     * SelectStates.
     */
    public final SelectAttemptResult trySelectResult(Object other, Object selectResult) {
        return SelectStates.toAttemptResult(selectInternal(other, selectResult));
    }

    // 0: selected, 1: registered again, 2: cancelled, 3: already selected
    private final int selectInternal(Object clauseObject, Object param) {
        Object current;
        // Every branch that loses a compare-and-set goes round again, so each returned code
        // reflects a state that was current at the moment the swap succeeded.
        while (true) {
            current = stateUpdater().get(this);
            if (current instanceof SuspendedWaiter) {
                ClauseEntry findClause = findClause(clauseObject);
                if (findClause == null) {
                    // findClause throws when a non-null list lacks the object. It returns null
                    // only when clauses itself is null, in which case the state is simply read
                    // again.
                    continue;
                }
                // The cancellation callback is built before the swap so it is ready for the
                // resume. If the swap loses, the callback is discarded and the loop retries.
                Function3<Throwable, Object, ExecutionContext, Unit> onCancellation = findClause.trySelect((SelectSite) this, param);
                if (stateUpdater().compareAndSet(this, current, findClause)) {
                    SuspendedWaiter waiter = (SuspendedWaiter) current;
                    selectResult = param;
                    // If the waiter cannot be resumed, the stored result is reset to the no-result
                    // marker and code 2 is reported, the same code as cancellation.
                    if (SelectStates.tryResume(waiter, onCancellation)) {
                        return 0;
                    }
                    selectResult = SelectStates.noResult();
                    return 2;
                }
                continue;
            }
            // A completed marker or an already chosen entry means another clause has won.
            if (Intrinsics.areEqual(current, SelectStates.stateCompleted()) || current instanceof ClauseSelector.ClauseEntry) {
                return 3;
            }
            if (Intrinsics.areEqual(current, SelectStates.stateCancelled())) {
                return 2;
            }
            if (Intrinsics.areEqual(current, SelectStates.stateRegistering())) {
                // The first clause object to arrive during registration starts a one-element list.
                // Later arrivals go through plus, which builds a new list, so the list held in
                // state is replaced rather than mutated.
                if (stateUpdater().compareAndSet(this, current, CollectionsKt.listOf(clauseObject))) {
                    return 1;
                }
                continue;
            }
            // Any other state type is unexpected and ends in the IllegalStateException below.
            if (!(current instanceof List)) {
                break;
            }
            if (stateUpdater().compareAndSet(this, current, CollectionsKt.plus((Collection) current, clauseObject))) {
                return 1;
            }
        }
        throw new IllegalStateException(("Unexpected state: " + current).toString());
    }

    private final ClauseEntry findClause(Object clauseObject) {
        List<ClauseEntry> list = this.clauses;
        if (list == null) {
            return null;
        }
        ClauseEntry clauseEntry = null;
        for (ClauseEntry entry : list) {
            // Matching uses reference identity, not equals.
            if (entry.clauseObject == clauseObject) {
                clauseEntry = entry;
                break;
            }
        }
        if (clauseEntry != null) {
            return clauseEntry;
        }
        throw new IllegalStateException(("Clause with object " + clauseObject + " is not found").toString());
    }

    @Override
    public void handleCancellation(Throwable cause) {
        Object current;
        do {
            current = stateUpdater().get(this);
            if (current == SelectStates.stateCompleted()) {
                return;
            }
        } while (!stateUpdater().compareAndSet(this, current, SelectStates.stateCancelled()));
        List<ClauseEntry> list = this.clauses;
        if (list != null) {
            for (ClauseEntry clauseEntry : list) {
                clauseEntry.invokeHandle();
            }
            selectResult = SelectStates.noResult();
            this.clauses = null;
        }
    }

    private static final AtomicReferenceFieldUpdater stateUpdater() {
        return stateUpdater;
    }
}
