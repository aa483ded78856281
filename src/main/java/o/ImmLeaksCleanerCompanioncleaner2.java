/*
 * Captures eleven arguments. Each time it is invoked with a Composer and an Integer, it forwards
 * all eleven plus those two to clearNextServedView.ICustomTabsCallback and returns that call's
 * result. Every field is final, so each invocation passes the same captured references in the same
 * order.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ImmLeaksCleanerCompanioncleaner2 implements Function2
{
    public final String onActivityResized;
    public final setSpinEnabled extraCallbackWithResult;
    public final String onActivityLayout;
    public final boolean extraCallback;
    public final Function0 onMinimized;
    public final Integer onPostMessage;
    public final Function0 onMessageChannelReady;
    public final ThreeArgFunction onNavigationEvent;
    public final ThreeArgFunction onRelationshipValidationResult;
    public final int changedBits;
    public final int defaultBits;
    
    /**
     * hasFocus and hasFocus2 are stored as onNavigationEvent and onRelationshipValidationResult,
     * in the order invoke later forwards them.
     */
    public ImmLeaksCleanerCompanioncleaner2(final String onActivityResized, final setSpinEnabled extraCallbackWithResult, final String onActivityLayout, final boolean extraCallback, final Function0 onMinimized, final Integer onPostMessage, final Function0 onMessageChannelReady, final ThreeArgFunction hasFocus, final ThreeArgFunction hasFocus2, final int changedBits, final int defaultBits) {
        this.onActivityResized = onActivityResized;
        this.extraCallbackWithResult = extraCallbackWithResult;
        this.onActivityLayout = onActivityLayout;
        this.extraCallback = extraCallback;
        this.onMinimized = onMinimized;
        this.onPostMessage = onPostMessage;
        this.onMessageChannelReady = onMessageChannelReady;
        this.onNavigationEvent = hasFocus;
        this.onRelationshipValidationResult = hasFocus2;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o2 must be a non-null Integer: another type fails the cast and null fails unboxing
        // before the call is made; o likewise must be a Composer.
        return clearNextServedView.ICustomTabsCallback(this.onActivityResized, this.extraCallbackWithResult, this.onActivityLayout, this.extraCallback, this.onMinimized, this.onPostMessage, this.onMessageChannelReady, this.onNavigationEvent, this.onRelationshipValidationResult, this.changedBits, this.defaultBits, (Composer)o, ((Integer)o2).intValue());
    }
}
