/*
 * Sets up run-time logging from LogConfig, LogBuildTimeConfig and the console config, then stores
 * the result under "proxykey42", where ShutdownListenerBuildStep reads it back as a
 * ShutdownListener. The banner supplier is read from "proxykey41", so the banner task must run
 * first.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingRuntimeInit217128813 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // ConsoleRuntimeConfig and LogConfig are filled by Config.readConfig, so
        // RuntimeConfigSetup must precede this task.
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig));
        startupContext.putValue("proxykey42", recorder.initializeLogging(io.quarkus.runtime.generated.Config.LogConfig, io.quarkus.runtime.generated.Config.LogBuildTimeConfig,
                io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty(), new java.util.HashMap<>(), false, null,
                new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.ArrayList<>(),
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey41"), io.quarkus.runtime.LaunchMode.NORMAL, true));
    }
}
