package io.quarkus.deployment.steps;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // No IO-thread detector is registered: this application has no event loop.
        new io.quarkus.runtime.BlockingOperationRecorder().control(new java.util.ArrayList<io.quarkus.runtime.IOThreadDetector>());
    }
}
