// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls and implements.
package com.tealium.internal.listeners;

public interface EvalJavaScriptListener extends MainListener {
    void onEvalJavaScript(String script);
}
