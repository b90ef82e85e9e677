package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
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
import io.quarkus.security.runtime.interceptor.check.AuthenticatedCheck;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.PermitAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;
import io.quarkus.security.spi.runtime.MethodDescription;

class ApplicationTest {

    static final String WARNING = "quarkus.tls.trust-all is set to 'true' but it is build time fixed to 'false'";
    static final String BANNER = "/ __ \\/ / / / _ |";

    @javax.ws.rs.Path("/")
    public interface Greeting {
        @javax.ws.rs.GET
        String get();
    }

    @Test
    void startsServesAndStops() throws Exception {
        CompletableFuture<Integer> exit = new CompletableFuture<>();
        ApplicationLifecycleManager.setDefaultExitCodeHandler((Consumer<Integer>) exit::complete);
        new Thread(() -> GeneratedMain.main(new String[0])).start();
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (!(Application.currentApplication() != null && Application.currentApplication().isStarted())) {
            assertFalse(exit.isDone() || System.nanoTime() > deadline, "the application did not start");
            Thread.sleep(20);
        }
        assertEquals(Application.currentApplication().getName(), ConfigProvider.getConfig().getValue("quarkus.application.name", String.class));

        String[] none = {};
        String[] context = { "javax.interceptor.InvocationContext" };
        Class<?>[] checks = { RolesAllowedCheck.class, DenyAllCheck.class, PermitAllCheck.class, AuthenticatedCheck.class };
        for (Class<?> check : checks) {
            String interceptor = "io.quarkus.security.runtime.interceptor." + check.getSimpleName().replace("Check", "Interceptor");
            assertInstanceOf(check, SecurityCheckRecorder.getStorage().getSecurityCheck(new MethodDescription(interceptor, "<init>", none)));
            assertInstanceOf(check, SecurityCheckRecorder.getStorage().getSecurityCheck(new MethodDescription(interceptor, "intercept", context)));
        }

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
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
        assertSame(ExecutorRecorder.getCurrent(), container.getExecutorService());
        Quarkus.asyncExit();
        assertEquals(0, exit.get(30, TimeUnit.SECONDS));
        assertFalse(container.isRunning());
    }

    @Test
    void runTimeSettingsOverrideLoggingAndAreCheckedAgainstBuildTime() throws Exception {
        String out = run("started in", "-Dquarkus.tls.trust-all=true", "-Dquarkus.banner.enabled=false");
        assertTrue(out.contains(WARNING), out);
        assertFalse(out.contains(BANNER), out);
        assertTrue(out.contains("Installed features: [cdi, rest-client, security]") && out.contains("stopped in"), out);

        out = run(WARNING, "-Dquarkus.tls.trust-all=true", "-Dquarkus.log.level=WARN");
        assertTrue(out.contains(BANNER), out);
        assertFalse(out.contains("INFO"), out);
    }

    @Test
    void badSettingsStopTheStart() throws Exception {
        String out = run(null, "-Dquarkus.tls.trust-all=true", "-Dquarkus.configuration.build-time-mismatch-at-runtime=fail");
        assertTrue(out.contains("Failed to start") && out.contains(WARNING), out);
        out = run(null, "-Dquarkus.log.level=NOPE");
        assertTrue(out.contains("Unknown level \"NOPE\""), out);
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
        java.util.List<String> command = new java.util.ArrayList<>(java.util.List.of(
                System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path")));
        command.addAll(java.util.List.of(options));
        command.add(GeneratedMain.class.getName());
        java.nio.file.Path log = java.nio.file.Files.createTempFile("application", ".log");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (until != null && !java.nio.file.Files.readString(log).contains(until) && process.isAlive() && System.nanoTime() < deadline) {
            Thread.sleep(20);
        }
        if (until != null) {
            process.destroy();
        }
        boolean ended = process.waitFor(30, TimeUnit.SECONDS);
        String out = java.nio.file.Files.readString(log);
        java.nio.file.Files.delete(log);
        assertTrue(ended, out);
        if (until == null) {
            assertNotEquals(0, process.exitValue(), out);
        }
        return out;
    }
}
