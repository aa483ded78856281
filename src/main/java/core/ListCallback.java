/*
 * Callback receiving ListEntry lists through onListReceived, plus a separate no-argument
 * onCompleted.
 */
package core;

import java.util.List;

public interface ListCallback {
    void onListReceived(List<ListEntry> entries);

    void onCompleted();
}
