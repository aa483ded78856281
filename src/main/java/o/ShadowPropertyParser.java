/*
 * Reads a shadow effect from a streaming JSON object whose recognised key holds an array of
 * property objects; each object gives a property name and then its value. parseProperty stores
 * each known property in one of five fields, and parse returns a ShadowEffect only when all five
 * are set, otherwise null. The fields live on the instance and are never reset, so reusing a
 * parser carries earlier values into later results.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public class ShadowPropertyParser {
    /**
     * Only option 0 is matched; any other key is skipped together with its value.
     */
    private final static JsonReader.NameOptions effectNames =
            JsonReader.NameOptions.of("");

    /**
     * Option 0 is the key holding the property name, option 1 the key holding its value.
     */
    private final static JsonReader.NameOptions propertyNames = JsonReader.NameOptions.of(
            "",
            ""
    );
    private NumberValue opacity;
    private NumberValue direction;
    private NumberValue softness;
    private NumberValue distance;
    private ColorValue shadowColor;

    ShadowEffect parse(JsonReader reader, ParseContext context) throws IOException {

        while (reader.hasNext()) {
            switch (reader.selectName(effectNames)) {
                case 0: {
                    // Every element of the array must be an object, because parseProperty opens
                    // each one with beginObject.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        parseProperty(reader, context);
                    }
                    reader.endArray();
                    break;
                }
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        // All five properties are required; if any is missing the effect is dropped and null is
        // returned.
        if (shadowColor != null && opacity != null && direction != null && distance != null && softness != null) {
            return new ShadowEffect(shadowColor, opacity, direction, distance,
                    softness);
        }
        return null;

    }

    private void parseProperty(JsonReader reader, ParseContext context) throws IOException {
        reader.beginObject();
        // The name starts empty, so a value that comes before its name matches no case and is
        // skipped.
        String propertyName = "";
        while (reader.hasNext()) {
            switch (reader.selectName(propertyNames)) {
                case 0: {
                    propertyName = reader.nextString();
                    break;
                }
                case 1: {
                    // The value is read according to the most recent name, so the name key must
                    // come before the value key in each object.
                    switch (propertyName) {
                        case "Opacity": {
                            // Opacity and Direction use parseNumberWithFlag with false, while
                            // Distance and Softness use plain parseNumber.
                            opacity = ValueParser.parseNumberWithFlag(reader, context, false);
                            break;
                        }
                        case "Shadow Color": {
                            shadowColor = ValueParser.parseColor(reader, context);
                            break;
                        }
                        case "Direction": {
                            direction = ValueParser.parseNumberWithFlag(reader, context, false);
                            break;
                        }
                        case "Distance": {
                            distance = ValueParser.parseNumber(reader, context);
                            break;
                        }
                        case "Softness": {
                            softness = ValueParser.parseNumber(reader, context);
                            break;
                        }
                        // Values of unknown property names are skipped so the reader stays aligned
                        // with the stream.
                        default: {
                            reader.skipValue();
                            break;
                        }
                    }
                    break;
                }
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        // Closes the property object so the caller's hasNext loop can move to the next array
        // element.
        reader.endObject();
    }
}
