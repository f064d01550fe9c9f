/*
 * The snapshot's identity is its string id. Equality, hashing, serialization and toString all use
 * it, and a null id is rejected at construction.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import java.util.UUID;

/**
 * Снапшот метаданных, заданный строковым идентификатором. Снапшоты старого формата хранят
 * хранилище, тег и ревизию в виде {@code <storageId>;<tag>:<revision>}.
 */
public final class RtMetadataSnapshotImpl implements RtMetadataSnapshot {

    private final String id;

    public RtMetadataSnapshotImpl(UUID id) {
        // The UUID form uses UUID.toString, the 36-character hyphenated text.
        this(id.toString());
    }

    public RtMetadataSnapshotImpl(String id) {
        if (id == null) {
            throw new IllegalArgumentException();
        }
        this.id = id;
    }

    public static RtMetadataSnapshotImpl fromLegacy(String legacyStorageId, String tag, long revision) {
        // Storage S, tag main and revision 7 give the id S;main:7. The parts are joined without
        // escaping, so a ';' or ':' inside a part stays as it is.
        return new RtMetadataSnapshotImpl(legacyStorageId + ";" + tag + ":" + revision);
    }

    @Override
    public String serializeToString() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing by id alone means new RtMetadataSnapshotImpl(s.serializeToString()) equals s.
        return this == obj || obj instanceof RtMetadataSnapshotImpl && id.equals(((RtMetadataSnapshotImpl) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
