package o;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extracts the settings text from an HTML page's inline scripts.
 */
final class SettingsScriptParser {


	static String findSettings(String source) {
		// This regex should find the content of script tags
		Pattern scriptPattern = Pattern.compile("<script(.*?)>(.*?)</script>", Pattern.DOTALL);
		// This regex should find the declaration of a variable;
		// it assumes that variable declaration statements are prefixed with possibly one ; and with zero or more spaces
		Pattern varPattern = Pattern.compile(";? *var +[\\w]+ *= *");

		Matcher scriptMatcher = scriptPattern.matcher(source);
		String settings = null;
		// Stop at the first inline script that yields settings.
		while (scriptMatcher.find() && settings == null) {
			// Skip scripts loaded from an external source
			if (scriptMatcher.group(1).toLowerCase(Locale.ROOT).contains("src")) {
				continue;
			}
			String script = scriptMatcher.group(2);
			settings = extractSettings(varPattern, script);
		}
		return settings;
	}

	private static String extractSettings(Pattern pattern, String script) {
		Matcher varMatcher = pattern.matcher(script);

		int start = -1, end = -1;
		while (varMatcher.find()) {
			String varStatement = varMatcher.group(0);
			// The settings start after the "mps" variable and end at the next variable declaration
			if (varStatement.toLowerCase(Locale.ROOT).contains("mps")) {
				// "var mps = {..};var x = 1" yields "{..}", ending before the ";var x = " match.
				start = script.indexOf(varStatement) + varStatement.length();
			} else if (start != -1 && end == -1) {
				end = script.indexOf(varStatement);
			}
		}

		if (start == -1) {
			return null;
		}
		// With no later declaration, the settings run to the end of the script.
		return script.substring(start, end == -1 ? script.length() : end);
	}

}
