/*
 * Reads a raw resource fully into memory and decodes it as UTF-8. A missing or unreadable resource
 * gives null rather than an exception.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a raw resource as UTF-8 text.
 */
public final class ResourceText {
    private ResourceText() {
    }

    /** The resource's text, or null when the resource is missing or cannot be read. */
    public static String find(Context context, int rawResId) {
        try (InputStream in = context.getResources().openRawResource(rawResId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // read may fill only part of the buffer and returns -1 at the end, so only the bytes
            // actually read are written.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding only after all the bytes are in means a multi-byte character split across
            // two chunks still decodes whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Resources.NotFoundException | IOException e) {
            return null;
        }
    }
}
