/*
 * Immutable value holder for one exportable blob's metadata, meeting IExportObject by returning
 * the fields set in the constructor. The constructor stores its arguments without checks.
 * Properties and expirationTime may be null, and their accessors pass null through.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.blobstorage.api.ContentId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.blobstorage.api.IExportObject;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.crypto.Sha256Signature;

import net.jcip.annotations.Immutable;

import org.threeten.bp.Instant;

@Immutable
public final class ExportObject implements IExportObject {
    private final BlobId id;
    private final String contentType;
    private final long contentLength;
    private final boolean uploadedFromClient;
    private final Instant uploadTime;
    @Nullable
    private final BlobProperties properties;
    /**
     * May be null, as the constructor parameter allows; expirationTime() reports it as nullable.
     */
    private final Instant expirationTime;
    /**
     * Together with storageId, this locates the bytes: G5BinaryDataExporter.getContent picks the
     * storage by storageId and downloads contentId from it.
     */
    private final ContentId contentId;
    private final Sha256Signature signature;
    private final ContentStorageId storageId;

    public ExportObject(
            BlobId id,
            String contentType,
            long contentLength,
            boolean uploadedFromClient,
            Instant uploadTime,
            @Nullable BlobProperties properties,
            @Nullable Instant expirationTime,
            ContentId contentId,
            Sha256Signature signature,
            ContentStorageId storageId) {
        this.id = id;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.uploadedFromClient = uploadedFromClient;
        this.uploadTime = uploadTime;
        this.properties = properties;
        this.expirationTime = expirationTime;
        this.contentId = contentId;
        this.signature = signature;
        this.storageId = storageId;
    }

    @Override
    public BlobId id() {
        return id;
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    /**
     * The only accessor that converts anything: it returns the signature's bytes rather than the
     * Sha256Signature object.
     */
    @Override
    public ByteString signature() {
        return signature.getBytes();
    }

    @Override
    public boolean uploadedFromClient() {
        return uploadedFromClient;
    }

    @Override
    public Instant uploadTime() {
        return uploadTime;
    }

    @Nullable
    @Override
    public Instant expirationTime() {
        return expirationTime;
    }

    @Nullable
    @Override
    public BlobProperties properties() {
        return properties;
    }

    @Override
    public ContentStorageId storageId() {
        return storageId;
    }

    @Override
    public ContentId contentId() {
        return contentId;
    }
}
