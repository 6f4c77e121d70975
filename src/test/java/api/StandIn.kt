package api

import com.sun.net.httpserver.HttpServer
import java.net.URLClassLoader
import java.nio.file.Files
import javax.tools.ToolProvider

/** Runs the stand-in server of stubs/server in this JVM, on a free loopback port, and points Hosts at it. */
object StandIn {
    val url: String by lazy {
        val out = Files.createTempDirectory("standin")
        val javac = ToolProvider.getSystemJavaCompiler()
        check(javac.run(null, null, null, "-d", out.toString(), "stubs/server/StandInServer.java") == 0)
        val server = URLClassLoader(arrayOf(out.toUri().toURL()), ClassLoader.getSystemClassLoader())
            .loadClass("StandInServer").getMethod("start", Int::class.java, String::class.java)
            .invoke(null, 0, "stubs/server/data") as HttpServer
        "http://127.0.0.1:${server.address.port}".also { System.setProperty("reader.server", it) }
    }
}
