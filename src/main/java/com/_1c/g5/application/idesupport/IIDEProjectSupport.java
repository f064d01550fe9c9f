/*
 * Per-project facade. It hands out the sub-supports for BSL, project elements, UI preview, ESB,
 * literal values, Ans, types and compatibility. It applies file changes into an ApplyResult, keeps
 * unsaved file content by path, computes a project hash and writes dumps. Dump failures can be
 * described by DumpedException, which carries hash, name and dump path.
 */
package com._1c.g5.application.idesupport;

import com._1c.g5.application.idesupport.esb.IIDEEsbSupport;
import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeWorkspace;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.eclipse.emf.ecore.EObject;

public interface IIDEProjectSupport {

    IProjectVersion getCurrentVersion();

    G5CompatibilityMode getCompatibilityMode();

    IIDEBslSupport getBslSupport();

    IIDEProjectElementSupport getProjectElementSupport();

    IIDEUiPreviewSupport getUiPreviewSupport();

    IIDEEsbSupport getEsbSupport();

    IIDELiteralValueModelSupport getValueModelSupport();

    IIDEAnsSupport getIdeAnsSupport();

    IIDETypesSupport getIdeTypeSupport();

    /**
     * The compatibility mode may be null.
     */
    IIDECompatibilitySupport getIdeCompatibilitySupport(@Nullable G5CompatibilityMode cmptMode);

    /**
     * Takes the changed and deleted file collections and returns a result with the resulting
     * version and diagnostics.
     */
    ApplyResult applyChanges(Collection<String> changedFiles, Collection<String> deletedFiles);

    /**
     * Returns the version that results from saving.
     */
    IProjectVersion saveMdToRepo();

    /**
     * The unsaved-content calls are keyed by path. updateUnsaved sets the content and
     * removeUnsaved drops it.
     */
    void removeUnsaved(String path);

    void updateUnsaved(String path, String content);

    ByteString computeHash();

    /**
     * Both the error hash and the exception may be null. Returns a String.
     */
    String dump(@Nullable String errorHash, @Nullable Exception ex);

    void addToDumpsLog(String path);

    /** Represents apply changes operation result. */
    final class ApplyResult {

        private final IProjectVersion version;
        private final List<? extends IDiagnostic> errors;
        private final List<? extends IDiagnostic> warnings;
        private final Set<SourcePath> affectedFiles;
        private final Set<EObject> affectedDescriptors;
        private final Set<UUID> removedDiagnostics;
        private final G5CompatibilityMode cmptMode;
        private final IdeWorkspace ideWorkspace;
        private final boolean fullRebuild;

        public ApplyResult(
                IProjectVersion version,
                List<? extends IDiagnostic> errors,
                List<? extends IDiagnostic> warnings,
                Set<SourcePath> affectedFiles,
                Set<EObject> affectedDescriptors,
                Set<UUID> removedDiagnostics,
                G5CompatibilityMode cmptMode,
                IdeWorkspace ideWorkspace,
                boolean fullRebuild
        ) {
            // The first six arguments are checked non-null by G5Preconditions, so a null fails
            // construction.
            this.version = G5Preconditions.checkArgumentNotNull(version);
            this.errors = G5Preconditions.checkArgumentNotNull(errors);
            this.warnings = G5Preconditions.checkArgumentNotNull(warnings);
            this.affectedFiles = G5Preconditions.checkArgumentNotNull(affectedFiles);
            this.affectedDescriptors = G5Preconditions.checkArgumentNotNull(affectedDescriptors);
            this.removedDiagnostics = G5Preconditions.checkArgumentNotNull(removedDiagnostics);
            // cmptMode and ideWorkspace are not checked, so getCmptMode and getIdeWorkspace may
            // return null.
            this.cmptMode = cmptMode;
            this.ideWorkspace = ideWorkspace;
            this.fullRebuild = fullRebuild;
        }

        public IProjectVersion getVersion() {
            return version;
        }

        public Set<SourcePath> getAffectedFiles() {
            return affectedFiles;
        }

        public Set<EObject> getAffectedDescriptors() {
            return affectedDescriptors;
        }

        public Set<UUID> getRemovedDiagnostics() {
            return removedDiagnostics;
        }

        public IdeWorkspace getIdeWorkspace() {
            return ideWorkspace;
        }

        public List<? extends IDiagnostic> getErrors() {
            return errors;
        }

        public List<? extends IDiagnostic> getWarnings() {
            return warnings;
        }

        public G5CompatibilityMode getCmptMode() {
            return cmptMode;
        }

        public boolean isFullRebuild() {
            return fullRebuild;
        }
    }

    /**
     * Unchecked exception that carries the dump hash, name and path.
     */
    final class DumpedException extends RuntimeException {
        private final String hash;
        private final String name;
        private final String path;

        public DumpedException(String hash, String name, String path, Throwable cause) {
            // The path doubles as the exception message, so getMessage and getDumpPath give the
            // same value.
            super(path, cause);
            this.hash = hash;
            this.name = name;
            this.path = path;
        }

        public String getDumpPath() {
            return path;
        }

        public String getHash() {
            return hash;
        }

        public String getName() {
            return name;
        }
    }
}
