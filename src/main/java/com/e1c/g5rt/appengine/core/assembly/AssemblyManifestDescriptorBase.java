/*
 * Immutable base for parsed assembly manifest data: manifest version, vendor, project name,
 * project version, kind and referenced libraries. The constructor sets all of these once, and
 * getters read them. Library identifies a referenced project by vendor and project name. Its
 * equals and hashCode both use exactly those two fields, so libraries work as set members and map
 * keys.
 */
package com.e1c.g5rt.appengine.core.assembly;

import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.vals.G5Version;

import java.util.List;
import java.util.Objects;

public abstract class AssemblyManifestDescriptorBase {

    protected final G5Version manifestVersion;
    protected final String vendorName;
    protected final String projectName;
    protected final G5Version version;
    protected final ProjectKind projectKind;
    /**
     * Stored as passed, without a copy, so changes the caller makes to the list show through
     * getLibraries.
     */
    protected final List<Library> libraries;

    public AssemblyManifestDescriptorBase(
        G5Version manifestVersion,
        String vendorName,
        String projectName,
        G5Version version,
        ProjectKind projectKind,
        List<Library> libraries) {
        super();
        this.manifestVersion = manifestVersion;
        this.vendorName = vendorName;
        this.projectName = projectName;
        this.version = version;
        this.projectKind = projectKind;
        this.libraries = libraries;
    }

    /**
     * Версия манифеста
     *
     * @return ключ версии манифеста
     */
    public G5Version manifestVersion() {
        return manifestVersion;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getProjectName() {
        return projectName;
    }

    public G5Version getVersion() {
        return version;
    }

    public ProjectKind getProjectKind() {
        return projectKind;
    }

    public List<Library> getLibraries() {
        return libraries;
    }

    public static class Library {

        private final String vendorName;
        private final String projectName;

        public Library(String vendorName, String projectName) {
            super();

            this.vendorName = vendorName;
            this.projectName = projectName;
        }

        public String getVendorName() {
            return vendorName;
        }

        public String getProjectName() {
            return projectName;
        }

        @Override
        public String toString() {
            // Vendor "V" and project "P" render as "V:P".
            return vendorName + ":" + projectName;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof Library)) {
                return false;
            }

            Library that = (Library) obj;
            // Both names of this library must be non-null here, since equals is called on its own
            // fields.
            return this.projectName.equals(that.projectName)
                && this.vendorName.equals(that.vendorName);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal libraries get equal hash
            // codes.
            return Objects.hash(vendorName, projectName);
        }
    }

}
