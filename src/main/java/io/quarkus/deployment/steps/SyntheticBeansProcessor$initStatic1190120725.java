/*
 * Passes ArcRecorder.initStaticSupplierBeans a map from String keys to suppliers for statically
 * initialized beans; the map here is a new, empty HashMap.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // The application declares no synthetic beans.
        new io.quarkus.arc.runtime.ArcRecorder().initStaticSupplierBeans(new java.util.HashMap<java.lang.String, java.util.function.Supplier<?>>());
    }
}
