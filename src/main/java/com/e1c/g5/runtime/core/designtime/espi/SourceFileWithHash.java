/*
 * Adds a required content hash to a source file, so that SourceFile.areEqual can compare two such
 * files by hash without reading their content.
 */
package com.e1c.g5.runtime.core.designtime.espi;

import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Preconditions;

import java.io.InputStream;

import java8.util.function.Supplier;

/**
 * Source file that contains content hash.
 */
public final class SourceFileWithHash extends SourceFile {

    private final ByteString contentHash;

    public static SourceFileWithHash wrap(SourceFile sf, ByteString contentHash) {
        // An already hashed file is returned as is, and a different hash throws
        // IllegalArgumentException.
        if (sf instanceof SourceFileWithHash) {
            Preconditions.checkArgument(((SourceFileWithHash) sf).contentHash().equals(contentHash));
            return (SourceFileWithHash) sf;
        } else {
            // The new file reads through the original's openContentStream and keeps its path and
            // length.
            return new SourceFileWithHash(sf.getPath(), sf::openContentStream, sf.contentLength(), contentHash);
        }
    }

    public static SourceFileWithHash fromByteString(String fileName, ByteString content, ByteString contentHash) {
        return new SourceFileWithHash(SourcePath.of(fileName), content::newInput, content.size(), contentHash);
    }

    public static SourceFileWithHash fromByteString(String fileName, ByteString contentHash) {
        return new SourceFileWithHash(SourcePath.of(fileName), contentHash);
    }

    public SourceFileWithHash(SourcePath path, Supplier<InputStream> inputStreamProvider, int contentLength, ByteString contentHash) {
        super(path, inputStreamProvider, contentLength);
        // A null hash throws NullPointerException.
        this.contentHash = Preconditions.checkNotNull(contentHash);
    }

    public SourceFileWithHash(SourcePath path, ByteString contentHash) {
        // Builds a file that has a hash but a null stream supplier and length 0.
        this(path, null, 0, contentHash);
    }

    public ByteString contentHash() {
        return contentHash;
    }
}
