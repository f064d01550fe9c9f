package com.e1c.g5rt.appengine.core.binary;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.blobstorage.api.IBlob;

import java.io.InputStream;

import org.threeten.bp.Instant;

/**
 * For a multipart upload, call uploadPart for each block with its offset. Then call
 * completeMultipartUpload, or call cancelMultipartUpload to abandon the upload.
 */
public interface IG5BinaryDataUploader {
	/**
	 * Method uploads a blob into the object store.
	 */
	void upload(BlobId id, InputStream stream, long length);

	/**
	 * contentType may be null.
	 */
	void upload(BlobId id, InputStream stream, long length, @Nullable String contentType);

	IBlob uploadBlob(long length,
	                               String contentType,
	                               boolean temporary,
	                               BlobProperties properties,
	                               InputStream content,
	                               boolean uploadedFromClient,
	                               Instant expirationTime);

	/**
	 * Uploads blob as partitions
	 *
	 * @param id			blob id
	 * @param offset		offset
	 * @param length		block length
	 * @param stream		block data
	 */
	void uploadPart(BlobId id, long offset, long length, InputStream stream);

	/**
	 * Marks blob as uploaded in blobstorage
	 *
	 * @param id blob id
	 */
	void completeMultipartUpload(BlobId id);

	/**
	 * Cancels multipart upload of blob in blobstorage
	 *
	 * @param id blob id
	 */
	void cancelMultipartUpload(BlobId id);

	/**
	 * Acts on the blob with this id.
	 */
	void resetExpirationTime(BlobId id);

	IBlob copyBlob(BlobId id);

	/**
	 * Same as copyBlob(id), with an expiration time for the copy.
	 */
	IBlob copyBlob(BlobId id, Instant expirationTime);
}
