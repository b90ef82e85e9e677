/*
 * Hands ShutdownRecorder, built with ShutdownConfig, a list holding one listener: the value that
 * the run-time logging task stored under "proxykey42".
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        java.util.List<io.quarkus.runtime.shutdown.ShutdownListener> listeners = new java.util.ArrayList<>();
        // That logging task must run first, and a value of another type fails this cast.
        listeners.add((io.quarkus.runtime.shutdown.ShutdownListener) startupContext.getValue("proxykey42"));
        new io.quarkus.runtime.shutdown.ShutdownRecorder(io.quarkus.runtime.generated.Config.ShutdownConfig).setListeners(listeners);
    }
}
