/*
 * Reads the fields of one named shape from JSON into a NamedShape, matching the keys nm, ind, ks
 * and hd and skipping any others.
 */
package o;

import java.io.IOException;

class TokenParser {
	static JsonReader.Options options = JsonReader.Options.of("nm", "ind", "ks", "hd");

	static NamedShape parse(JsonReader toReturn, Composition lexer) throws IOException {
		String identity = null;
		int index = 0;
		boolean hasDependencies = false;
		ShapeKeyframes keys = null;
		// The reader must already be inside the object. Keys that are absent keep their defaults:
		// a null name and keyframes, index 0 and hasDependencies false.
		while (toReturn.hasNext()) {
			switch (toReturn.selectName(options)) {
				case 0:
					identity = toReturn.nextString();
					break;
				case 1:
					index = toReturn.nextInt();
					break;
				case 2:
					keys = KeyframeValueParser.parseShapeKeyframes(toReturn, lexer);
					break;
				case 3:
					hasDependencies = toReturn.nextBoolean();
					break;
				default:
					toReturn.skipValue();
					break;
			}
		}
		return new NamedShape(identity, index, keys, hasDependencies);
	}
}
