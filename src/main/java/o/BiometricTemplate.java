package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class BiometricTemplate implements BiometricData {

    private static final long serialVersionUID = 2870092217269116309L;
    private static final Logger LOGGER = Logger.getLogger("");

    private int objectSize;
    private int sourceOffset;
    private byte[] data;
    private transient StreamSource source;
    private int type;
    private String name;
    private int subtype;
    private int version;

    /**
     * Creates an instance of BiometricTemplate
     */
    BiometricTemplate() {
        this(-1, 0, 0, null);
    }

    /**
     * Creates an instance of BiometricTemplate
     *
     * @param type the type of the biometric input
     */
    protected BiometricTemplate(int type) {
        this(type, 0, 0, null);
    }

    /**
     * Creates an instance of BiometricTemplate
     *
     * @param type the type of the biometric input
     * @param formatDId the name of the template
     */
    protected BiometricTemplate(int type, String formatDId) {
        this(type, 0, 0, formatDId);
    }

    /**
     * Creates an instance of BiometricTemplate
     *
     * @param type the type of the biometric input
     * @param subtype the subtype of the biometric input
     * @param version the version of the template
     * @param formatDId the name of the template
     */
    private BiometricTemplate(int type, int subtype, int version, String formatDId) {
        this.type = type;
        this.name = formatDId;
        this.subtype = subtype;
        this.version = version;
    }

    /**
     * Reads this biometric template from the given input stream.
     *
     * @param type     the type of the biometric input
     * @param subtype  the subtype of the biometric input
     * @param version  the version of the template
     * @param stream   the stream to read from
     * @param length   the length of the template
     * @param formatDId the name of the template
     * @throws IOException if reading fails
     */
    public BiometricTemplate(int type, int subtype, int version, InputStream stream, long length, String formatDId) throws IOException {
        this(type, subtype, version, formatDId);
        readData(stream, length);
    }

    public int getType() {
        return type;
    }

    public int getSubtype() {
        return subtype;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Get the template size in bytes.
     * @return the template size in bytes
     */
    public int size() {

        if (source != null) {
            return objectSize;
        }
        if (data == null) {
            throw new IllegalStateException("Cannot get length of null");
        }
        return data.length;
    }

    @Override
    public String toString() {
        String simpleName = this.getClass().getSimpleName();
        String typeLabel = typeName(this.type);
        return simpleName + " [type: " + typeLabel + ", " + "size: " + this.size() + "]";
    }

    @Override
    public int hashCode() {
        int hash = this.type * 5 - 591263623
                + (this.name == null ? 1337 : this.name.hashCode()) * 5 + 7 + (this.size() * 7 + 11);
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else {
            try {
                if (!other.getClass().equals(this.getClass())) {
                    return false;
                }

                BiometricTemplate template = (BiometricTemplate) other;
                if (Arrays.equals(this.toBytes(), template.toBytes()) && (this.name == null
                        && template.name == null || this.name != null && this.name.equals(template.name)) && this.type == template.type) {
                    return true;
                }

                return false;
            } catch (Exception e) {
                LOGGER.log(Level.WARNING, "Exception" + e);
                return false;
            }
        }
    }

    /**
     * Get the input stream containing the byte data of this object.
     * @return the input stream containing the byte data of this object
     */
    public InputStream openStream() {
        if (source != null) {
            return source.open(sourceOffset);
        }
        if (data == null) {
            throw new IllegalStateException("Both the byte buffer and the stream are null");
        } else {
            return new ByteArrayInputStream(data);
        }
    }

    /**
     * Reads the template bytes from the given stream.
     *
     * @param in   the stream to read
     * @param size length of the object to read
     * @throws IOException if reading fails
     */
    protected void readData(InputStream in, long size) throws IOException {
        source = null;
        data = new byte[(int) size];
        DataInputStream ins = new DataInputStream(in);
        ins.readFully(data);
    }

    protected void writeTo(OutputStream out) throws IOException {
        out.write(toBytes());
    }

    protected final void setName(String name) {
        this.name = name;
    }

    protected final void setType(int type) {
        this.type = type;
    }

    /**
     * @param subtype set the subtype of the template
     */
    protected final void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    /**
     * @param version set the version of the template
     */
    protected final void setVersion(int version) {
        this.version = version;
    }

    /**
     * Writes the object's state to the given stream.
     * @param out the output stream to write
     * @throws IOException if a problem occurs
     */
    protected abstract void writePayload(OutputStream out) throws IOException;

    /**
     * Loads the object's state from the given stream.
     * @param in the input stream to read
     * @throws IOException if a problem occurs
     */
    protected abstract void readPayload(InputStream in) throws IOException;

    private byte[] toBytes() throws IOException {
        byte[] bytes = new byte[size()];
        InputStream stream = openStream();
        DataInputStream ins = new DataInputStream(stream);
        ins.readFully(bytes);
        return bytes;
    }

    private static String typeName(int type) {
        String label;
        switch (type) {
            case -1:
                label = "Unknown";
                break;
            case 0:
                label = "Portrait";
                break;
            case 1:
                label = "Signature or usual mark";
                break;
            case 2:
                label = "Finger";
                break;
            case 3:
                label = "Iris";
                break;
            default:
                throw new NumberFormatException("Unknown type: " + Integer.toHexString(type));
        }

        return label;
    }
}
