/*
 * Implements the uploader interface by passing each call to one G5BinaryDataManager, which does
 * all the storage work. The only decision made here is whether uploadBlob starts a multipart
 * upload or uploads a whole new blob. The methods for uploading parts, completing and cancelling
 * each take the multipart blob id and pass it through unchanged. Both copy overloads return the
 * manager's IBlob as is.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.IG5BinaryDataUploader;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.blobstorage.api.IBlob;

import java.io.InputStream;

import javax.inject.Inject;

import org.threeten.bp.Instant;

/**
 * Implementation of {@link IG5BinaryDataUploader}.
 */
@RequestScope
public final class G5BinaryDataUploader implements IG5BinaryDataUploader {

	/**
	 * This manager is shared by every method and is fixed when the object is constructed.
	 */
	private final G5BinaryDataManager manager;

	@Inject
	G5BinaryDataUploader(G5BinaryDataManager manager) {
		this.manager = manager;
	}

	@Override
	public void upload(BlobId id, InputStream inputStream, long size) {
		// This overload passes a null content type, so it acts like the four-argument overload
		// called with no content type.
		this.manager.uploadBlobWithExistenceCheck(id, size, null, inputStream);
	}

	@Override
	public void upload(BlobId id, InputStream inputStream, long size, @Nullable String contentType) {
		this.manager.uploadBlobWithExistenceCheck(id, size, contentType, inputStream);
	}

	@Override
	public IBlob uploadBlob(long size, String contentType, boolean fromClient, BlobProperties props,
			InputStream inputStream, boolean multipartUploadStart, Instant blobExpirationDate) {
		// When multipartUploadStart is true, the size, properties, stream and expiration go to the
		// multipart start instead of a single upload. Either branch returns the manager's IBlob.
		if (multipartUploadStart) {
			return this.manager.startMultipartUpload(size, contentType, fromClient, props, inputStream,
					blobExpirationDate);
		}
		return this.manager.uploadNewBlob(size, contentType, fromClient, props, inputStream, blobExpirationDate);
	}

	@Override
	public void uploadPart(BlobId mpuBlobId, long partNumber, long partSize, InputStream newPartContentStream) {
		this.manager.uploadPart(mpuBlobId, partNumber, partSize, newPartContentStream);
	}

	@Override
	public void completeMultipartUpload(BlobId mpuBlobId) {
		this.manager.completeMultipartUpload(mpuBlobId);
	}

	@Override
	public void cancelMultipartUpload(BlobId mpuBlobId) {
		this.manager.cancelMultipartUpload(mpuBlobId);
	}

	@Override
	public void resetExpirationTime(BlobId blobId) {
		manager.resetExpirationTime(blobId);
	}

	@Override
	public IBlob copyBlob(BlobId srcBlobId) {
		return this.manager.copyBlob(srcBlobId);
	}

	@Override
	public IBlob copyBlob(BlobId srcBlobId, Instant copiedBlobExpirationTime) {
		// Behaves like the one-argument copy, except that it also passes an expiration time for
		// the copy to the manager.
		return this.manager.copyBlob(srcBlobId, copiedBlobExpirationTime);
	}
}
