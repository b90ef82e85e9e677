/*
 * Passes ArcRecorder.initRuntimeSupplierBeans a map from String keys to suppliers for
 * run-time-initialized beans; the map here is a new, empty HashMap.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The application declares no synthetic beans.
        new io.quarkus.arc.runtime.ArcRecorder().initRuntimeSupplierBeans(new java.util.HashMap<java.lang.String, java.util.function.Supplier<?>>());
    }
}
