/*
 * A project file whose content comes from an input-stream supplier with a given length, tagged
 * with a required ResourceId.
 */
package com.e1c.g5rt.appengine.core.mdd.common.resources;

import com.e1c.g5rt.runtime.core.common.espi.AbstractProjectFile;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.io.InputStream;

import java8.util.function.Supplier;

public final class ResourceFile extends AbstractProjectFile {

    private final ResourceId id;

    public ResourceFile(ResourceId id, Supplier<InputStream> inputStreamProvider, int contentLength) {
        super(inputStreamProvider, contentLength);

        // A null id is rejected here, so getId never returns null.
        this.id = G5Preconditions.checkArgumentNotNull(id);
    }

    public ResourceId getId() {
        return id;
    }
}
