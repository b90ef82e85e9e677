/*
 * Drives the application's two-phase startup. The static initializer registers a naming manager,
 * sets system properties, fixes the launch mode, and initializes configuration and logging. It
 * then runs a fixed sequence of startup tasks against a new StartupContext, which it keeps in
 * STARTUP_CONTEXT. doStart reuses that same context, adds the command-line arguments and runs the
 * runtime tasks in order, ending with the startup event and the console. doStop closes the
 * context, and in both phases a failing task closes the context and is rethrown wrapped in a
 * RuntimeException.
 */
package io.quarkus.runner;

public class ApplicationImpl extends io.quarkus.runtime.Application {

    static org.jboss.logging.Logger LOG;
    /**
     * Set once by the static initializer and read by doStart and doStop; class initialization
     * completes before any instance exists, so it is set whenever those methods run.
     */
    public static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;
            static {
                try {
                    // Done first, before any property or configuration work; a failure here
                    // escapes through rethrow$ before a startup context exists, so there is
                    // nothing to close.
                    io.quarkus.runtime.naming.DisabledInitialContextManager.register();
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
                try {
// java.util.logging reads its manager class from this property when it first initializes, so it
// must be set before any logger is created below.
System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
System.setProperty("logging.initial-configurator.min-level", "500");
System.setProperty("dev.resteasy.exception.mapper", "false");
io.quarkus.runtime.configuration.ProfileManager.setLaunchMode(io.quarkus.runtime.LaunchMode.NORMAL);
io.quarkus.runtime.util.StepTiming.configureEnabled();
io.quarkus.bootstrap.runner.Timing.staticInitStarted(false);
// Configuration is initialized before the logger is fetched and before any startup task runs.
io.quarkus.runtime.generated.Config.ensureInitialized();
LOG = org.jboss.logging.Logger.getLogger("io.quarkus.application");
                    io.quarkus.runtime.StartupContext startupContext = new io.quarkus.runtime.StartupContext();
                    STARTUP_CONTEXT = startupContext;
                    // Each task is followed by printStepTime for the step just run; later tasks
                    // can read values that earlier ones put into the shared context, so the order
                    // must be kept.
                    try {
io.quarkus.runtime.util.StepTiming.configureStart();

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

(new io.quarkus.deployment.steps.NativeImageConfigBuildStep$build282698227()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit2062061316()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.RestClientProcessor$setup194378212()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks364299317()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.ArcProcessor$generateResources1337887788()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection131820800()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.RestClientProcessor$registerProviders1483013141()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

                    } catch (Throwable t) {
                        // On failure the startup-failed notification is sent and the context is
                        // closed before the wrapped exception propagates.
                        io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(t);
                        startupContext.close();
                        throw new RuntimeException("Failed to start quarkus", t);
                    }
                } catch (Throwable x) {
                    // This catch also receives the RuntimeException built by the inner catch and
                    // rethrows it unchanged.
                    throw rethrow$(x);
                }
            }
        
    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected final void doStart(String[] args) {
        try {
// The same properties are set again at the start of the runtime phase, followed by the
// native-image runtime properties.
System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
System.setProperty("logging.initial-configurator.min-level", "500");
System.setProperty("dev.resteasy.exception.mapper", "false");
io.quarkus.runtime.NativeImageRuntimePropertiesRecorder.doRuntime();
            io.quarkus.bootstrap.runner.Timing.mainStarted();
            // Reuses the context filled by the static initializer, so values that static tasks
            // stored there are visible to the runtime tasks.
            io.quarkus.runtime.StartupContext startupContext = STARTUP_CONTEXT;
            startupContext.setCommandLineArguments(args);
            io.quarkus.runtime.util.StepTiming.configureEnabled();
String profile = io.quarkus.runtime.configuration.ProfileManager.getActiveProfile();
                    try {
io.quarkus.runtime.util.StepTiming.configureStart();

(new io.quarkus.deployment.steps.BootstrapConfigSetup()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.RuntimeConfigSetup()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit217128813()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses1377682816()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.ConfigBuildStep$validateConfigValues1665125174()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

// io.quarkus.runtime.StartupTask
(new io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294()).deploy(startupContext);
io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);

            // Reports the startup time along with the application name, two version strings, the
            // feature list and the profile that was read before the tasks ran.
            io.quarkus.bootstrap.runner.Timing.printStartupTime("apicurio-registry-utils-exportV1", "2.4.4.Final-redhat-00002", "2.13.8.Final-redhat-00004", "cdi, rest-client, security", profile, false, false);
            io.quarkus.dev.console.QuarkusConsole.start();
                    } catch (Throwable t) {
                        // If the delayed log handler has not yet been activated, it is given a
                        // ConsoleHandler before the context is closed and the failure is wrapped.
                        if (!io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                            io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.setHandlers(new java.util.logging.Handler[]{new java.util.logging.ConsoleHandler()});
                        }
                        startupContext.close();
                        throw new RuntimeException("Failed to start quarkus", t);
                    }
        } catch (Throwable x) {
            throw rethrow$(x);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the context shared by both startup phases, the same object that doStart used.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Matches the application name passed to printStartupTime in doStart.
        return "apicurio-registry-utils-exportV1";
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is. At each call site T is
        // inferred as RuntimeException, which lets checked exceptions pass without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow$(t), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
