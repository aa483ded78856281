/*
 * A coroutine context element, found under its single Key instance, that carries one mutable
 * active flag through a coroutine's context.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class onVoiceClicked extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final Key Key = new Key(null);
    public boolean active;

    public onVoiceClicked() {
        super(Key);
    }

    public static final class Key implements kotlin.coroutines.CoroutineContext.Key<onVoiceClicked> {
        private Key() {
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }
}
