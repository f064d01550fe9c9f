/*
 * Immutable key for a file source entry: a key string and creation instant, plus a Segments value
 * holding the file path, file timestamp, file size, node id and an optional participant id. Values
 * are stored as given without checks, and only the key string appears in toString.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;

import java.util.UUID;

import org.threeten.bp.Instant;

public final class FileSourceKey {
    private final String key;
    private final Instant created;
    private final Segments segments;

    public FileSourceKey(final String key, final Instant created, final Segments segments) {
        this.key = key;
        this.created = created;
        this.segments = segments;
    }

    public String getKey() {
        return key;
    }

    public Instant getCreated() {
        return created;
    }

    public Segments getSegments() {
        return segments;
    }

    /**
     * Nested value with the parts the key is made from; participantId is the only part marked
     * nullable.
     */
    public static final class Segments {
        private final String filePath;
        private final Instant fileTimestamp;
        private final long fileSize;
        private final UUID nodeId;
        @Nullable
        private final UUID participantId;

        public Segments(final String filePath, final Instant fileTimestamp, final long fileSize, final UUID nodeId,
                        @Nullable final UUID participantId) {
            this.filePath = filePath;
            this.fileTimestamp = fileTimestamp;
            this.fileSize = fileSize;
            this.nodeId = nodeId;
            this.participantId = participantId;
        }

        public String getFilePath() {
            return filePath;
        }

        public Instant getFileTimestamp() {
            return fileTimestamp;
        }

        public long getFileSize() {
            return fileSize;
        }

        public UUID getNodeId() {
            return nodeId;
        }

        @Nullable
        public UUID getParticipantId() {
            return participantId;
        }
    }

    @Override
    public String toString() {
        // Prints just the key; the creation time and segments are omitted.
        return "FileSourceKey{key='" + key + "'}";
    }
}
