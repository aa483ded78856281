/*
 * Two singleton states, Idle and Active, share this base. toString returns the Kotlin simple class
 * name, for example "Idle" for State.Idle, and hashCode hashes that string. equals is not
 * overridden, so states compare by identity, which holds because each state has a single instance.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public abstract class State {
    private State() {
    }

    public State(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override
    public String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        Intrinsics.checkNotNull(simpleName);
        return simpleName;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    public static final class Idle extends State {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Active extends State {
        public static final Active INSTANCE = new Active();

        private Active() {
            super(null);
        }
    }
}
