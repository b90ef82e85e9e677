/*
 * Builds a banner supplier from the run-time banner config and the banner text below, then stores
 * it under "proxykey41", where the run-time logging task reads it back.
 */
package io.quarkus.deployment.steps;

public class BannerProcessor$recordBanner921118789 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        // Config.BannerRuntimeConfig is set only by Config.readConfig, so RuntimeConfigSetup must
        // run before this task; otherwise the field is still null.
        io.quarkus.runtime.BannerRecorder recorder = new io.quarkus.runtime.BannerRecorder(new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.BannerRuntimeConfig));
        startupContext.putValue("proxykey41", recorder.provideBannerSupplier(
                "__  ____  __  _____   ___  __ ____  ______ \n"
                + " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n"
                + " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n"
                + "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }
}
