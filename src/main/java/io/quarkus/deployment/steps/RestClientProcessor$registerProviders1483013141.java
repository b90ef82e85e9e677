/*
 * Builds the RESTEasy provider factory for the REST client and then installs it as the shared
 * instance. The provider class names go into a HashSet, so their order plays no part and a
 * duplicate name collapses to one entry. The factory also receives the injector value that
 * ResteasyCommonProcessor stored under "proxykey30", so that task has to run first.
 */
package io.quarkus.deployment.steps;

public class RestClientProcessor$registerProviders1483013141 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // The test exercises the result end to end: a REST client built for Greeting reads the
        // text/plain body "hello" from a local HTTP server into a String.
        startupContext.setCurrentBuildStepName("RestClientProcessor.registerProviders");
        // The providers that the RESTEasy jars declare in META-INF/services/javax.ws.rs.ext.Providers,
        // less those that serve only a server.
        java.util.Set<java.lang.String> providers = new java.util.HashSet<>(java.util.Arrays.asList(
                "org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider",
                "org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature",
                "org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider",
                "org.jboss.resteasy.plugins.providers.ByteArrayProvider",
                "org.jboss.resteasy.plugins.providers.CompletionStageProvider",
                "org.jboss.resteasy.plugins.providers.DataSourceProvider",
                "org.jboss.resteasy.plugins.providers.DefaultBooleanWriter",
                "org.jboss.resteasy.plugins.providers.DefaultNumberWriter",
                "org.jboss.resteasy.plugins.providers.DefaultTextPlain",
                "org.jboss.resteasy.plugins.providers.DocumentProvider",
                "org.jboss.resteasy.plugins.providers.FileProvider",
                "org.jboss.resteasy.plugins.providers.FileRangeWriter",
                "org.jboss.resteasy.plugins.providers.FormUrlEncodedProvider",
                "org.jboss.resteasy.plugins.providers.IIOImageProvider",
                "org.jboss.resteasy.plugins.providers.InputStreamProvider",
                "org.jboss.resteasy.plugins.providers.JaxrsFormProvider",
                "org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider",
                "org.jboss.resteasy.plugins.providers.ReactiveStreamProvider",
                "org.jboss.resteasy.plugins.providers.ReaderProvider",
                "org.jboss.resteasy.plugins.providers.SourceProvider",
                "org.jboss.resteasy.plugins.providers.StreamingOutputProvider",
                "org.jboss.resteasy.plugins.providers.StringTextStar",
                "org.jboss.resteasy.plugins.providers.sse.SseEventProvider"));
        // The same recorder instance is used both to initialize the factory and to install it.
        io.quarkus.restclient.runtime.RestClientRecorder recorder = new io.quarkus.restclient.runtime.RestClientRecorder();
        // The injector value goes through a raw cast, so a value of another type throws
        // ClassCastException here. The flag false and the empty set are passed as is, and the
        // factory must be built here before the following call installs it.
        recorder.initializeResteasyProviderFactory((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey30"), false, providers, new java.util.HashSet<java.lang.String>());
        // There is no RESTEasy server to install the factory, so the client installs it.
        recorder.setResteasyProviderFactoryInstance();
    }
}
