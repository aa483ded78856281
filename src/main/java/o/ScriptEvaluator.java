/*
 * Binds to EvalJavaScriptListener and, when dispatched, hands the stored script string to that
 * listener's onEvalJavaScript.
 */
package o;

import com.tealium.internal.listeners.EvalJavaScriptListener;

import java.util.EventListener;

public final class ScriptEvaluator extends ListenerBinding {
    private final String script;
    public ScriptEvaluator(String script) {
        super(EvalJavaScriptListener.class);
        this.script = script;
    }

    @Override
    public void dispatch(EventListener eventListener) {
        evaluate((EvalJavaScriptListener) eventListener);
    }

    public void evaluate(EvalJavaScriptListener listener) {
        listener.onEvalJavaScript(this.script);
    }
}
