package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses implement only writeTo; toByteArray builds its result from writeTo.
 */
public abstract class AbstractByteWritable
        implements ByteWritable
{

    private static final long serialVersionUID = -2340098256249194537L;

    private static final Logger LANGUAGE_COODERS = Logger.getLogger("org.jmrtd");

    /**
     * Returns the serialized form of this object, or null if writing fails.
     * This implementation uses {@link #writeTo(OutputStream)} to obtain
     * the byte representation.
     */
    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            writeTo(out);
            out.flush();

            return out.toByteArray();
        } catch (IOException ioe) {
            // An IOException is logged at WARNING level and null is returned, so callers must
            // check for null.
            LANGUAGE_COODERS.log(Level.WARNING, "Exception: ", ioe);
            return null;
        }
    }

    /**
     * Write the content of this object to the provided
     * output stream.
     */
    public abstract void writeTo(OutputStream out) throws IOException;
}
