package o;

public class ByteArrayWithFlag extends ByteArrayValue {
    ByteArrayWithFlag(byte[] data, boolean value) {
        super(data, value);
    }
}
