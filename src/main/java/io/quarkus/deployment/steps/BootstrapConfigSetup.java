/*
 * Installs the bootstrap configuration through Config.createBootstrapConfig, which uses only the
 * run-time sources; the config roots are read later, by RuntimeConfigSetup.
 */
package io.quarkus.deployment.steps;

public class BootstrapConfigSetup implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BootstrapConfigSetup");
        io.quarkus.runtime.generated.Config.createBootstrapConfig();
    }
}
