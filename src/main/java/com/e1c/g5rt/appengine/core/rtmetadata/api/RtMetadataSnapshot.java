/*
 * Handle on a metadata state that can be serialized to a string and paired with a compatibility
 * mode.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.UUID;

public interface RtMetadataSnapshot {

    RtMetadataSnapshot EMPTY_SNAPSHOT = new RtMetadataSnapshotImpl(new UUID(0, 0));

    String serializeToString();

    /**
     * Builds a new CmptSnapshot on every call, wrapping this snapshot and the given mode.
     */
    default CmptSnapshot withCmptMode(G5CompatibilityMode cmptMode) {
        return new CmptSnapshot(this, cmptMode);
    }
}
