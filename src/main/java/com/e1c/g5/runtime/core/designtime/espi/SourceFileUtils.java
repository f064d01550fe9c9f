package com.e1c.g5.runtime.core.designtime.espi;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

/**
 * Provides utility methods for calculate differences between source file collections.
 */
public class SourceFileUtils {

    /**
     * Compare two source files collections and extract changed files from second collection.
     * Case of empty second collection is not supported, you MUST carefully provide changed files to remove.
     * Source files considered equal if they have same path and content.
     *
     * @param oldSourceFiles old source files map, for lookup
     * @param newSourceFiles new source files collection, from which we need to extract source files that are not
     *                       present in old or other.
     * @return set of source files changed
     */
    public static Set<SourceFile> computeChanges(
            final Map<SourcePath, ? extends SourceFile> oldSourceFiles,
            final Collection<? extends SourceFile> newSourceFiles) {

        // Returns the changed files themselves.
        return computeChangesInt(oldSourceFiles, newSourceFiles, sf -> sf);
    }

    /**
     * Compare two source files collections and extract changed files from second collection.
     * Case of empty second collection is not supported, you MUST carefully provide changed files to remove.
     * Source files considered equal if they have same path and content.
     *
     * @param oldSourceFiles old source files map, for lookup
     * @param newSourceFiles new source files collection, from which we need to extract source files that are not
     *                       present in old or other.
     * @return set of source files changed paths
     */
    public static Set<SourcePath> computeChangesPaths(
            final Map<SourcePath, ? extends SourceFile> oldSourceFiles,
            final Collection<? extends SourceFile> newSourceFiles) {

        // Returns only the paths of the changed files.
        return computeChangesInt(oldSourceFiles, newSourceFiles, SourceFile::getPath);
    }

    /**
     * Reports files that are new or whose content differs from the old file at the same path;
     * files present only in the old map are never reported, so deletions are not detected.
     */
    private static <T> Set<T> computeChangesInt(
            final Map<SourcePath, ? extends SourceFile> oldSourceFiles,
            final Collection<? extends SourceFile> newSourceFiles,
            final Function<SourceFile, T> action) {
        // An empty new collection yields an empty set, which is why removals have to be passed
        // separately.
        final Set<T> fixedChanges = new HashSet<>();
        for (SourceFile sf : newSourceFiles) {
            // Found only if the old map is keyed by each file's own path.
            final SourceFile old = oldSourceFiles.get(sf.getPath());
            if (old != null) {
                // May open both content streams, so this can do I/O and throw
                // UncheckedIOException.
                if (!SourceFile.areEqual(old, sf)) {
                    fixedChanges.add(action.apply(sf));
                }
            } else {
                // No old file at this path counts as a change.
                fixedChanges.add(action.apply(sf));
            }
        }
        return fixedChanges;
    }
}
