package com.e1c.g5rt.appengine.binary.runtime;

import static com.e1c.g5rt.appengine.binary.runtime.G5ObjectStore.LOGGER;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.binary.runtime.internal.Blob;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobContentTypeDetector;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobContentTypeDetector.BlobContentType;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobGeneration;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobLockService;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRepository;
import com.e1c.g5rt.appengine.binary.runtime.internal.ContentPart;
import com.e1c.g5rt.appengine.core.binary.BinaryObjectException;
import com.e1c.g5rt.appengine.core.binary.BinaryObjectUploadException;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObject;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectProperties;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import static com.e1c.g5rt.appengine.core.binary.IMessageList.Messages;
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.textextractor.espi.IMimeTypeDetector;
import com.e1c.g5rt.appliedobjects.stdlib.runtime.encoding.Base64Encoding;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobMetadata;
import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.blobstorage.api.ContentId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.blobstorage.api.IBlob;
import com.e1c.g5rt.blobstorage.api.IContentStorage;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.blobstorage.api.InsufficientBlobContentException;
import com.e1c.g5rt.blobstorage.api.ObjectStoreLimits;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.io.CloseShieldInputStream;
import com.e1c.g5rt.utils.common.io.FileUtils;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.e1c.g5rt.utils.crypto.Sha256Signature;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.Comparators;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Service for saving/loading binary data in the G5Object Store
 */
@RequestScope
public final class G5BinaryDataManager {

    private final static String DEFAULT_TEXT_CONTENT_TYPE = "text/plain";

    private final BlobRepository blobRepository;
    private final IContentStorageProvider storageProvider;
    private final BlobLockService lockService;
    private final IMimeTypeDetector mimeTypeDetector;
    private final G5StoreLimiterInspector limiterInspector;

    @Inject
    public G5BinaryDataManager(BlobRepository blobRepository,
                               IContentStorageProvider storageProvider,
                               BlobLockService lockService,
                               IMimeTypeDetector mimeTypeDetector,
                               G5StoreLimiterInspector limiterInspector) {

        this.blobRepository = blobRepository;
        this.storageProvider = storageProvider;
        this.lockService = lockService;
        this.mimeTypeDetector = mimeTypeDetector;
        this.limiterInspector = limiterInspector;
    }

    /**
     * Upload binary data to object store. The content type will be detected automatically.
     *
     * @param contentStream  the content input stream.
     * @param contentLength  the content length or {@code null} if it is unknown.
     * @param isPublic       whether the created binary object is public.
     * @return binary object containing object store file id
     */
    public G5BinaryObject upload(InputStream contentStream, @Nullable Long contentLength, boolean isPublic) {
        return upload(contentStream, contentLength, null, null, isPublic, null);
    }

    /**
     * Upload binary data to object store.
     *
     * @param contentStream  the content input stream.
     * @param contentLength  the content length or {@code null} if it is unknown.
     * @param contentType    the content type. If {@code null} then the content type will be detected automatically.
     * @param isPublic       whether the created binary object is public.
     * @return binary object containing object store file id
     */
    public G5BinaryObject upload(InputStream contentStream, @Nullable Long contentLength,
                                 String contentType, boolean isPublic) {
        return upload(contentStream, contentLength, contentType, null, isPublic, null);
    }

    /**
     * Upload binary data to object store.
     *
     * @param contentStream    the content input stream.
     * @param contentLength    the content length or {@code null} if it is unknown.
     * @param contentType      the content type. If {@code null} then the content type will be detected automatically.
     * @param properties       the blob's properties or {@code null}.
     * @param isPublic         whether the created binary object is public.
     * @param expirationTimeout Blob expiration timeout. {@code null} means that blob will never expire.
     * @return binary object containing object store file id
     */
    public G5BinaryObject upload(InputStream contentStream, @Nullable Long contentLength,
                                 @Nullable String contentType, @Nullable G5BinaryObjectProperties properties,
                                 boolean isPublic, @Nullable Duration expirationTimeout) {
        // A null length means unknown and is allowed; only negative values are rejected.
        if (contentLength != null && contentLength < 0) {
            throw new IllegalArgumentG5Exception(Messages.error_negative_content_length());
        }
        // Closing the detection result releases whatever detection holds, whether the upload
        // succeeds or fails.
        try (BlobContentType blobContent = getContentWithType(contentStream, contentType)) {
            IBlob blob = uploadBlob(BlobId.createNew(), contentLength, blobContent.getMimeType(), false,
                    properties == null ? null : properties.getBlobProperties(), blobContent.getInput(),
                    expirationTimeout == null ? null : blobRepository.now().plus(expirationTimeout));
            return new G5BinaryObject(blob, isPublic);
        }
    }

