package api

import com.sun.net.httpserver.HttpServer
import java.net.URLClassLoader
import java.nio.file.Files
import javax.tools.ToolProvider

/** Runs the stand-in server of stubs/server in this JVM, on a free loopback port, and points Hosts at it. */
object StandIn {
    val url: String by lazy { start("stubs/server/data").also { System.setProperty("reader.server", it) } }

    private val server by lazy {
        val out = Files.createTempDirectory("standin")
        val javac = ToolProvider.getSystemJavaCompiler()
        check(javac.run(null, null, null, "-d", out.toString(), "stubs/server/StandInServer.java") == 0)
        URLClassLoader(arrayOf(out.toUri().toURL()), ClassLoader.getSystemClassLoader())
            .loadClass("StandInServer").getMethod("start", Int::class.java, String::class.java)
    }

    /** Another copy, serving [dataDir] (a test's own data); Hosts stays as it is. */
    fun start(dataDir: String): String =
        "http://127.0.0.1:${(server.invoke(null, 0, dataDir) as HttpServer).address.port}"
}
