/*
 * Unchecked exception for a metadata path that could not be found, with the path's text as its
 * message.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.utils.common.dumps.IExceptionWithDumpDetails;

public final class RtMetadataNotFoundException extends RuntimeException implements IExceptionWithDumpDetails {
    private final RtMetadataPath path;

    /**
     * A null path fails with NullPointerException at path.toString().
     */
    public RtMetadataNotFoundException(RtMetadataPath path) {
        super(path.toString());
        this.path = path;
    }


    /**
     * Reports only the path segment at index 0, so different missing paths that share that segment
     * give the same dump detail.
     */
    @Override
    public String getDumpHashDetails() {
        return path.getSegment(0);
    }
}
