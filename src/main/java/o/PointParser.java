/*
 * Static helpers that read points, point lists, colors and floats from a JSON token stream.
 * parsePoint peeks at the next token and dispatches to a number, array or object reader, and every
 * coordinate is multiplied by the given scale. Values beyond the ones used are skipped so that the
 * enclosing array or object can be closed.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.parser.moshi.JsonReader;

class PointParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of(new String[]{"x", "y"});

    static int parseColor(JsonReader tokenReader) throws IOException {
        tokenReader.beginArray();
        // Components arrive as fractions, are scaled to 0–255 and truncated, so 0.5 * 255 = 127.5
        // becomes 127; no clamping happens here.
        int n = (int)(tokenReader.nextDouble() * 255.0);
        int n2 = (int)(tokenReader.nextDouble() * 255.0);
        int n3 = (int)(tokenReader.nextDouble() * 255.0);
        // A fourth or later component is skipped, and alpha is fixed at 255 regardless.
        while (tokenReader.hasNext()) {
            tokenReader.skipValue();
        }
        tokenReader.endArray();
        return Color.argb(255, n, n2, n3);
    }

    static List<PointF> parseList(JsonReader tokenReader, float f) throws IOException {
        ArrayList<PointF> arrayList = new ArrayList<PointF>();
        tokenReader.beginArray();
        // Consumes inner arrays until the next token is not an array start; each inner array is
        // opened here, so parsePoint takes its number branch.
        while (tokenReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            tokenReader.beginArray();
            arrayList.add(PointParser.parsePoint(tokenReader, f));
            tokenReader.endArray();
        }
        tokenReader.endArray();
        return arrayList;
    }

    static PointF parsePoint(JsonReader tokenReader, float f) throws IOException {
        switch (tokenReader.peek()) {
            case NUMBER: {
                return PointParser.parseNumberPoint(tokenReader, f);
            }
            case BEGIN_ARRAY: {
                return PointParser.parseArrayPoint(tokenReader, f);
            }
            case BEGIN_OBJECT: {
                return PointParser.parseObjectPoint(tokenReader, f);
            }
        }
        throw new IllegalArgumentException("Unknown point starts with " + tokenReader.peek());
    }

    private static PointF parseNumberPoint(JsonReader tokenReader, float f) throws IOException {
        // Expects the reader to be inside an array already; the closing bracket is left for the
        // caller to consume.
        float f2 = (float)tokenReader.nextDouble();
        float f3 = (float)tokenReader.nextDouble();
        while (tokenReader.hasNext()) {
            tokenReader.skipValue();
        }
        return new PointF(f2 * f, f3 * f);
    }

    private static PointF parseArrayPoint(JsonReader tokenReader, float f) throws IOException {
        tokenReader.beginArray();
        float f2 = (float)tokenReader.nextDouble();
        float f3 = (float)tokenReader.nextDouble();
        // Skips trailing elements such as a z value, so [10, 20, 0] with scale 2 yields (20, 40).
        while (tokenReader.peek() != JsonReader.Token.END_ARRAY) {
            tokenReader.skipValue();
        }
        tokenReader.endArray();
        return new PointF(f2 * f, f3 * f);
    }

    private static PointF parseObjectPoint(JsonReader tokenReader, float f) throws IOException {
        tokenReader.beginObject();
        float f2 = 0.0f;
        float f3 = 0.0f;
        while (tokenReader.hasNext()) {
            // selectName returns 0 for x, 1 for y and -1 for any other name, which falls through
            // and is skipped with its value; a missing key leaves that coordinate at 0.
            switch (tokenReader.selectName(NAMES)) {
                case 0: {
                    f2 = PointParser.parseFloat(tokenReader);
                    continue;
                }
                case 1: {
                    f3 = PointParser.parseFloat(tokenReader);
                    continue;
                }
            }
            tokenReader.nextName();
            tokenReader.skipValue();
        }
        tokenReader.endObject();
        return new PointF(f2 * f, f3 * f);
    }

    static float parseFloat(JsonReader tokenReader) throws IOException {
        JsonReader.Token token = tokenReader.peek();
        switch (token) {
            case NUMBER: {
                return (float)tokenReader.nextDouble();
            }
            // An array-wrapped number such as [3.5] yields its first element, and the rest are
            // skipped.
            case BEGIN_ARRAY: {
                tokenReader.beginArray();
                float f = (float)tokenReader.nextDouble();
                while (tokenReader.hasNext()) {
                    tokenReader.skipValue();
                }
                tokenReader.endArray();
                return f;
            }
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
}
