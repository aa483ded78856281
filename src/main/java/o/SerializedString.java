/*
 * Wraps a non-null String as a SerializableString whose equality and hash follow the text. Java
 * serialization writes only the text with writeUTF. On reading, readObject stores that text in a
 * transient field, and readResolve returns a fresh instance built from it, so the final value
 * field is always set through the constructor.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializedString implements SerializableString, Serializable
{
    protected final String value;
    protected transient String deserializedValue;
    
    public SerializedString(final String value) {
        super();
        // Rejecting null here lets toString, hashCode and equals use value without checks.
        if (value == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        this.value = value;
    }
    
    private void readObject(final ObjectInputStream objectInputStream) throws IOException {
        this.deserializedValue = objectInputStream.readUTF();
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeUTF(this.value);
    }
    
    /**
     * Runs after readObject, and the rebuilt object goes through the constructor's null check
     * again.
     */
    protected Object readResolve() {
        return new SerializedString(this.deserializedValue);
    }
    
    @Override
    public final String toString() {
        return this.value;
    }
    
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Classes must match exactly, so a subclass instance never equals a base instance, even
        // when both hold the same text.
        if (o != null && o.getClass() == this.getClass()) {
            final SerializedString mediaControllerCompatApi23 = (SerializedString)o;
            return this.value.equals(mediaControllerCompatApi23.value);
        }
        return false;
    }
}
