/*
 * Reads one JSON object with Lottie's JsonReader into a StarRating. It takes a name string, two
 * long values, a rating value and a boolean flag from five keys.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

class StarRatingParser {
    private static final JsonReader.Options NAME_OPTIONS = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    static StarRating parse(JsonReader tokenReader, ReadCallback readCallback) throws IOException {
        String str = null;
        LongValue longValue = null;
        LongValue longValue2 = null;
        RatingValue ratingValue = null;
        boolean z = false;
        while (tokenReader.hasNext()) {
            // selectOption returns the key's position in NAME_OPTIONS, so the cases must follow
            // that order. Unlisted keys are skipped, and absent keys leave their value null or
            // false.
            switch (tokenReader.selectOption(NAME_OPTIONS)) {
                case 0:
                    str = tokenReader.readString();
                    break;
                case 1:
                    longValue = ValueReader.readLong(tokenReader, readCallback, false);
                    break;
                case 2:
                    longValue2 = ValueReader.readLong(tokenReader, readCallback, false);
                    break;
                case 3:
                    ratingValue = RatingReader.parse(tokenReader, readCallback);
                    break;
                case 4:
                    z = tokenReader.readBoolean();
                    break;
                default:
                    tokenReader.skipValue();
                    break;
            }
        }
        return new StarRating(str, longValue, longValue2, ratingValue, z);
    }
}
