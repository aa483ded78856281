/*
 * Gives one shared entry point for NFC passport chip access, with each step gated on permissions
 * from SdkInitializer. An activity calls enableForegroundNfc so that NFC tags found while it is in
 * front come back to it as an intent. That intent goes to readPassport, which checks the
 * access-key inputs and the tag type and then starts a PassportReadTask that reports through the
 * listener. authenticate starts a ChipAuthTask for an MRZ/SOD pair on its own and returns it as
 * the AuthSession.
 */
package sdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class PassportReader {
    /**
     * This is the only instance, since the constructor is private.
     */
    public static final PassportReader INSTANCE = new PassportReader();

    private PassportReader() {
    }

    public final void enableForegroundNfc(Activity activity, NfcAdapter nfcAdapter) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(nfcAdapter, "");
        // At least one of the two chip permissions is needed here, because a read in either mode
        // may follow.
        if (!SdkInitializer.Companion.getInstance().getPermissions().isChipAuthAllowed() && !SdkInitializer.Companion.getInstance().getPermissions().isChipReadWithoutAuthAllowed()) {
            throw new IllegalStateException("Not initialized/not authorized for ozone");
        }
        // If NFC is switched off, nothing is registered and no error is raised. Otherwise the
        // filters accept tech, NDEF and tag intents, and the tech list limits tech discovery to
        // IsoDep tags.
        if (nfcAdapter.isEnabled()) {
            // 33554432 is FLAG_MUTABLE, used from Android 12 on
            nfcAdapter.enableForegroundDispatch(activity, Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(activity, 0, activity.getIntent().addFlags(606076928), 33554432) : PendingIntent.getActivity(activity, 0, activity.getIntent().addFlags(606076928), 0), new IntentFilter[]{new IntentFilter("android.nfc.action.TECH_DISCOVERED"), new IntentFilter("android.nfc.action.NDEF_DISCOVERED"), new IntentFilter("android.nfc.action.TAG_DISCOVERED")}, new String[][]{new String[]{IsoDep.class.getName()}});
        }
    }

    public final void readPassport(Activity activity, Intent intent, String documentNumber, String dateOfBirth, String dateOfExpiry, boolean authenticate, PassportReadListener listener) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(intent, "");
        Intrinsics.checkNotNullParameter(documentNumber, "");
        Intrinsics.checkNotNullParameter(dateOfBirth, "");
        Intrinsics.checkNotNullParameter(dateOfExpiry, "");
        Intrinsics.checkNotNullParameter(listener, "");
        // Each mode needs its own permission: authenticate=true needs chip-auth, and false needs
        // read-without-auth.
        if (authenticate && !SdkInitializer.Companion.getInstance().getPermissions().isChipAuthAllowed()) {
            throw new IllegalStateException("Not initialized/not authorized for ozone");
        }
        if (!authenticate && !SdkInitializer.Companion.getInstance().getPermissions().isChipReadWithoutAuthAllowed()) {
            throw new IllegalStateException("Not initialized/not authorized for chip extraction without authentication");
        }
        // skip characters up to and including space at both ends of the document number
        int end = documentNumber.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Any char at or below code 32 counts as blank, as in String.trim, so " AB1 " ends with
        // start 1 and end 3. The trimmed bounds are only used for the blank check, and the
        // untrimmed number is passed on.
        while (start <= end) {
            boolean isWhitespace = Intrinsics.compare(documentNumber.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
        }
        // Only the length of the dates is checked, not their contents. A blank document number or
        // a date not exactly six chars long reports error -3003 below.
        if (!Intrinsics.areEqual(documentNumber.subSequence(start, end + 1).toString(), "") && dateOfBirth.length() == 6 && dateOfExpiry.length() == 6) {
            String action = intent.getAction();
            // An NDEF intent is accepted only with MIME type text/plain, and its tag extra is
            // passed on without a null check.
            if (Intrinsics.areEqual("android.nfc.action.NDEF_DISCOVERED", action)) {
                if (Intrinsics.areEqual("text/plain", intent.getType())) {
                    Tag tag = intent.getParcelableExtra("android.nfc.extra.TAG");
                    new PassportReadTask(activity, documentNumber, dateOfBirth, dateOfExpiry, authenticate, tag, listener).execute();
                    return;
                }
                listener.onError(new ReaderError(-3002, "Tag Tech list was null. Most likely means unsupported passport/not a passport", null, 4, null));
                return;
            }
            if (Intrinsics.areEqual("android.nfc.action.TECH_DISCOVERED", action)) {
                Tag tag = intent.getParcelableExtra("android.nfc.extra.TAG");
                if (tag != null) {
                    String[] techList = tag.getTechList();
                    Intrinsics.checkNotNullExpressionValue(techList, "");
                    String isoDepName = IsoDep.class.getName();
                    int length = techList.length;
                    // The tech list is scanned for IsoDep, and the read task starts on the first
                    // match.
                    for (int i = 0; i < length; i++) {
                        if (Intrinsics.areEqual(isoDepName, techList[i])) {
                            new PassportReadTask(activity, documentNumber, dateOfBirth, dateOfExpiry, authenticate, tag, listener).execute();
                            return;
                        }
                    }
                    // A tag without IsoDep ends the call here with no listener callback at all.
                    return;
                }
                listener.onError(new ReaderError(-3002, "Tag Tech list was null. Most likely means unsupported passport/not a passport", null, 4, null));
                return;
            }
            // Any other action, including TAG_DISCOVERED, reports error -3002.
            listener.onError(new ReaderError(-3002, "Tag Tech list was null. Most likely means unsupported passport/not a passport", null, 4, null));
            return;
        }
        listener.onError(new ReaderError(-3003, "Decryption key formatted incorrectly. Check DOB, DOE, and doc number.", null, 4, null));
    }

    /**
     * This needs the chip-auth permission. The task is started before it is returned, and the cast
     * throws ClassCastException unless ChipAuthTask implements AuthSession.
     */
    public final AuthSession authenticate(AuthRequest request, AuthListener listener) throws IOException {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(listener, "");
        if (SdkInitializer.Companion.getInstance().getPermissions().isChipAuthAllowed()) {
            ChipAuthTask task = new ChipAuthTask(request, listener);
            task.execute();
            return (AuthSession) task;
        }
        throw new IllegalStateException("Not initialized/not authorized for ozone");
    }
}
