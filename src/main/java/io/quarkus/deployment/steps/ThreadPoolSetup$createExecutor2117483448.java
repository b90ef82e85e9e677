/*
 * Creates the run-time executor from ThreadPoolConfig and the ShutdownContext, then stores it
 * under "proxykey40" for ArcProcessor$setupExecutor. The test asserts that ArC's executor is the
 * one ExecutorRecorder reports as current.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(io.quarkus.runtime.generated.Config.ThreadPoolConfig);
        startupContext.putValue("proxykey40", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.NORMAL, null, null));
    }
}