    /**
     * Create binary object from string. Use UTF-8 characters set.
     * <p>
     * Attention: This method use content type "text/plain", changes without automatic detection.
     *
     * @param content    the content string.
     * @param isPublic   whether the created binary object is public.
     * @return binary object with object store file id
     */
    public G5BinaryObject createFromString(String content, boolean isPublic) {
        return createFromString(content, DEFAULT_TEXT_CONTENT_TYPE, null, isPublic, null);
    }

    /**
     * Create binary object from string. Use UTF-8 characters set.
     * <p>
     * Attention: If content type is <b>null</b> - then content type "text/plain" will be used,
     * changes without automatic detection.
     *
     * @param content     the content string.
     * @param contentType the content type. If <tt>null</tt>, then type "text/plain" will be set.
     * @param isPublic    whether the created binary object is public.
     * @return binary object with object store file id
     */
    public G5BinaryObject createFromString(String content, String contentType, boolean isPublic) {
        return createFromString(content, contentType, null, isPublic, null);
    }

    /**
     * Create binary object from string. Use UTF-8 characters set.
     * <p>
     * Attention: If content type is <b>null</b> - then content type "text/plain" will be used,
     * changes without automatic detection.
     *
     * @param content    the content string.
     * @param contentType  the content type. If <tt>null</tt>, then type "text/plain" will be set.
     * @param properties   the blob's properties.
     * @param isPublic   whether the created binary object is public.
     * @param expirationTimeout Blob expiration timeout. {@code null} means that blob will never expire.
     * @return binary object with object store file id
     */
    public G5BinaryObject createFromString(String content, @Nullable String contentType,
                                           @Nullable G5BinaryObjectProperties properties,
                                           boolean isPublic, @Nullable Duration expirationTimeout) {
        // An empty type is treated like null and falls back to text/plain; no detection is done
        // for strings.
        if (G5Strings.isNullOrEmpty(contentType)) {
            contentType = DEFAULT_TEXT_CONTENT_TYPE;
        }
        // The length passed on is the UTF-8 byte count, not the character count: "é" is one
        // character but two bytes.
        ByteString content2 = ByteString.copyFromUtf8(content);
        IBlob blob = uploadBlob(BlobId.createNew(), (long) content2.size(), contentType, false,
                properties == null ? null : properties.getBlobProperties(), content2.newInput(),
                expirationTimeout == null ? null : blobRepository.now().plus(expirationTimeout));
        return new G5BinaryObject(blob, isPublic);
    }

    /**
     * Create binary object from string of base64 bytes.
     * <p>
     * Attention: This method use automatic detection of content type.
     *
     * @param contentBase64Bytes the content string in base64 encoding.
     * @param isPublic           whether the created binary object is public.
     * @return Binary object with object store file id
     */
    public G5BinaryObject createFromBase64String(String contentBase64Bytes, boolean isPublic) {
        return createFromBase64String(contentBase64Bytes, null, null, isPublic, null);
    }

    /**
     * Create binary object from string of base64 bytes.
     * <p>
     * Attention: Use the given content type. If it is passed {@code null}, then
     * automatic detection of type is used.
     *
     * @param contentBase64Bytes the content string in base64 encoding.
     * @param isPublic           whether the created binary object is public.
     * @return Binary object with object store file id
     */
    public G5BinaryObject createFromBase64String(String contentBase64Bytes, String contentType, boolean isPublic) {
        return createFromBase64String(contentBase64Bytes, contentType, null, isPublic, null);
    }

    /**
     * Create binary object from string of base64 bytes.
     * <p>
     * Attention: Use the given content type. If it is passed {@code null}, then
     * automatic detection of type is used.
     *
     * @param contentBase64Bytes the content string in base64 encoding.
     * @param contentType        the content type. If <tt>null</tt>, then the content type will be detected automatically.
     * @param properties         the blob's properties.
     * @param isPublic           whether the created binary object is public.
     * @param expirationTimeout Blob expiration timeout. {@code null} means that blob will never expire.
     * @return Binary object with object store file id
     */
    public G5BinaryObject createFromBase64String(String contentBase64Bytes, @Nullable String contentType,
                                                 @Nullable G5BinaryObjectProperties properties,
                                                 boolean isPublic, @Nullable Duration expirationTimeout) {
        // The string is decoded first, so the length and detected type refer to the decoded bytes,
        // not the base64 text.
        ByteString content2 = Base64Encoding.decode(contentBase64Bytes);
        String mimeType = getContentType(content2, contentType);
        IBlob blob = uploadBlob(BlobId.createNew(), (long) content2.size(), mimeType, false,
                properties == null ? null : properties.getBlobProperties(), content2.newInput(),
                expirationTimeout == null ? null : blobRepository.now().plus(expirationTimeout));
        return new G5BinaryObject(blob, isPublic);
    }

