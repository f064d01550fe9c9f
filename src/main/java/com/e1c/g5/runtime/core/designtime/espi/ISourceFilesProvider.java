/*
 * Exposes an application's source files as a map keyed by path. Default methods derive from that
 * map the file collection, the set of normalized path strings, single-file lookup and copying to
 * disk.
 */
package com.e1c.g5.runtime.core.designtime.espi;

import com.e1c.annotations.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Interface to access application assembly files
 */
public interface ISourceFilesProvider {

    /**
     * Has no files, and its copyToFolder does nothing, so not even the target folder is created.
     */
    ISourceFilesProvider EMPTY_SRC_PROVIDER =
            new ISourceFilesProvider() {
                @Override
                public Map<SourcePath, SourceFile> getAllFilesMap() {
                    return Collections.emptyMap();
                }

                @Override
                public void copyToFolder(String path) {
                }
            };

    Map<SourcePath, SourceFile> getAllFilesMap();

    default Collection<SourceFile> getAllFiles() {
        return getAllFilesMap().values();
    }

    /**
     * Collected into a set, so files whose normalized paths are equal appear once.
     */
    default Collection<String> getAllFilesPaths() {
        return StreamSupport
                .stream(getAllFilesMap().values())
                .map(f -> f.getPath().normalizedPath())
                .collect(Collectors.toSet());
    }

    @Nullable
    default SourceFile getFile(SourcePath path) {
        return getAllFilesMap().get(path);
    }

    /**
     * Copy application sources to folder
     *
     * @param path - path to folder
     */
    default void copyToFolder(String path) {
        copySourcesToFolder(getAllFiles(), path);
    }

    /**
     * Copy source files to folder
     *
     * @param files   - collection of source files
     * @param path    - path to folder
     * @param options - copy options
     */
    static void copySourcesToFolder(Collection<SourceFile> files, String path, CopyOption... options) {
        // Files are copied in collection order. The first IOException stops the loop and is
        // rethrown wrapped in RuntimeException, leaving the earlier copies on disk.
        try {
            final Path root = Paths.get(path);
            Files.createDirectories(root);

            for (SourceFile entry : files) {
                // Each file lands under root at its normalized path, e.g. root out and path
                // a/b.txt give out/a/b.txt.
                final Path entryPath = root.resolve(entry.getPath().normalizedPath());
                final File targetFile = entryPath.toFile();
                Files.createDirectories(entryPath.getParent());
                try (InputStream stream = entry.openContentStream()) {
                    // Unless REPLACE_EXISTING is among the options, Files.copy fails when the
                    // target exists. The default copyToFolder passes no options.
                    Files.copy(stream, targetFile.toPath(), options);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
