/*
 * Compares build-time-fixed values with what the run-time configuration now resolves. Each
 * property of BuildTimeRunTimeFixedConfigSource becomes a named ConfigValue in a map, and
 * handleConfigChange receives that map together with the run-time configuration root.
 */
package io.quarkus.deployment.steps;

public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        java.util.Map<java.lang.String, org.eclipse.microprofile.config.ConfigValue> values = new java.util.HashMap<>();
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : new io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSource().getProperties().entrySet()) {
            // For example, the fixed entry quarkus.tls.trust-all with the value false becomes a
            // ConfigValue named quarkus.tls.trust-all with the value "false".
            values.put(entry.getKey(), io.smallrye.config.ConfigValue.builder().withName(entry.getKey()).withValue(entry.getValue()).build());
        }
        // ConfigurationRuntimeConfig is filled by Config.readConfig, so RuntimeConfigSetup must
        // run first; in the test, setting build-time-mismatch-at-runtime=fail turns the mismatch
        // warning into a failed start.
        new io.quarkus.runtime.configuration.ConfigRecorder(io.quarkus.runtime.generated.Config.ConfigurationRuntimeConfig).handleConfigChange(values);
    }
}
