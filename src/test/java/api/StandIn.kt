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
        URLClassLoader(arrayOf(out.toUri().toURL()), ClassLoader.getSystemClassLoader()).loadClass("StandInServer")
    }

    /** Another stand-in, on a free port, serving the data in [dataDir]; its url. */
    fun start(dataDir: String): String {
        val started = server.getMethod("start", Int::class.java, String::class.java).invoke(null, 0, dataDir) as HttpServer
        return "http://127.0.0.1:${started.address.port}"
    }
}
