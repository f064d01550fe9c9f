/*
 * Groups the source files of one subsystem: its namespace, an optional subsystem descriptor file
 * and a list of PackageFiles, each of which splits one package's files by role into maps and
 * lists. Lookups by path go through the sourceFilesByPath maps of the packages. The collections
 * passed to the constructors are stored and returned as given, not copied.
 */
package com.e1c.g5rt.appengine.core.designtime.source;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceId;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.collections.G5Collections;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class SubsystemFiles {
    private final Namespace namespace;
    private final @Nullable SourceFile subsystemFile;
    private final List<PackageFiles> packageFiles;

    public SubsystemFiles(Namespace namespace, @Nullable SourceFile subsystemFile, List<PackageFiles> packageFiles) {
        G5Preconditions.checkArgumentNotNull(namespace);
        G5Preconditions.checkArgumentNotNull(packageFiles);
        this.namespace = namespace;
        this.subsystemFile = subsystemFile;
        this.packageFiles = packageFiles;
    }

    public @Nullable SourceFile getSubsystemFile() {
        return this.subsystemFile;
    }

    public Namespace getNamespace() {
        return this.namespace;
    }

    public List<PackageFiles> getPackageFiles() {
        return this.packageFiles;
    }

    /**
     * Stops at the first package that holds the path; an empty package list gives false.
     */
    public boolean contains(SourcePath filePath) {
        for (PackageFiles pack : this.packageFiles) {
            if (pack.contains(filePath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Files of one package within the subsystem; resource files are keyed by ResourceId and
     * localized resources by LocalizedId rather than by path.
     */
    public static final class PackageFiles {
        private final Namespace namespace;
        private final @Nullable SourceFile resourceDescrFile;
        /**
         * The only map that contains and size consult, so module, resource and localized files
         * count there only if they also appear here.
         */
        private final Map<SourcePath, SourceFile> sourceFilesByPath;
        private final Map<SourcePath, SourceFile> moduleFilesByPath;
        private final Map<ResourceId, SourceFile> resourcesFiles;
        private final Map<LocalizedId, SourceFile> localizedResources;
        private final List<SourceFile> otherPackageFiles;
        private final Collection<SourceFile> otherAndSourceFiles;

        public PackageFiles(
                Namespace namespace,
                @Nullable SourceFile resourceDescrFile,
                Map<SourcePath, SourceFile> sourceFilesByPath,
                Map<SourcePath, SourceFile> moduleFilesByPath,
                Map<ResourceId, SourceFile> resourcesFilesByPath,
                Map<LocalizedId, SourceFile> localizedResources,
                List<SourceFile> otherPackageFiles
        ) {
            G5Preconditions.checkArgumentNotNull(namespace);
            G5Preconditions.checkArgumentNotNull(sourceFilesByPath);
            G5Preconditions.checkArgumentNotNull(resourcesFilesByPath);
            G5Preconditions.checkArgumentNotNull(localizedResources);
            G5Preconditions.checkArgumentNotNull(otherPackageFiles);

            this.namespace = namespace;
            this.resourceDescrFile = resourceDescrFile;
            this.sourceFilesByPath = sourceFilesByPath;
            this.moduleFilesByPath = moduleFilesByPath;
            this.resourcesFiles = resourcesFilesByPath;
            this.localizedResources = localizedResources;
            this.otherPackageFiles = otherPackageFiles;
            // Built once at construction from the values of the source map and the list of other
            // files, so getSourceAndOtherPackageFiles returns the same collection on every call.
            this.otherAndSourceFiles = G5Collections.concat(sourceFilesByPath.values(), otherPackageFiles);
        }

        public @Nullable SourceFile getResourceDescrFile() {
            return this.resourceDescrFile;
        }

        public Namespace getNamespace() {
            return this.namespace;
        }

        public Collection<SourceFile> getSourceFiles() {
            return this.sourceFilesByPath.values();
        }

        public Collection<SourceFile> getOtherPackageFiles() {
            return this.otherPackageFiles;
        }

        public Collection<SourceFile> getSourceAndOtherPackageFiles() {
            return this.otherAndSourceFiles;
        }

        public Collection<SourceFile> getResourceFiles() {
            return this.resourcesFiles.values();
        }

        public Collection<SourceFile> getLocalizedResourcesFiles() {
            return this.localizedResources.values();
        }

        /**
         * Returns the stored map itself, so changes made through it affect contains and size.
         */
        public Map<SourcePath, SourceFile> getSourceFilesByPath() {
            return this.sourceFilesByPath;
        }

        public Collection<SourceFile> getModuleFiles() {
            return this.moduleFilesByPath.values();
        }

        public boolean contains(SourcePath filePath) {
            return this.sourceFilesByPath.containsKey(filePath);
        }

        /**
         * Counts only the entries of sourceFilesByPath, not modules, resources or other files.
         */
        public int size() {
            return this.sourceFilesByPath.size();
        }
    }
}
