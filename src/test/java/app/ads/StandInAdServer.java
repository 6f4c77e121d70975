/*
 * Runs the local ad server from its source inside this JVM. The first construction compiles
 * stubs/adserver/AdServer.java with the JDK compiler into a temporary directory and loads the
 * class. Each instance then calls its static start(int, String) on port 0 and talks to it over
 * HTTP. requests and count read the server's log of received calls, which tests poll.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.tools.ToolProvider;

/** Starts the stand-in ad server of stubs/adserver in this JVM, on a free loopback port. */
final class StandInAdServer {
  /**
   * Set after the first compile, so later instances in the same JVM reuse the loaded class.
   */
  private static Class<?> serverClass;

  final HttpServer server;
  final String base;

  StandInAdServer() throws Exception {
    // Port 0 lets the system choose a free port, and base is built from the port actually bound.
    // The cast holds because the loader below delegates to the system loader, so HttpServer is the
    // same class on both sides.
    server = (HttpServer) serverClass().getMethod("start", int.class, String.class).invoke(null, 0, "stubs/adserver");
    base = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  private static synchronized Class<?> serverClass() throws Exception {
    if (serverClass == null) {
      Path out = Files.createTempDirectory("adserver");
      // Needs a JDK, since the compiler comes from the running JVM; a non-zero exit fails the
      // test. The relative path resolves against the working directory.
      assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", out.toString(), "stubs/adserver/AdServer.java"));
      serverClass = new URLClassLoader(new URL[]{out.toUri().toURL()}, ClassLoader.getSystemClassLoader()).loadClass("AdServer");
    }
    return serverClass;
  }

  /** The calls the server recorded, one "METHOD PATH BODY" line each. */
  List<String> requests() throws Exception {
    try (InputStream in = new URL(base + "/requests").openStream()) {
      // An empty log splits into one empty line, which matches no non-empty prefix.
      return Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"));
    }
  }

  long count(String prefix) throws Exception {
    return requests().stream().filter(line -> line.startsWith(prefix)).count();
  }

  void stop() {
    server.stop(0);
  }
}
