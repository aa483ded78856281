/*
 * Parses media-type strings into a lowercased type and subtype plus a flat list of parameter
 * name/value pairs, and answers parameter and charset lookups against that list. All parsing
 * happens once in the companion's parse, which rejects malformed input with
 * IllegalArgumentException; parseOrNull turns that into null. Instances compare and hash by the
 * exact original string.
 */
package o

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

/**
 * A parsed media type with its type, subtype and parameters.
 */
@Suppress("unused")
class ContentType private constructor(
	private val mediaType: String,
	// Parsed out substrings.
	val type: String,
	private val subtype: String,
	private val parameterNamesAndValues: Array<String?>
) {
	/** Returns the charset of this media type, or `defaultCharset` if either this media type doesn't specify a charset, or if its charset is unsupported by the current runtime. */
	fun charset(defaultCharset: Charset): Charset {
		// The name lookup ignores case, so "CHARSET=utf-8" also counts.
		val charset = parameter("charset")
		return try {
			// Charset.forName reports both illegal names and unsupported charsets with subclasses
			// of IllegalArgumentException, so one catch covers both.
			if (charset != null) Charset.forName(charset) else defaultCharset
		} catch (e: IllegalArgumentException) {
			defaultCharset // This charset is invalid or unsupported. Give up.
		}
	}

	/**
	 * Returns the parameter `name` of this media type, or null if this media type does not define such a parameter.
	 */
	fun parameter(name: String): String? {
		// The array alternates name, value, name, value, so names sit at even indexes with each
		// value right after its name.
		val count = parameterNamesAndValues.size
		for (i in 0 until count step 2) {
			if (parameterNamesAndValues[i].equals(name, ignoreCase = true)) {
				// A repeated parameter returns its first value, so "a=1; a=2" gives "1".
				return parameterNamesAndValues[i + 1]
			}
		}
		return null
	}

	override fun toString(): String = mediaType

	/**
	 * Equality uses the raw string, so "text/plain" and "TEXT/PLAIN" are unequal although both
	 * parse to the same type and subtype.
	 */
	override fun equals(other: Any?): Boolean = other is ContentType && other.mediaType == mediaType

	override fun hashCode(): Int = mediaType.hashCode()

	@Suppress("unused")
	companion object {
		private val TYPE_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)")
		// Matches one ';' plus optional whitespace, then an optional name=value whose value is a
		// bare token or a double-quoted string without embedded quotes; because the pair is
		// optional, a lone ';' matches.
		private val PARAMETER_PATTERN = Pattern.compile(
			";\\s*(?:" +
				"([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?"
		)

		/** Returns the media type for `string`, or null if `string` is not a well-formed media type. */
		fun parseOrNull(string: String): ContentType? {
			return try {
				parse(string)
			} catch (e: IllegalArgumentException) {
				null
			}
		}

		@JvmStatic
		fun parse(string: String): ContentType {
			val typeSubtypeMatcher = TYPE_PATTERN.matcher(string)
			// lookingAt anchors the match at index 0, so leading whitespace fails here, while the
			// rest of the string is left for the parameter loop.
			require(typeSubtypeMatcher.lookingAt()) { "No subtype found for: \"$string\"" }
			val type = typeSubtypeMatcher.group(1).lowercase(Locale.US)
			val subtype = typeSubtypeMatcher.group(2).lowercase(Locale.US)

			val parameterNamesAndValues = ArrayList<String?>()
			val parameterMatcher = PARAMETER_PATTERN.matcher(string)
			// Each parameter must begin exactly where the previous match ended, so "text/plain
			// charset=x" fails at the space.
			var s = typeSubtypeMatcher.end()
			while (s < string.length) {
				parameterMatcher.region(s, string.length)
				require(parameterMatcher.lookingAt()) {
					"Parameter is not formatted correctly: \"${string.substring(s)}\" for: \"$string\""
				}

				val name = parameterMatcher.group(1)
				// An empty segment, such as the second ';' in "a/b;;c=d", matches without a name
				// and is skipped.
				if (name == null) {
					s = parameterMatcher.end()
					continue
				}

				var token = parameterMatcher.group(2)
				if (token == null) { // Value is a double-quoted string.
					token = parameterMatcher.group(3)
				} else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
					token = token.substring(1, token.length - 1) // Strip the quotes.
				}

				parameterNamesAndValues.add(name)
				parameterNamesAndValues.add(token)
				s = parameterMatcher.end()
			}

			return ContentType(string, type, subtype, parameterNamesAndValues.toTypedArray())
		}
	}
}
