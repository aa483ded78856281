package o;

import java.io.IOException;

/**
 * Parses a value from JSON, given a float scale factor.
 */
interface ScaledValueParser<V>
{
    V parse( JsonReader parser, float floatPoint ) throws IOException;
}
