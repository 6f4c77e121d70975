package api

/**
 * The servers the code names. Each stays the address written where it is used, unless the system
 * property "reader.server" is set (e.g. -Dreader.server=http://127.0.0.1:8090, the stand-in of
 * stubs/server): then all of them are that one server, paths kept. "reader.server.<host>" does the
 * same for one *.example host, such as book.example that the bundled book sources name.
 */
object Hosts {
    /** The app backend that ApiClient calls. */
    const val BACKEND = "https://api.example"

    private val named = listOf("https://static.example", "https://files.example", "https://share.example", BACKEND)
    private val exampleHost = Regex("^https?://([^/:?#]+\\.example)")

    /** [url], on the server the properties name when one is set. */
    @JvmStatic
    fun resolve(url: String): String {
        val host = exampleHost.find(url) ?: return url
        val server = System.getProperty("reader.server." + host.groupValues[1])
            ?: System.getProperty("reader.server")?.takeIf { named.any { url.startsWith(it) } }
            ?: return url
        return server.trimEnd('/') + url.substring(host.range.last + 1)
    }
}
