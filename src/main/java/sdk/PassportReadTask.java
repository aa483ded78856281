/*
 * Keeps only the listener from its arguments; execute calls its onError with error -3001 and null
 * detail on the calling thread, before returning, and touches neither the tag nor the activity.
 */
package sdk;

import android.app.Activity;
import android.nfc.Tag;

/**
 * Stand-in for the document-reading SDK's chip read (access control, secure messaging and the
 * data groups), which the project does not hold. PassportReader only starts it once the SDK's
 * licence allows the read, which SdkInitializer never does; if it runs, it reports that the
 * reader is not available.
 */
final class PassportReadTask {
    private final PassportReadListener listener;

    PassportReadTask(Activity activity, String documentNumber, String dateOfBirth, String dateOfExpiry,
                     boolean authenticate, Tag tag, PassportReadListener listener) {
        this.listener = listener;
    }

    void execute() {
        listener.onError(new ReaderError(-3001, "The document reader is not available", null));
    }
}
