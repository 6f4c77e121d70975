// Stand-in for the maker's common library class xyz.calretra.common.v2.tool.str.RegexUtil (not
// served by any registry): fills a URL's macros from a macro-to-value map.
package xyz.calretra.common.v2.tool.str;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {
    private static final Pattern MACRO = Pattern.compile("__[A-Z0-9]+(?:_[A-Z0-9]+)*__");

    /** Each macro found in the map is replaced by its value; any other macro stays as it is. */
    public static String replaceMacros(String url, Map<String, String> macros) {
        if (url == null || macros == null || macros.isEmpty()) {
            return url;
        }
        Matcher matcher = MACRO.matcher(url);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String value = macros.get(matcher.group());
            matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? value : matcher.group()));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
