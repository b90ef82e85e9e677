/*
 * Tells SslContextConfigurationRecorder that native SSL is enabled. The value true is fixed here
 * and is not read from configuration.
 */
package io.quarkus.deployment.steps;

public class NativeImageConfigBuildStep$build282698227 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("NativeImageConfigBuildStep.build");
        new io.quarkus.runtime.ssl.SslContextConfigurationRecorder().setSslNativeEnabled(true);
    }
}
