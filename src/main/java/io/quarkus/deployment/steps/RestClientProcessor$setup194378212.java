/*
 * Installs the REST client builder resolver through RestClientRecorder; MicroProfile's
 * RestClientBuilder.newBuilder, which the test calls, obtains builders through that resolver.
 */
package io.quarkus.deployment.steps;

public class RestClientProcessor$setup194378212 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("RestClientProcessor.setup");
        new io.quarkus.restclient.runtime.RestClientRecorder().setRestClientBuilderResolver();
    }
}