    /**
     * Create binary object from bytes.
     *
     * @param content    the content bytes.
     * @param isPublic   whether the created binary object is public.
     * @return binary object with object store file id
     */
    public G5BinaryObject createFromBytes(ByteString content, boolean isPublic) {
        return createFromBytes(content, null, null, isPublic, null);
    }

    /**
     * Create binary object from bytes.
     *
     * @param content     the content bytes.
     * @param contentType the content type string. If <tt>null</tt>, then the content type will be detected automatically.
     * @param isPublic    whether the created binary object is public.
     * @return binary object with object store file id
     */
    public G5BinaryObject createFromBytes(ByteString content, String contentType, boolean isPublic) {
        return createFromBytes(content, contentType, null, isPublic, null);
    }

    /**
     * Create binary object from bytes.
     *
     * @param content     the content bytes.
     * @param contentType the content type string. If <tt>null</tt>, then the content type will be detected automatically.
     * @param properties  the blob's properties.
     * @param isPublic    whether the created binary object is public.
     * @param expirationTimeout Blob expiration timeout. {@code null} means that blob will never expire.
     * @return binary object with object store file id
     */
    public G5BinaryObject createFromBytes(ByteString content, @Nullable String contentType,
                                          @Nullable G5BinaryObjectProperties properties,
                                          boolean isPublic, @Nullable Duration expirationTimeout) {
        String mimeType = getContentType(content, contentType);
        IBlob blob = uploadBlob(BlobId.createNew(), (long) content.size(), mimeType, false,
                properties == null ? null : properties.getBlobProperties(),
                content.newInput(), expirationTimeout == null ? null : blobRepository.now().plus(expirationTimeout));
        return new G5BinaryObject(blob, isPublic);
    }

    /**
     * Sets properties for blob.
     *
     * @param reference {@link G5BinaryObjectRef} - reference to binary object, must not be null.
     * @param properties new {@link G5BinaryObjectProperties} or {@code null}.
     */
    public void setProperties(G5BinaryObjectRef reference, @Nullable G5BinaryObjectProperties properties) {
        // Null properties are passed on as null; only the reference must be present.
        G5Preconditions.checkArgumentNotNull(reference, "Reference should not be null.");
        setProperties(reference.id(), properties == null ? null : properties.getBlobProperties());
    }

    /**
     * Sets properties for blob.
     *
     * @param blobId     blob id
     * @param properties new {@link BlobProperties} object
     */
    public void setProperties(BlobId blobId, BlobProperties properties) {
        blobRepository.setBlobProperties(blobId, properties);
    }

