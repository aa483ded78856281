package o;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Parses a value from JSON, given a float scale factor.
 */
interface ScaledValueParser<V>
{
    V parse( JsonReader parser, float floatPoint ) throws IOException;
}
