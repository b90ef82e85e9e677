/*
 * Exposes a fixed artifact version, parsed once into a static constant, through the Versioned
 * interface so callers can query it at run time.
 */
package com.fasterxml.jackson.datatype.jsonorg;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned {
	public final static Version VERSION = VersionUtil.parseVersion("2.15.2.redhat-00001", "com.fasterxml.jackson.datatype",
			"jackson-datatype-json-org");

	@Override
	public Version version() {
		return VERSION;
	}
}
