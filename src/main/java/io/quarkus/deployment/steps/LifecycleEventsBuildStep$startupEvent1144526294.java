/*
 * Has ArcRecorder handle the lifecycle events in NORMAL launch mode, passing the ShutdownContext
 * that the startup context holds under that class's name.
 */
package io.quarkus.deployment.steps;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        new io.quarkus.arc.runtime.ArcRecorder().handleLifecycleEvents((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.NORMAL, false);
    }
}
