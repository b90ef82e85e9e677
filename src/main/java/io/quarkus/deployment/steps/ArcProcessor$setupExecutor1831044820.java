/*
 * Passes the ExecutorService that ThreadPoolSetup$createExecutor stored under "proxykey40" to
 * ArcRecorder.initExecutor, so this task must run after that one.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$setupExecutor1831044820 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        new io.quarkus.arc.runtime.ArcRecorder().initExecutor((java.util.concurrent.ExecutorService) startupContext.getValue("proxykey40"));
    }
}
