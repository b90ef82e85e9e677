/*
 * Creates the RESTEasy injector factory value and stores it under "proxykey30", where
 * RestClientProcessor$registerProviders reads it, so this task must run before that one.
 */
package io.quarkus.deployment.steps;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        startupContext.putValue("proxykey30", new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder().setup());
    }
}
