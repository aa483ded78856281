/*
 * Reads a token stream and returns the payload of the last qualifying element in one array field.
 * read walks the names of an object the caller has already opened, hands each element of the
 * matching array to readInner, and skips every other name together with its value. readInner
 * parses an element's payload with ValueParser only when that element's state field was read as 0
 * earlier in the same object.
 */
package o;

import java.io.IOException;

class MediaButtonReader {

    private static final TokenReader.Options firstMarker = TokenReader.Options.of("");
    private static final TokenReader.Options secondMarker = TokenReader.Options.of("", "");


    static ParsedValue read(TokenReader reader,
                            ParseContext collector) throws IOException {
        ParsedValue result = null;

        while (reader.hasNext()) {
            if (reader.selectName(firstMarker) == 0) {
                reader.beginArray();
                while (reader.hasNext()) {
                    ParsedValue nextMessage = readInner(reader, collector);
                    if (nextMessage != null) {
                        // A null result is ignored, so a later element without a payload does not
                        // erase an earlier one: for [state 0, payload X] followed by [state 1,
                        // payload Y], X is returned.
                        result = nextMessage;
                    }
                }
                reader.endArray();
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        return result;
    }

    private static ParsedValue readInner(TokenReader reader,
                                         ParseContext collector) throws IOException {

        reader.beginObject();

        boolean hadState = false;
        ParsedValue result = null;

        while (reader.hasNext()) {
            switch (reader.selectName(secondMarker)) {
                case 0:
                    // Key order matters: a payload that comes before its state field is skipped
                    // even if the state is 0. A later state field that is not 0 also disables any
                    // payload that follows it.
                    hadState = reader.nextInt() == 0;
                    break;
                case 1:
                    if (hadState) {
                        result = new ParsedValue(ValueParser.parse(reader, collector));
                    } else {
                        reader.skipValue();
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        return result;
    }


}