    /**
     * Uploads blob with the given id.
     * <p>
     * Working algorithms:
     * <ol>
     * <li> If the blob with the given id does not exist, then it will be uploaded.</li>
     * <li> If the blob with the given id exists and existing blob has same content length
     * and content type as the given parameters:
     *      <ol type="a">
     *          <li> Checks if there is blob content in a storage.</li>
     *          <li>If there is no blob content in a storage, then content will be uploaded to a storage.</li>
     *          <li>If there is blob content in the storage, then content will be completely read and
     *          its signature will be calculated.</li>
     *          <li>New metadata is set in the storage; if the calculated signature differs from the existing one,
     *          {@link BinaryObjectUploadException} is thrown.</li>
     *      </ol>
     * </li>
     * <li>Otherwise throws {@link BinaryObjectUploadException} exception.</li>
     * </ol>
     *
     * @param id blob id
     * @param contentLength content length
     * @param contentType content type
     * @param contentInputStream content input stream
     * @throws BinaryObjectUploadException If an content already exists at the given blob id but content length
     * or content type is different.
     */
    public void uploadBlobWithExistenceCheck(BlobId id,
                                             long contentLength,
                                             @Nullable String contentType,
                                             InputStream contentInputStream) {
        // From here on only the returned stream and type may be used: detection may already have
        // consumed bytes from the caller's stream.
        try (BlobContentType blobContent = getContentWithType(contentInputStream, contentType)) {
            contentInputStream = blobContent.getInput();
            contentType = blobContent.getMimeType();

            // Locking the blob id keeps concurrent imports of the same id from both seeing no blob
            // and both uploading.
            try (ILockHolder ignored = lockService.lockBlobId(id)) {
                Blob blob = blobRepository.getBlob(id);
                if (blob == null) {
                    // blob doesn't exist - upload content and set metadata
                    uploadBlob(id, contentLength, contentType, false, null, contentInputStream, null);
                    return;
                }

                // An existing blob is accepted only if both length and type match exactly; any
                // difference is a conflict, never an overwrite.
                if (blob.contentLength() != contentLength
                        || !contentType.equals(blob.contentType())) {

                    if (LOGGER.isWarnEnabled()) {
                        LOGGER.warn("Failed to upload blob with id {}, content-length {}, content-type {}. "
                                        + "Existing content-length {}, content-type {}.",
                                id, contentLength, contentType, blob.contentLength(), blob.contentType());
                    }

                    throw new BinaryObjectUploadException(Messages.error_import_object_conflict(id));
                }

                // Either branch reads the whole stream through the digest, so the signature always
                // covers the full content, whether it is uploaded again or only checked.
                try (Sha256Signature.Input digestInputStream = Sha256Signature.newInput(contentInputStream)) {
                    IContentStorage storage = blob.getStorage();
                    Long contentSize = storage.tryGetContentLength(blob.contentId());
                    if (contentSize == null) {
                        if (LOGGER.isWarnEnabled()) {
                            LOGGER.warn("Blob with id {}, content-length {}, content-type {} not found in storage. "
                                            + "Restoring it.",
                                    id, contentLength, contentType);
                        }

                        storage.upload(new BufferedInputStream(digestInputStream), blob.contentId(), blob.contentType(),
                                contentLength);
                    } else {
                        // The stream is drained to its end only to feed the digest; the bytes
                        // themselves are discarded.
                        final byte[] buf = new byte[8096];
                        int read = 0;
                        while (read >= 0) {
                            read = digestInputStream.read(buf);
                        }
                    }

                    Sha256Signature signature = digestInputStream.getSignature();
                    BlobMetadata metadata = new BlobMetadata(signature.getBytes(), contentLength, contentType);
                    // Metadata is written before the signatures are compared, so on a mismatch the
                    // storage already holds metadata with the newly computed signature when the
                    // exception is thrown.
                    storage.setMetadata(metadata, blob.contentId());

                    // ByteString equality compares contents, so this checks the new digest against
                    // the one stored with the blob.
                    if (!signature.getBytes().equals(blob.signature())) {
                        if (LOGGER.isWarnEnabled()) {
                            LOGGER.warn("Failed to upload blob with id {}, content-length {}, content-type {} - "
                                    + "signature mismatch", id, contentLength, contentType);
                        }
                        throw new BinaryObjectUploadException(Messages.error_content_signature_not_equal_archive_signature(id));
                    }
                } catch (IOException ioe) {
                    throw new UncheckedIOException(ioe);
                }
            }
        }
    }

    /**
     * Detects the type when none is given and uploads under a fresh blob id; fromClient is passed
     * through to storage selection and limit accounting.
     */
    public IBlob uploadNewBlob(@Nullable Long contentLength, @Nullable String contentType, boolean fromClient,
                               @Nullable BlobProperties properties,
                               InputStream contentStream,
                               @Nullable Instant expirationTime) {
        try (BlobContentType bct = getContentWithType(contentStream, contentType)) {
            return uploadBlob(BlobId.createNew(), contentLength, bct.getMimeType(), fromClient, properties,
                    bct.getInput(), expirationTime);
        }
    }

