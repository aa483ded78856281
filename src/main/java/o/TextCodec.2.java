/*
 * Extends Encoder and Decoder with keyed, mode-selected string encode and decode, plus error
 * reporting.
 */
package o;

public interface TextCodec extends Encoder, Decoder {
    String decode(int key, String text, int mode);

    String getSize(int first, int second);

    void report(Throwable error, String message);

    String encode(int key, String text, int mode);
}
