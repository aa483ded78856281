/*
 * Reads one JSON object into a ParseResult: "nm" gives the name, "hd" the hidden flag and "it" an
 * array whose elements ItemReader turns into items; null items are dropped and any other key is
 * skipped.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class TokenListParser {
   private static final JsonReader.Marker MARKERS = JsonReader.Marker.of("nm", "hd", "it");

   static ParseResult parse(JsonReader reader, ParseContext context) throws IOException {
      List<Item> items = new ArrayList<>();
      // A missing key leaves its default: no name, not hidden, an empty item list.
      boolean hidden = false;
      String name = null;

      while(reader.hasNext()) {
         switch(reader.selectName(MARKERS)) {
         case 0:
            name = reader.nextString();
            break;
         case 1:
            hidden = reader.nextBoolean();
            break;
         case 2:
            reader.beginArray();

            while(reader.hasNext()) {
               Item item = ItemReader.read(reader, context);
               if(item != null) {
                  items.add(item);
               }
            }

            reader.endArray();
            break;
         default:
            reader.skip();
         }
      }

      return new ParseResult(name, items, hidden);
   }
}
