/*
 * Reads the run-time config roots into Config's static fields, which later tasks use, so this task
 * must run before them.
 */
package io.quarkus.deployment.steps;

public class RuntimeConfigSetup implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("RuntimeConfigSetup");
        io.quarkus.runtime.generated.Config.readConfig();
    }
}
