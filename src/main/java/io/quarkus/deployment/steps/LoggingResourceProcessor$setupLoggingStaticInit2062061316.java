/*
 * Runs the logging recorder's image-build setup with a recorder constructed with null rather than
 * a RuntimeValue holding the console config.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingStaticInit2062061316 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingStaticInit");
        new io.quarkus.runtime.logging.LoggingSetupRecorder(null).initializeLoggingForImageBuild();
    }
}
