/*
 * Implements ShortcutListener with start and stop callbacks that ignore their argument.
 */
package o;

public class EmptyShortcutListener implements ShortcutListener {

    @Override
    public void onStart(long tagManagerInitializedEvent) {

    }

    @Override
    public void onStop(long tagManagerInitializedEvent) {

    }
}
