/*
 * Looks up a cached compiled assembly by developer name, project name and version, and returns a
 * provider of its source files or null. AssemblyKey bundles the same three strings into a value
 * object whose equals and hashCode match, for use as a map key.
 */
package com.e1c.g5.runtime.core.designtime.espi;

import com.e1c.annotations.Nullable;

import java.util.Objects;

/**
 * Adapter for reading compiled development assemblies local cache.
 */
public interface ILocalAssemblyCacheSourceFilesProvider {
    /**
     * Returns null for every lookup.
     */
    ILocalAssemblyCacheSourceFilesProvider EMPTY = (developer, project, version) -> null;

    /**
     * Get assembly source files.
     *
     * @param developerName            name of developer
     * @param projectPrettifiedName    prettified name of project
     * @param projectVersionPrettyName pretty name of compiled version of project
     * @return source files provider.
     */
    @Nullable
    ISourceFilesProvider getAssembly(String developerName,
                                     String projectPrettifiedName,
                                     String projectVersionPrettyName);

    /**
     * Generic assembly compound key.
     */
    class AssemblyKey {

        public static AssemblyKey create(String developerName, String projectName, String version) {
            return new AssemblyKey(developerName, projectName, version);
        }

        private final String developerName;
        private final String projectName;
        private final String version;

        private AssemblyKey(String developerName, String projectName, String version) {
            this.developerName = developerName;
            this.projectName = projectName;
            this.version = version;
        }

        @Override
        public String toString() {
            // Joins the three parts with hyphens, e.g. developer dev, project app and version 2
            // give dev-app-2.
            return (developerName + "-" + projectName) + ("-" + version);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (obj == null || getClass() != obj.getClass()) {
                return false;
            } else {
                AssemblyKey other = (AssemblyKey) obj;
                // Equal only when all three strings match. Classes are compared exactly, so a
                // subclass instance never equals an AssemblyKey.
                return projectName.equals(other.projectName)
                        && version.equals(other.version)
                        && developerName.equals(other.developerName);
            }
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, which keeps the two consistent.
            return Objects.hash(developerName, projectName, version);
        }
    }
}
