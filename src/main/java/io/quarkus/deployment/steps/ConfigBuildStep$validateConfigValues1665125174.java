/*
 * Passes ConfigRecorder.validateConfigProperties a new HashSet of validation metadata with no
 * entries, so the recorder is given nothing to check.
 */
package io.quarkus.deployment.steps;

public class ConfigBuildStep$validateConfigValues1665125174 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // The application has no config-property injection points.
        new io.quarkus.arc.runtime.ConfigRecorder().validateConfigProperties(new java.util.HashSet<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>());
    }
}
