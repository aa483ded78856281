/*
 * Reads one object from a TokenReader, matches each key against five names and keeps the value in
 * the matching local. It then builds an ExtendedResult from those values. Keys absent from the
 * input leave their value null or false, and unmatched keys are skipped.
 */
package o;

import android.graphics.PointF;

import java.io.IOException;

class ExtendedParser {
    private static final TokenReader.Options EXTENDED_OPTIONS = TokenReader.Options.of("nm", "p", "s", "r", "hd");

    static ExtendedResult parse(TokenReader tokenReader, ReadCallback readCallback) throws IOException {
        String str = null;
        PointPair<PointF,PointF> pointPair = null;
        TextValue textValue = null;
        LongValue longValue = null;
        boolean z = false;
        while (tokenReader.hasNext()) {
            // The nested checks act as a switch on the option index: 0 string, 1 point pair, 2
            // text value, 3 long value, 4 boolean. Any other index skips the value.
            int selectOption = tokenReader.selectOption(EXTENDED_OPTIONS);
            if (selectOption != 0) {
                if (selectOption != 1) {
                    if (selectOption != 2) {
                        if (selectOption != 3) {
                            if (selectOption != 4) {
                                tokenReader.skipValue();
                            } else {
                                z = tokenReader.readBoolean();
                            }
                        } else {
                            longValue = ValueReader.readLong(tokenReader, readCallback);
                        }
                    } else {
                        textValue = ValueReader.readText(tokenReader, readCallback);
                    }
                } else {
                    pointPair = PointPairReader.parse(tokenReader, readCallback);
                }
            } else {
                str = tokenReader.readString();
            }
        }
        return new ExtendedResult(str, pointPair, textValue, longValue, z);
    }
}