    /**
     * Registers a blob record, streams the content into the chosen storage, reuses identical
     * existing content and completes the record. On any failure both the storage content and the
     * record are rolled back.
     */
    private IBlob uploadBlob(BlobId newId, @Nullable Long expectedContentLength, String contentType,
                             boolean fromClient, @Nullable BlobProperties properties,
                             InputStream contentStream, @Nullable Instant expirationTime) {
        G5Preconditions.checkArgumentNotNull(contentType);
        // An unknown length is treated as 0 until the storage reports the real byte count after
        // the upload.
        long contentLength = expectedContentLength == null ? 0 : expectedContentLength;

        // One timestamp serves as both upload times used to choose the storage and as the record's
        // upload time.
        Instant uploadTime = blobRepository.now();

        // Choose storage id, add place holder for content id and increment various counters
        ContentStorageId storageId = storageProvider.getStorageId(
                expectedContentLength, contentType, fromClient, uploadTime, uploadTime, properties);
        IContentStorage storage = storageProvider.getStorage(storageId);
        ContentId uploadedContentId = ContentId.createNew();
        ContentId contentId = uploadedContentId;
        // Limits are reserved up front only when the length is known; otherwise they are reserved
        // after the upload with the true length, as below.
        if (expectedContentLength != null) {
            ObjectStoreLimits limits = storageProvider.getLimits(storageId);
            limiterInspector.acquireLimitsOnAddBlob(storageId, contentLength, limits, fromClient);
        }

        // The record is added before any bytes are sent, so the rollback below can always delete
        // it. The expiration time it returns is the one placed in the returned Blob.
        Instant expirationTimeV = blobRepository.addBlob(
                newId,
                contentType,
                contentLength,
                fromClient,
                uploadTime,
                properties,
                contentId,
                null,
                storageId,
                null,
                expirationTime);

        // Upload content to content storage
        try {
            // The digest wraps the raw stream and the buffer sits outside it, so the signature
            // covers exactly the bytes the storage consumed.
            Sha256Signature.Input digestInputStream = Sha256Signature.newInput(contentStream);
            InputStream contentInputStream = new BufferedInputStream(digestInputStream);
            try {
                // true content length
                contentLength = storage.upload(contentInputStream, contentId, contentType, expectedContentLength);
                if (expectedContentLength == null) {
                    // update limits
                    ObjectStoreLimits limits = storageProvider.getLimits(storageId);
                    limiterInspector.acquireLimitsOnAddBlob(storageId, contentLength, limits, fromClient);
                }
            } catch (InsufficientBlobContentException e) {
                throw new BinaryObjectUploadException(Messages.content_stream_does_not_contain_enough_bytes(), e);
            }
            Sha256Signature signature = digestInputStream.getSignature();

            final long contentLength_ = contentLength;
            // The signature lock makes looking up existing content and then reusing it or writing
            // metadata one step per signature and storage, so two concurrent uploads of the same
            // bytes cannot both miss the lookup and both keep separate copies.
            try (ILockHolder ignored = lockService.lockSignature(signature, storageId)) {
                // Checks if content matched with known digest signature.
                ContentId existingContentId = blobRepository.findContentId(signature, storageId);
                if (existingContentId != null) {
                    Long existingContentLength = storage.tryGetContentLength(existingContentId);
                    // Existing content is reused only if it is still present in the storage with
                    // the same byte length; if the lookup finds an id whose content is missing,
                    // the freshly uploaded content is kept under the new id.
                    if (existingContentLength != null && existingContentLength == contentLength) {
                        // same content is already stored - delete the uploaded duplicate
                        try {
                            storage.delete(contentId);
                            limiterInspector.removeFromLimitCache(storageId, contentLength);
                        } catch (Exception any) {
                            // defer delete
                            blobRepository.addUnusedContent(storageId, contentId, signature, contentLength);
                            if (LOGGER.isWarnEnabled()) {
                                LOGGER.warn("Failed to delete content from storage " + storage, any);
                            }
                        }
                        // switch to existing content id
                        contentId = existingContentId;
                    }
                } else {
                    // write content metadata (including signature)
                    BlobMetadata metadata = new BlobMetadata(signature.getBytes(), contentLength_, contentType);
                    storage.setMetadata(metadata, contentId);
                }

                // Turn blob uploading mode off, apply signature
                blobRepository.completeUpload(newId, contentLength_, signature, storageId, contentId);

                return new Blob(
                        newId,
                        contentType,
                        contentLength_,
                        fromClient,
                        uploadTime,
                        properties,
                        BlobGeneration.TRANSIENT,
                        expirationTimeV,
                        contentId,
                        signature,
                        storageId,
                        null,
                        storageProvider);
            }
        } catch (Exception any) {
            // Rollback across two services: database and content storage
            try {
                // Content is deleted only if it actually reached the storage, and the blob record
                // added before the upload is removed as well. Cleanup errors are attached as
                // suppressed so the original failure is still the one reported.
                if (storage.tryGetContentLength(uploadedContentId) != null) {
                    storage.delete(uploadedContentId);
                }
                blobRepository.deleteBlob(newId);
            } catch (Exception subAny) {
                any.addSuppressed(subAny);
            }

            // Interruption is rethrown before wrapping, so callers can tell it apart from an
            // ordinary upload failure.
            G5InterruptedException.throwOnInterrupted(any);
            if (LOGGER.isWarnEnabled()) {
                LOGGER.warn("Failed upload to storage " + storage, any);
            }

            throw new BinaryObjectUploadException(Messages.failed_upload_object_to_storage(storage), any);
        }
    }

