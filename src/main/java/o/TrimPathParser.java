/*
 * Reads key/value pairs from a TokenReader into a ParsedShape. Keys s, e and o are parsed as
 * animatable values through ValueParser, nm as the name, m as a mode id and hd as the hidden flag,
 * and unknown keys are skipped. Keys left out stay null, or false for hidden, and a repeated key
 * keeps its last value.
 */
package o;

import java.io.IOException;

class TrimPathParser
{
    private static final TokenReader.Keys tokenKeys;
    
    static {
        // selectKey's result is matched against each key's position here, so case 0 is s and case
        // 5 is hd; reordering the array changes which field a key fills.
        tokenKeys = TokenReader.Keys.of(new String[] { "s", "e", "o", "nm", "m", "hd" });
    }
    
    static ParsedShape parse(final TokenReader reader, final ParseContext context) throws IOException {
        ParsedShape.Mode mode = null;
        AnimatableValue start = null;
        AnimatableValue end = null;
        AnimatableValue offset = null;
        String name = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectKey(TrimPathParser.tokenKeys)) {
                default: {
                    reader.skipValue();
                    continue;
                }
                case 5: {
                    hidden = reader.nextBoolean();
                    continue;
                }
                case 4: {
                    mode = ParsedShape.Mode.forId(reader.nextInt());
                    continue;
                }
                case 3: {
                    name = reader.nextString();
                    continue;
                }
                case 2: {
                    offset = ValueParser.parse(reader, context, false);
                    continue;
                }
                case 1: {
                    end = ValueParser.parse(reader, context, false);
                    continue;
                }
                case 0: {
                    start = ValueParser.parse(reader, context, false);
                    continue;
                }
            }
        }
        return new ParsedShape(name, mode, start, end, offset, hidden);
    }
}
