/*
 * Base for project files whose content is read on demand: each openContentStream call invokes the
 * stored supplier, and contentLength returns the value given at construction.
 */
package com.e1c.g5rt.runtime.core.common.espi;

import java.io.InputStream;

import java8.util.function.Supplier;

public abstract class AbstractProjectFile {

    protected Supplier<InputStream> inputStreamProvider;
    protected int contentLength;

    protected AbstractProjectFile(Supplier<InputStream> inputStream, int contentLength) {
        this.inputStreamProvider = inputStream;
        this.contentLength = contentLength;
    }

    public final InputStream openContentStream() {
        return inputStreamProvider.get();
    }

    public final int contentLength() {
        return contentLength;
    }
}
