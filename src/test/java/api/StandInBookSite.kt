package api

import java.io.File
import java.net.ServerSocket
import java.net.Socket

/** Runs the stand-in book site of stubs/booksite in a process of its own, on a free loopback port, and points Hosts at it. */
object StandInBookSite {
    val url: String by lazy {
        val port = ServerSocket(0).use { it.localPort }
        val site = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/booksite/BookSite.java", "$port")
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        Runtime.getRuntime().addShutdownHook(Thread { site.destroy() })
        System.setProperty("reader.server.book.example", "http://127.0.0.1:$port")
        repeat(300) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@lazy "http://127.0.0.1:$port" else Thread.sleep(100) }
        error("the book site did not start")
    }
}