    /**
     * Starts a multipart upload: the first part goes to a per-blob temporary directory and the
     * blob stays in multipart mode until it is completed or cancelled.
     */
    public IBlob startMultipartUpload(long contentLength, String contentType, boolean fromClient,
                                      @Nullable BlobProperties properties,
                                      InputStream firstPartContentStream,
                                      @Nullable Instant expirationTime) {
        try (BlobContentType bct = getContentWithType(firstPartContentStream, contentType)) {
            BlobId newId = BlobId.createNew();
            Instant uploadTime = blobRepository.now();
            ContentId emptyContentId = ContentId.createNew();
            ContentId firstPartId = ContentId.createNew();
            File tempDir = getMultipartDir(newId);
            File firstPartFile = new File(tempDir, firstPartId.getBlockFileName());
            // The first part always has number 0. The blob is registered with length 0 in the
            // temporary multipart storage; the real length and storage are chosen when the upload
            // is completed.
            ContentPart firstPart = ContentPart.createNew(0, contentLength, firstPartId);
            try {
                tempDir.mkdir();
                uploadPart(bct.getInput(), contentLength, firstPartFile);
                expirationTime = blobRepository.addBlob(
                        newId,
                        bct.getMimeType(),
                        0L,
                        fromClient,
                        uploadTime,
                        properties,
                        emptyContentId,
                        null,
                        ContentPart.MULTIPART_TEMP_STORAGE,
                        Collections.singletonList(firstPart),
                        expirationTime
                );
            } catch (Exception any) {
                // On failure the directory, including the first part file, is removed; upload
                // exceptions pass through unwrapped and others are wrapped.
                deleteMultipartDirectory(tempDir);
                if (any instanceof BinaryObjectUploadException) {
                    throw (BinaryObjectUploadException)any;
                }
                
                G5InterruptedException.throwOnInterrupted(any);
                if (LOGGER.isWarnEnabled()) {
                    LOGGER.warn("Failed start multipart upload", any);
                }
                throw new BinaryObjectUploadException(Messages.upload_binary_data_error_occurred(), any);
            }
            return new Blob(
                    newId,
                    contentType,
                    0L,
                    fromClient,
                    uploadTime,
                    properties,
                    BlobGeneration.TRANSIENT,
                    expirationTime,
                    emptyContentId,
                    null, // sha256Signature,
                    ContentPart.MULTIPART_TEMP_STORAGE, // storage,
                    new ContentPart[]{firstPart},
                    storageProvider);
        }
    }

    /**
     * Adds or replaces part number partNumber; the stream must supply exactly contentLength bytes.
     */
    public void uploadPart(BlobId blobId, long partNumber, long contentLength, InputStream contentStream) {
        File tempDir = getMultipartDir(blobId);
        // The temporary directory exists only while an upload is in progress, so its absence means
        // there is nothing to add a part to.
        if (!tempDir.exists()) {
            throw new BinaryObjectUploadException(Messages.error_multipart_upload_not_found(blobId));
        }
        ContentId partId = ContentId.createNew();
        File uploadFile = new File(tempDir, partId.getBlockFileName());
        try {
            uploadPart(contentStream, contentLength, uploadFile);
            // The part file is written before the lock is taken, so the lock is held only while
            // the part list is updated.
            try (ILockHolder ignored = lockService.lockMultipart(blobId)) {
                Blob blob = blobRepository.getBlob(blobId);
                // The state is checked again under the lock because the upload may have been
                // completed or cancelled while the file was being written.
                if (blob == null || !blob.isMultipartUploading()) {
                    throw new BinaryObjectUploadException(Messages.error_multipart_upload_not_found(blobId));
                }

                ContentPart[] parts = blob.getParts();
                if (parts == null) {
                    throw new IllegalStateException("Multipart upload parts are null");
                }

                // replace a previously uploaded part with the same number
                List<ContentPart> partList = new ArrayList<>(parts.length + 1);
                // A part with the same number is dropped from the list; its file stays in the
                // directory until the whole directory is deleted.
                for (ContentPart part : parts) {
                    if (part.partNumber() != partNumber) {
                        partList.add(part);
                    }
                }
                partList.add(ContentPart.createNew(partNumber, contentLength, partId));
                blobRepository.setParts(blobId, partList);
            }
        } catch (Exception any) {
            // On failure only the new part file is removed; parts already registered are left as
            // they were.
            uploadFile.delete();
            if (any instanceof BinaryObjectUploadException) {
                throw (BinaryObjectUploadException)any;
            }

            G5InterruptedException.throwOnInterrupted(any);
            throw new BinaryObjectUploadException(Messages.upload_binary_data_error_occurred(), any);
        }
    }

