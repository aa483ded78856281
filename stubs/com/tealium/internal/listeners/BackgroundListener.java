// Stand-in for the Tealium SDK (not served here): marks listeners that are told on a background thread.
package com.tealium.internal.listeners;

import java.util.EventListener;

public interface BackgroundListener extends EventListener {
}
