/*
 * Reads one JSON object into an EllipseShape. Field names are matched against the schema in order,
 * so case 0 is "nm" and case 4 is "d". Unknown names are skipped together with their values.
 */
package o;

import android.graphics.PointF;

import java.io.IOException;

class ValueParser {
    private static final JsonStreamReader.Options schema = JsonStreamReader.Options.of(
            "nm", "p", "s", "hd", "d");

    static EllipseShape parse(
            JsonStreamReader reader, Composition composition, int colorMode)
            throws IOException {
        // a mode value of 3 sets the flag
        boolean closed = colorMode == 3;
        // A missing field leaves its null or false default in the shape.
        String name = null;
        AnimatedValue<PointF, PointF> position = null;
        AnimatedPointValue colorKeyframeAnimation = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(schema)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = PositionParser.parse(reader, composition);
                    break;
                case 2:
                    colorKeyframeAnimation = PointValueParser.parsePoint(reader, composition);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                case 4:
                    // When "d" is present it replaces the flag set from colorMode. For example,
                    // colorMode 3 with "d": 2 gives false.
                    closed = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        return new EllipseShape(name, position, colorKeyframeAnimation, closed, hidden);
    }
}
