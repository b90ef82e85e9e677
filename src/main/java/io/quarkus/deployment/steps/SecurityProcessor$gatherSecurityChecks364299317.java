/*
 * Builds, at application startup, the table that maps interceptor methods to security checks. The
 * recorder creates one check object per entry, and each is parked in the shared startup context
 * under a string key. A method builder is stored the same way. Each interceptor constructor and
 * intercept method is then registered on the builder, with its check fetched back by key, and
 * create finishes the builder. All values travel through the startup context, so every put must
 * come before the get that reads it.
 */
package io.quarkus.deployment.steps;

/**
 * Run by the application's static initializer as one startup task among several, sharing that
 * initializer's StartupContext.
 */
public class SecurityProcessor$gatherSecurityChecks364299317 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");

        // The array is empty, so deploy_0 receives no prior results and takes everything it needs
        // from the recorder and the context.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The results parameter is not read here.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();

        // Two separately built but identical checks go to two keys, one for each method that uses
        // them later; the same pattern repeats for each kind of check below.
        startupContext.putValue("proxykey19", recorder.rolesAllowed(new java.lang.String[]{""}));

        startupContext.putValue("proxykey20", recorder.rolesAllowed(new java.lang.String[]{""}));

        startupContext.putValue("proxykey21", recorder.permitAll());

        startupContext.putValue("proxykey22", recorder.permitAll());

        startupContext.putValue("proxykey23", recorder.authenticated());

        startupContext.putValue("proxykey25", recorder.authenticated());

        startupContext.putValue("proxykey26", recorder.denyAll());

        startupContext.putValue("proxykey27", recorder.denyAll());

        // The builder must be stored before the addMethod calls, since each of them fetches it
        // back by this key.
        startupContext.putValue("proxykey29", recorder.newBuilder());

        // Each entry gives the declaring class name, the method name, its parameter type names and
        // the check; constructors use the name <init> with an empty parameter-type array.
        recorder.addMethod((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", new java.lang.String[]{}, (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey19"));

        // The intercept method is registered with its single InvocationContext parameter, given by
        // its fully qualified type name.
        recorder.addMethod((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", new java.lang.String[]{"javax.interceptor.InvocationContext"}, (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey20"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", new java.lang.String[]{}, (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey26"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", new java.lang.String[]{"javax.interceptor.InvocationContext"}, (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey27"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", new java.lang.String[]{}, (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey21"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", new java.lang.String[]{"javax.interceptor.InvocationContext"}, (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey22"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", new java.lang.String[]{}, (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey23"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", new java.lang.String[]{"javax.interceptor.InvocationContext"}, (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey25"));

        // create runs last, after all eight addMethod calls, so the builder it receives already
        // holds every entry.
        recorder.create((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey29"));
    }
}
