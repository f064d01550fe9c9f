/*
 * Supported manifest versions; each constant parses its version string once, when the enum is
 * initialised.
 */
package com.e1c.g5rt.appengine.core.assembly;

import com.e1c.g5rt.types.vals.G5Version;

public enum AssemblyManifestVersions {

    VER1("1.0");

    private G5Version version;

    AssemblyManifestVersions(String ver) {
        this.version = G5Version.tryParse(ver);
    }

    /**
     * Ключ версии
     *
     * @return ключ версии
     */
    public G5Version version() {
        return version;
    }
}
