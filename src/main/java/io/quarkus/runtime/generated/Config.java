package io.quarkus.runtime.generated;

/**
 * The application's configuration: built and installed in static init, rebuilt with the discovered
 * sources at start, and the config roots that the startup steps hand to their recorders.
 */
public final class Config {

    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static io.quarkus.runtime.logging.LogConfig LogConfig;
    public static io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static io.quarkus.runtime.BannerRuntimeConfig BannerRuntimeConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.configuration.ConfigurationRuntimeConfig ConfigurationRuntimeConfig;

    static {
        install(io.quarkus.runtime.configuration.ConfigUtils.configBuilder(false, io.quarkus.runtime.LaunchMode.NORMAL));
        LogBuildTimeConfig = io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogBuildTimeConfig::new);
    }

    public static void ensureInitialized() {
    }

    // This application has no bootstrap config roots, so the bootstrap phase only installs the
    // configuration with the run-time sources: system properties, environment, application.properties.
    public static void createBootstrapConfig() {
        io.smallrye.config.SmallRyeConfigBuilder builder = io.quarkus.runtime.configuration.ConfigUtils.configBuilder(true, true, io.quarkus.runtime.LaunchMode.NORMAL);
        // ConfigInstantiator does not apply the default of an Optional item.
        builder.withDefaultValue("quarkus.thread-pool.shutdown-check-interval", "5s");
        install(builder);
    }

    public static void readConfig() {
        LogConfig = io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogConfig::new);
        ConsoleRuntimeConfig = io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(io.quarkus.runtime.console.ConsoleRuntimeConfig::new);
        ThreadPoolConfig = io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        ShutdownConfig = io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        ConfigurationRuntimeConfig = io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(io.quarkus.runtime.configuration.ConfigurationRuntimeConfig::new);
        // ConfigInstantiator would look for this root under a prefix that is not its own.
        BannerRuntimeConfig = new io.quarkus.runtime.BannerRuntimeConfig();
        BannerRuntimeConfig.enabled = org.eclipse.microprofile.config.ConfigProvider.getConfig().getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
    }

    private static void install(io.smallrye.config.SmallRyeConfigBuilder builder) {
        // ConfigRecorder finds this source by its name and disables it to see run-time overrides.
        builder.withSources(new io.quarkus.runtime.configuration.DisableableConfigSource(new BuildTimeRunTimeFixedConfigSource()));
        io.quarkus.runtime.configuration.QuarkusConfigFactory.setConfig(builder.build());
    }
}
