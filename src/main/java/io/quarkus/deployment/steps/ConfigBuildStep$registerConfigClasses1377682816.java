/*
 * Passes ConfigRecorder.registerConfigProperties a new HashSet of prefix-bound config classes with
 * no entries, so this task hands the recorder nothing to register.
 */
package io.quarkus.deployment.steps;

public class ConfigBuildStep$registerConfigClasses1377682816 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ConfigBuildStep.registerConfigClasses");
        // The application has no config-property classes.
        new io.quarkus.arc.runtime.ConfigRecorder().registerConfigProperties(new java.util.HashSet<io.smallrye.config.ConfigMappings.ConfigClassWithPrefix>());
    }
}
