/*
 * Builds the ArC container and then registers it as the bean container, in that order, since
 * initBeanContainer takes the container that initContainer returned. initContainer receives the
 * ShutdownContext that the startup context holds under that class's name. The listener list passed
 * to initBeanContainer is empty.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$generateResources1337887788 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        try {
            io.quarkus.arc.ArcContainer container = recorder.initContainer((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), null);
            recorder.initBeanContainer(container, new java.util.ArrayList<io.quarkus.arc.runtime.BeanContainerListener>());
        } catch (java.lang.Exception e) {
            // deploy declares no checked exceptions, so any checked exception from the recorder is
            // rethrown unchecked, which aborts the start.
            throw new java.lang.RuntimeException(e);
        }
    }
}