    /**
     * Joins the parts in number order into one file, computes its signature and either reuses
     * identical stored content or uploads the file.
     */
    public void completeMultipartUpload(BlobId blobId) {
        try (ILockHolder ignored = lockService.lockMultipart(blobId)) {
            Blob blob = blobRepository.getBlob(blobId);
            if (blob == null) {
                throw new IllegalStateException("Multipart upload of " + blobId + " not found");
            }
            // A blob that is no longer in multipart mode is treated as already completed, so
            // repeated calls do nothing.
            if (!blob.isMultipartUploading()) {
                return;
            }

            ContentPart[] parts = blob.getParts();
            if (parts == null) {
                throw new IllegalStateException("Multipart upload parts are null");
            }

            // sort parts by number and sum their lengths
            List<ContentPart> partList = new ArrayList<>(Arrays.asList(parts));
            Collections.sort(partList, Comparators.comparingLong(ContentPart::partNumber));
            // The total is the sum of the registered part lengths, e.g. parts of 5, 5 and 1 bytes
            // give 11. It is needed before joining because the storage is chosen by length.
            long contentLength = StreamSupport.stream(partList).collect(Collectors.summingLong(ContentPart::contentLength));
            ContentStorageId contentStorageId = storageProvider.getStorageId(contentLength, blob.contentType(),
                    blob.uploadedFromClient(), blob.uploadTime(), blob.uploadTime(), blob.properties());

            // join parts & calculate signature
            ContentId contentId = ContentId.createNew();
            File tempDir = getMultipartDir(blobId);
            File outputFile = new File(tempDir, contentId.getBlockFileName());
            try {
                Sha256Signature signature;

                try (OutputStream outStream = new BufferedOutputStream(new FileOutputStream(outputFile));
                     Sha256Signature.Output digestStream = Sha256Signature.newOutput(outStream)) {

                    for (int i = 0; i < partList.size(); i++) {
                        ContentPart part = partList.get(i);
                        // Parts must be numbered contiguously from 0 after sorting. For example,
                        // parts 0, 1 and 3 fail at index 2 with "Part #2 not found". Duplicate
                        // numbers cannot occur because uploading a part replaces any earlier part
                        // with the same number.
                        if (i != part.partNumber()) {
                            throw new IllegalStateException("Part #" + i + " of upload " + blobId + " not found");
                        }
                        File partFile = new File(tempDir, part.partId().getBlockFileName());
                        try (InputStream inStream = new FileInputStream(partFile)) {
                            // At most the registered length is copied from each part file; a
                            // shorter file fails the whole join.
                            long copied = IOUtils.copy(inStream, digestStream, part.contentLength());
                            if (copied != part.contentLength()) {
                                throw new BinaryObjectUploadException(Messages.content_stream_does_not_contain_enough_bytes());
                            }
                        }
                    }

                    // Buffered bytes are pushed through the digest before the signature is read.
                    digestStream.flush();
                    signature = digestStream.getSignature();

                } catch (IOException ioe) {
                    throw new BinaryObjectUploadException(Messages.upload_binary_data_error_occurred(), ioe);
                }

                try (ILockHolder ignored2 = lockService.lockSignature(signature, contentStorageId)) {
                    // Checks if content matched with known digest signature.
                    ContentId existingContentId = blobRepository.findContentId(signature, contentStorageId);
                    // If the same content already exists in this storage, the blob points to it
                    // and the joined file is not uploaded; it goes away with the temporary
                    // directory.
                    if (existingContentId != null) {
                        blobRepository.completeUpload(blob.id(), contentLength, signature, contentStorageId, existingContentId);
                        deleteMultipartDirectory(tempDir);
                        return;
                    }

                    // upload content to storage
                    IContentStorage storage = storageProvider.getStorage(contentStorageId);
                    // The new content is registered as unused before upload, so an interrupted
                    // upload still leaves a record for later cleanup; a successful completion
                    // clears that record in the same call that completes the blob.
                    blobRepository.addUnusedContent(contentStorageId, contentId, signature, contentLength);
                    try {
                        storage.upload(outputFile, contentId, blob.contentType());
                        BlobMetadata blobMetadata = new BlobMetadata(signature.getBytes(), contentLength, blob.contentType());
                        storage.setMetadata(blobMetadata, contentId);
                    } catch (Exception any) {
                        try {
                            // If the storage is unavailable, nothing is deleted and the content
                            // stays registered as unused for later removal.
                            if (storage.isAvailable()) { // content of an unavailable storage is left registered as unused
                                if (storage.tryGetContentLength(contentId) != null) {
                                    storage.delete(contentId);
                                }
                                blobRepository.deleteUnusedContent(contentStorageId, contentId);
                            }
                        } catch (Exception subAny) {
                            any.addSuppressed(subAny);
                        }

                        G5InterruptedException.throwOnInterrupted(any);
                        if (LOGGER.isWarnEnabled()) {
                            LOGGER.warn("Failed upload to storage " + storage, any);
                        }
                        throw new BinaryObjectUploadException(Messages.failed_upload_file_to_storage(storage, outputFile.toString()), any);
                    }
                    blobRepository.completeUploadAndDeleteUnused(blob.id(), contentLength, signature, contentStorageId, contentId);
                    deleteMultipartDirectory(tempDir);
                }
            } catch (Exception any) {
                // On any failure the joined file is removed and the original exception is rethrown
                // unchanged; the part files stay, so the upload can still be completed or
                // cancelled.
                try {
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }
                } catch (Exception subAny) {
                    any.addSuppressed(subAny);
                }
                throw any;
            }
        }
    }

    public void cancelMultipartUpload(BlobId blobId) {
        // Unknown or already completed uploads are ignored, so cancelling twice is harmless. Files
        // are deleted before the record.
        try (ILockHolder ignore = lockService.lockMultipart(blobId)) {
            Blob blob = blobRepository.getBlob(blobId);
            if (blob == null || !blob.isMultipartUploading()) {
                return;
            }
            File tempDir = getMultipartDir(blobId);
            deleteMultipartDirectory(tempDir);
            blobRepository.deleteBlob(blobId);
        }
    }

    /**
     * Resets expiration time.
     * @param blobId blob id
     */
    public void resetExpirationTime(BlobId blobId) {
        blobRepository.resetExpirationTime(blobId);
    }

    /**
     * Sets expiration time to new value.
     * @param blobId blob id
     * @param expirationTime new expiration time
     */
    public boolean setExpirationTime(BlobId blobId, Instant expirationTime) {
       return blobRepository.setExpirationTime(blobId, expirationTime);
    }

    /**
     * Unuse blobs with the following id.
     * @param blobIds set of blob ids to unuse
     */
    public void setUnused(Set<BlobId> blobIds) {
        blobRepository.setUnused(blobIds);
    }

    private File getMultipartDir(BlobId blobId) {
        File tempDir = new File(storageProvider.getTempStorageDirectoryPath());
        // The directory name is derived only from the blob id bytes, so every call for the same id
        // resolves to the same directory.
        return new File(tempDir, "m_" + blobId.getBytes().toHexString());
    }

    private void uploadPart(InputStream contentStream, long contentLength, File uploadFile) {
        // Fewer bytes than contentLength fails the part; any extra bytes left in the stream are
        // not read.
        try (OutputStream outStream = new BufferedOutputStream(new FileOutputStream(uploadFile))) {
            long copied = IOUtils.copy(contentStream, outStream, contentLength);
            if (copied != contentLength) {
                throw new BinaryObjectUploadException(Messages.content_stream_does_not_contain_enough_bytes());
            }
        } catch (IOException e) {
            throw new BinaryObjectUploadException(Messages.failed_to_write_temp_file(uploadFile.toString()), e);
        }
    }

    public IBlob copyBlob(BlobId blobId) {
        Blob source = blobRepository.getBlob(blobId);
        if (source == null) {
            throw new BinaryObjectException(Messages.blob_object_load_error_occurred());
        }
        return copyBlob(source, source.expirationTime());
    }

    public IBlob copyBlob(BlobId blobId, Instant copiedBlobExpirationTime) {
        Blob source = blobRepository.getBlob(blobId);
        if (source == null) {
            throw new BinaryObjectException(Messages.blob_object_load_error_occurred());
        }
        return copyBlob(source, copiedBlobExpirationTime);
    }

    private IBlob copyBlob(Blob source, Instant copiedBlobExpirationTime) {
        Blob copyBlob = source.copyNew();
        // The record is added with the content id and signature reported by the copy, so no
        // content bytes are transferred; parts are always null.
        blobRepository.addBlob(copyBlob.id(), copyBlob.contentType(),
                copyBlob.contentLength(), copyBlob.uploadedFromClient(), copyBlob.uploadTime(), copyBlob.properties(),
                copyBlob.contentId(), copyBlob.sha256Signature(), copyBlob.storageId(), null,
                copiedBlobExpirationTime);
        return copyBlob;
    }

    /**
     * Deletion failures are only logged, never thrown, so cleanup cannot replace the exception
     * that triggered it.
     */
    static boolean deleteMultipartDirectory(File tempDir) {
        if (tempDir.exists()) {
            boolean result = FileUtils.deleteDir(tempDir);
            if (!result && LOGGER.isInfoEnabled()) {
                LOGGER.info("Failed to delete multipart directory {}", tempDir);
            }
            return false;
        }
        return true;
    }

    private BlobContentType getContentWithType(InputStream contentStream, @Nullable String contentType) {
        // With an explicit type the caller's stream is only shielded from closing, so closing the
        // result leaves the caller's stream open. Without one, the detector reads ahead and may
        // use the temporary storage directory.
        if (G5Strings.isNotNullOrEmpty(contentType)) {
            return new BlobContentType(
                    CloseShieldInputStream.preventClose(contentStream),
                    contentType);
        }

        try {
            return BlobContentTypeDetector.detectContentType(mimeTypeDetector, contentStream, storageProvider.getTempStorageDirectoryPath());
        } catch (IOException e) {
            throw new BinaryObjectUploadException(Messages.upload_binary_data_error_occurred(), e);
        }
    }

    private String getContentType(ByteString contentBytes, @Nullable String contentType) {
        if (G5Strings.isNotNullOrEmpty(contentType)) {
            return contentType;
        }
        // In-memory bytes are detected from a fresh stream, so nothing is consumed and no
        // temporary file is involved.
        return BlobContentTypeDetector.detectContentType(mimeTypeDetector, contentBytes.newInput());
    }
}
