/*
 * Indexes a given collection of source files by their path and serves that map as is.
 */
package com.e1c.g5.runtime.core.designtime.espi;

import java.util.Collection;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Map-backed implementation for managing applications source files
 */
public final class SimpleSourceFilesProvider implements ISourceFilesProvider {

    private final Map<SourcePath, SourceFile> filesMap;

    /**
     * Constructor
     *
     * @param files source files
     */
    public SimpleSourceFilesProvider(final Collection<SourceFile> files) {

        // Two files with the same path make toMap throw IllegalStateException, as
        // java.util.stream's collector does.
        this.filesMap =
                StreamSupport
                        .stream(files)
                        .collect(Collectors.toMap(SourceFile::getPath, f -> f));
    }

    @Override
    public Map<SourcePath, SourceFile> getAllFilesMap() {
        return filesMap;
    }
}
