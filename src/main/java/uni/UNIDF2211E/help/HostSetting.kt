package uni.UNIDF2211E.help

/**
 * Where the placeholder hosts the app names (*.example) are reached. A URL goes out as written
 * unless the system property "reader.host.<its host>" or, for every such host, "reader.host" holds
 * a base such as http://127.0.0.1:8090; then the scheme and host are swapped for that base.
 */
object HostSetting {

    private val hostRegex = Regex("^https?://([^/:?#]+\\.example)(:\\d+)?", RegexOption.IGNORE_CASE)

    fun resolve(url: String): String {
        val match = hostRegex.find(url) ?: return url
        val base = System.getProperty("reader.host." + match.groupValues[1])
            ?: System.getProperty("reader.host") ?: return url
        return base.trimEnd('/') + url.substring(match.range.last + 1)
    }
}
