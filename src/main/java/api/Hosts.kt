package api

/**
 * The servers the code names. Each stays the address written where it is used, unless the system
 * property "reader.server" is set (e.g. -Dreader.server=http://127.0.0.1:8090, the stand-in of
 * stubs/server): then all of them are that one server, paths kept.
 */
object Hosts {
    /** The app backend that ApiClient calls. */
    const val BACKEND = "https://api.example"

    private val named = listOf("https://static.example", "https://files.example", "https://share.example", BACKEND)

    /** [url], on the server the property names when it is set. */
    @JvmStatic
    fun resolve(url: String): String {
        val server = System.getProperty("reader.server")?.trimEnd('/') ?: return url
        val host = named.firstOrNull { url.startsWith(it) } ?: return url
        return server + url.substring(host.length)
    }
}
