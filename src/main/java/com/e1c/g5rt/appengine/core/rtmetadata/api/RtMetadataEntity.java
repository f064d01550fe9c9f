/*
 * Immutable holder pairing a metadata path string with its content bytes; the constructor stores
 * both values without checks, so either can be null.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.bytes.ByteString;

public final class RtMetadataEntity {

    private final String path;

    private final ByteString content;

    public RtMetadataEntity(String path, ByteString content) {
        this.path = path;
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public ByteString getContent() {
        return content;
    }
}
