package com.e1c.g5rt.appengine.core.binary;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectG5Type;
import com.e1c.g5rt.blobstorage.api.BlobContentLoadException;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.blobstorage.api.IBlob;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.threeten.bp.Instant;

/**
 * Wraps a blob together with a public flag. Metadata getters delegate straight to the blob, and
 * content is read from storage only when a stream is opened. Equality and hash use only the blob,
 * so the flag does not affect them.
 */
public final class G5BinaryObject implements IG5TypeHolder {
    private final IBlob blob;
    private final boolean isPublic;

    public G5BinaryObject(IBlob blob, boolean isPublic) {
        G5Preconditions.checkArgumentNotNull(blob, "Blob should not be null.");
        this.blob = blob;
        this.isPublic = isPublic;
    }

    public BlobId id() {
        return blob.id();
    }

    public String contentType() {
        return blob.contentType();
    }

    public long contentLength() {
        return blob.contentLength();
    }

    public boolean uploadedFromClient() {
        return blob.uploadedFromClient();
    }

    public Instant uploadInstant() {
        return blob.uploadTime();
    }

    /**
     * Builds a new properties object on every call. Returns null when the blob has none.
     */
    @Nullable
    public G5BinaryObjectProperties getProperties()
    {
        BlobProperties properties = blob.properties();
        return properties != null ? new G5BinaryObjectProperties(properties) : null;
    }

    @Nullable
    public Instant getExpirationTime() {
        return blob.expirationTime();
    }

    /**
     * This method returns an input stream that allows to read the binary data in a streaming fashion.
     * The recommended usage is:
     *
     *  <pre>{@code
     *    try (var inputStream = binaryObject.openReadStream()) {
     *      // your logic here
     *    }
     *
     * } </pre>
     *
     * @return an input stream with the binary content
     *
     * @throws BinaryObjectException if the binary content could not be loaded
     */
    public InputStream openReadStream() {
        try {
            return blob.readContent();
        } catch (BlobContentLoadException e) {
            // A storage load failure becomes BinaryObjectException, with the original kept as the
            // cause.
            throw new BinaryObjectException(IMessageList.Messages.blob_object_content_load_error_occurred(), e);
        }
    }

    /**
     * This method obtains a ranged portion of the blob contents
     * and returns it via the returned stream.
     *
     * @param from start of the range to load
     * @param to end of the range to load
     * @return an input stream with the binary content of the range
     *
     * @throws BinaryObjectException if the binary content could not be loaded
     */
    public InputStream openReadStream(long from, long to) {
        try {
            // from and to go to the blob unchecked.
            return blob.readContentRange(from, to);
        } catch (BlobContentLoadException e) {
            throw new BinaryObjectException(IMessageList.Messages.blob_object_content_load_error_occurred(), e);
        }
    }

    /**
     * This method allows to write the binary data to the specified {@link OutputStream}.
     * The caller is responsible for closing the output stream.
     * @param target stream where the binary data needs to be written
     */
    public void write(OutputStream target) {
        G5Preconditions.checkArgumentNotNull(target, "Target should not be null.");

        // The read stream is always closed here, even if copying fails; the target stays open. An
        // IOException from the copy or the close is rethrown unchecked.
        try (InputStream input = openReadStream()) {
            IOUtils.copy(input, target);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Get reference to this binary data
     *
     * @return reference
     */
    public G5BinaryObjectRef getReference() {
        // The reference keeps the id and the public flag, not the content.
        return new G5BinaryObjectRef(blob.id(), isPublic);
    }

    /**
     * Returns the signature (hash) of the blob calculated from its content.
     *
     * @return hash as bytes string
     */
    public ByteString getHash() {
        return blob.signature();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        G5BinaryObject that = (G5BinaryObject) o;
        // isPublic is not compared, which matches hashCode.
        return blob.equals(that.blob);
    }

    @Override
    public int hashCode() {
        return blob.hashCode();
    }

    @Override
    public IG5Type getG5Type() {
        return BinaryObjectG5Type.INSTANCE;
    }
}
