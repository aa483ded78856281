/*
 * Holds a payload as a parameter set plus a header and a body, and converts it to and from bytes.
 * getEncoded writes the parameter type as an int, followed by the header and the body. parse reads
 * that layout back, using the parameters looked up from the type to size the header and the body.
 * equals and hashCode compare the arrays by content and the parameters by their own equals.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class EncodedPayload implements ByteEncodable {
    private final PayloadParameters manager;
    private final byte[] header;
    private final byte[] body;

    public EncodedPayload(PayloadParameters manager, byte[] header, byte[] body) {
        this.manager = manager;
        this.header = header;
        this.body = body;
    }

    @Override
    public byte[] getEncoded() throws IOException {
        return ByteComposer.create().appendInt(this.manager.getType()).appendBytes(this.header).appendBytes(this.body).toByteArray();
    }

    @Override
    public int hashCode() {
        PayloadParameters parameters = this.manager;
        int hashCode = parameters != null ? parameters.hashCode() : 0;
        return ((((hashCode * 31) + Arrays.hashCode(this.header)) * 31) + Arrays.hashCode(this.body));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (getClass() != o.getClass()) {
                return false;
            }
            EncodedPayload that = (EncodedPayload) o;
            if (this.manager != null) {
                if (!this.manager.equals(that.manager)) {
                    return false;
                }
            } else if (that.manager != null) {
                return false;
            }
            if (!Arrays.equals(this.header, that.header)) {
                return false;
            }
            return Arrays.equals(this.body, that.body);
        }
        return false;
    }

    /**
     * Accepts an existing payload, a DataInputStream, a byte array or any other InputStream;
     * anything else, including null, throws IllegalArgumentException.
     */
    public static EncodedPayload parse(Object data) throws IOException {
        if (data instanceof EncodedPayload) {
            return (EncodedPayload) data;
        }
        PayloadParameters parameters;
        byte[] headerBytes;
        byte[] bodyBytes;
        // This is checked before the general InputStream case, so a DataInputStream is read in
        // place and only this payload's bytes are consumed.
        if (data instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) data;
            parameters = PayloadParameters.fromType(dataInputStream.readInt());
            headerBytes = new byte[parameters.getElementSize()];
            dataInputStream.readFully(headerBytes);
            // The body holds elementCount elements of elementSize bytes; for example, 4 elements
            // of 32 bytes give a 32-byte header and a 128-byte body. readFully throws EOFException
            // if the stream ends early.
            bodyBytes = new byte[(parameters.getElementCount() * parameters.getElementSize())];
            dataInputStream.readFully(bodyBytes);
            return new EncodedPayload(parameters, headerBytes, bodyBytes);
        }
        InputStream inputStream = null;
        if (data instanceof byte[]) {
            try {
                inputStream = new DataInputStream(new ByteArrayInputStream((byte[]) data));
                // Recurses into the DataInputStream branch; the finally block closes the wrapper
                // even when parsing throws.
                data = parse(inputStream);
                return (EncodedPayload) data;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
        if (data instanceof InputStream) {
            // Reads the whole stream into a byte array and parses it through the byte[] branch.
            return parse(StreamUtils.readAll((InputStream) data));
        }
        throw new IllegalArgumentException("cannot parse " + data);
    }
}
