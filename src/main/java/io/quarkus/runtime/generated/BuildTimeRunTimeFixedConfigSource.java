/*
 * Holds a fixed set of configuration keys and string values and exposes them as a config source.
 * The static block fills one map when the class loads, and each constructor call hands that same
 * map to DefaultsConfigSource along with a display name and Integer.MAX_VALUE.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

public final class BuildTimeRunTimeFixedConfigSource extends DefaultsConfigSource {
    /**
     * Shared by every instance and filled only once, in the static initializer below.
     */
    static final Map<String, String> properties;

    static {
        final Map<String, String> map = new HashMap<>();
        map.put("quarkus.application.name", "apicurio-registry-utils-exportV1");
        map.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        map.put("quarkus.application.version", "2.4.4.Final-redhat-00002");
        map.put("quarkus.default-locale", "en-US");
        map.put("quarkus.live-reload.connect-timeout", "30s");
        map.put("quarkus.live-reload.instrumentation", "false");
        map.put("quarkus.live-reload.retry-interval", "2s");
        map.put("quarkus.live-reload.retry-max-attempts", "10");
        map.put("quarkus.locales", "en-US");
        map.put("quarkus.log.category.*.min-level", "inherit");
        map.put("quarkus.log.metrics.enabled", "false");
        map.put("quarkus.log.min-level", "DEBUG");
        map.put("quarkus.security.deny-unannotated-members", "false");
        map.put("quarkus.tls.trust-all", "false");
        // Assigned only after every put, so the field never refers to a partly filled map.
        properties = map;
    }

    public BuildTimeRunTimeFixedConfigSource() {
        // The same map is passed to each instance.
        super(properties, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
    }
}
