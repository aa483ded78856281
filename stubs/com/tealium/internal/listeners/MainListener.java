// Stand-in for the Tealium SDK (not served here): marks listeners that are told on the main thread.
package com.tealium.internal.listeners;

import java.util.EventListener;

public interface MainListener extends EventListener {
}
