/*
 * Tests the whole start-up sequence in two ways: in this JVM, by running GeneratedMain on a thread
 * and polling the current Application, and in child JVMs through run, which captures their output
 * in a temporary file. The in-process test shares static framework state (the exit handler, the
 * current application, the current executor), so it starts and stops the application once and
 * waits for exit code 0.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.rest.client.RestClientBuilder;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.datatype.jsonorg.PackageVersion;
import com.sun.net.httpserver.HttpServer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ApplicationLifecycleManager;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.Quarkus;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.*;
import io.quarkus.security.spi.runtime.MethodDescription;

class ApplicationTest {

    /**
     * quarkus.tls.trust-all is fixed to false at build time, so passing true at run time produces
     * this warning.
     */
    static final String WARNING = "quarkus.tls.trust-all is set to 'true' but it is build time fixed to 'false'";
    /**
     * A fragment of the banner text from the banner task, used to tell whether the banner was
     * printed.
     */
    static final String BANNER = "/ __ \\/ / / / _ |";

    /**
     * Used only to build a REST client; its GET on "/" returns the response body as a String.
     */
    @javax.ws.rs.Path("/")
    public interface Greeting {
        @javax.ws.rs.GET
        String get();
    }

    @Test
    void startsServesAndStops() throws Exception {
        CompletableFuture<Integer> exit = new CompletableFuture<>();
        // Routing the default exit-code handler into a future lets the test wait for the exit code
        // and read it.
        ApplicationLifecycleManager.setDefaultExitCodeHandler((Consumer<Integer>) exit::complete);
        // main blocks until the application exits, so it runs on its own thread.
        new Thread(() -> GeneratedMain.main(new String[0])).start();
        for (int i = 0; Application.currentApplication() == null || !Application.currentApplication().isStarted(); i++) {
            // Polling every 20 ms for at most 1500 rounds gives up after about 30 s; a completed
            // exit future means the start already ended.
            assertFalse(exit.isDone() || i > 1500, "the application did not start");
            Thread.sleep(20);
        }
        assertEquals(Application.currentApplication().getName(), ConfigProvider.getConfig().getValue("quarkus.application.name", String.class));

        for (Class<?> check : List.of(RolesAllowedCheck.class, DenyAllCheck.class, PermitAllCheck.class, AuthenticatedCheck.class)) {
            // Each check maps to an interceptor name, e.g. RolesAllowedCheck to
            // io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor; both its
            // constructor and its intercept method must resolve to that check type.
            String interceptor = "io.quarkus.security.runtime.interceptor." + check.getSimpleName().replace("Check", "Interceptor");
            assertInstanceOf(check, SecurityCheckRecorder.getStorage().getSecurityCheck(new MethodDescription(interceptor, "<init>", new String[0])));
            assertInstanceOf(check, SecurityCheckRecorder.getStorage().getSecurityCheck(
                    new MethodDescription(interceptor, "intercept", new String[] { "javax.interceptor.InvocationContext" })));
        }

        // Port 0 lets the OS pick a free port, which is read back below to build the URI.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            // The length 5 must match the bytes of "hello" written next.
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        try {
            URI uri = URI.create("http://127.0.0.1:" + server.getAddress().getPort());
            assertEquals("hello", RestClientBuilder.newBuilder().baseUri(uri).build(Greeting.class).get());
        } finally {
            server.stop(0);
        }

        ArcContainer container = Arc.container();
        assertTrue(container.isRunning());
        // The ArC container must use the executor created by the thread-pool start-up task.
        assertSame(ExecutorRecorder.getCurrent(), container.getExecutorService());
        Quarkus.asyncExit();
        // asyncExit returns without waiting, so the exit code is read from the future with a
        // 30-second limit.
        assertEquals(0, exit.get(30, TimeUnit.SECONDS));
        assertFalse(container.isRunning());
    }

    @Test
    void runTimeSettingsOverrideLoggingAndAreCheckedAgainstBuildTime() throws Exception {
        // The banner is absent because Config.readConfig reads quarkus.banner.enabled=false, and
        // "stopped in" is expected because the child is stopped with SIGTERM after "started in"
        // appears.
        String out = run("started in", "-Dquarkus.tls.trust-all=true", "-Dquarkus.banner.enabled=false");
        assertTrue(out.contains(WARNING) && !out.contains(BANNER), out);
        assertTrue(out.contains("Installed features: [cdi, rest-client, security]") && out.contains("stopped in"), out);

        // This run stops as soon as the warning is logged; the banner is back through its default
        // of true, and level WARN still lets the warning through but no INFO line.
        out = run(WARNING, "-Dquarkus.tls.trust-all=true", "-Dquarkus.log.level=WARN");
        assertTrue(out.contains(BANNER) && !out.contains("INFO"), out);
    }

    @Test
    void badSettingsStopTheStart() throws Exception {
        // No marker is given, so run expects the child to end by itself with a non-zero exit code.
        String out = run(null, "-Dquarkus.tls.trust-all=true", "-Dquarkus.configuration.build-time-mismatch-at-runtime=fail");
        assertTrue(out.contains("Failed to start") && out.contains(WARNING), out);
        assertTrue(run(null, "-Dquarkus.log.level=NOPE").contains("Unknown level \"NOPE\""));
    }

    @Test
    void packageVersionIsTheJsonOrgModule() {
        Version version = new PackageVersion().version();
        assertEquals("2.15.2", version.getMajorVersion() + "." + version.getMinorVersion() + "." + version.getPatchLevel());
        assertEquals("com.fasterxml.jackson.datatype:jackson-datatype-json-org", version.getGroupId() + ":" + version.getArtifactId());
    }

    /**
     * Runs the main class in a child JVM until its output holds {@code until}, then sends it SIGTERM;
     * with no {@code until} the child must end by itself and fail.
     */
    static String run(String until, String... options) throws Exception {
        // The child reuses this JVM's java binary and class path; the -D options go before the
        // main class so they become system properties rather than program arguments.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path")));
        command.addAll(List.of(options));
        command.add(GeneratedMain.class.getName());
        // A file instead of a pipe means the child never blocks on a full buffer, and the output
        // can be read while the child runs.
        Path log = Files.createTempFile("application", ".log");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // Polls every 20 ms, up to 1500 times (about 30 s), until the marker appears or the child
        // exits; with no marker the loop does not run.
        for (int i = 0; until != null && !Files.readString(log).contains(until) && process.isAlive() && i < 1500; i++) {
            Thread.sleep(20);
        }
        if (until != null) {
            process.destroy();
        }
        boolean ended = process.waitFor(30, TimeUnit.SECONDS);
        String out = Files.readString(log);
        // The log is deleted before the assertion, so a failing run leaves no file behind.
        Files.delete(log);
        // exitValue is read only when ended is true, because && short-circuits, so it is never
        // called on a live process.
        assertTrue(ended && (until != null || process.exitValue() != 0), out);
        return out;
    }
}
