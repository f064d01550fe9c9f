/*
 * Version 1 manifest whose manifest version always comes from AssemblyManifestVersions.VER1; the
 * package-private constructor leaves creation to code in this package, such as the reader.
 */
package com.e1c.g5rt.appengine.core.assembly;

import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.vals.G5Version;

import java.util.List;

public final class AssemblyManifestDescriptorV1 extends AssemblyManifestDescriptorBase {

    AssemblyManifestDescriptorV1(String vendorName, String projectName,
        G5Version version, ProjectKind projectKind, List<Library> libraries) {
        super(AssemblyManifestVersions.VER1.version(), vendorName, projectName, version, projectKind, libraries);
    }
}
