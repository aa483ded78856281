/*
 * Builds a NamedProcessor from a trace name and a handler, choosing its mode constant from the
 * isDebuggable flag.
 */
package app;

import util.core.pipeline.factory.NamedProcessor;

class ProcessorFactory {
    static isSamsungJ7PrimeApi27Above modeFor(boolean isDebuggable) {
        if (isDebuggable) {
            return isSamsungJ7PrimeApi27Above.onActivityResized;
        }
        return isSamsungJ7PrimeApi27Above.onMinimized;
    }

    static supportExtraLevel3ConfigurationsGoogleDevice create(String traceName, workaroundBySurfaceProcessing handler, boolean isDebuggable) {
        // The second argument comes from the handler's own onActivityLayout().extraCallback()
        // chain, so the handler must be able to answer that call when create runs.
        return new NamedProcessor(traceName, util.core.pipeline.factory.extraCallback.extraCallbackWithResult(handler.onActivityLayout().extraCallback()), handler, modeFor(isDebuggable));
    }
}
