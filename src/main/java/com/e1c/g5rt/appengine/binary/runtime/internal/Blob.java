/*
 * Holds the fixed metadata of a stored binary object and reaches into the content storage that
 * holds its bytes. Metadata accessors return fields set once in the constructor. Content reads,
 * URLs and actual lengths look up the storage by storageId through the provider on every call. A
 * null SHA-256 signature marks the object as still uploading, and each content access fails with
 * IllegalStateException until a signature is present. copyNew makes a transient duplicate that
 * points at the same content.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.IMessageList;
import com.e1c.g5rt.blobstorage.api.BlobContentLoadException;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.blobstorage.api.ContentId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.blobstorage.api.IBlob;
import com.e1c.g5rt.blobstorage.api.IContentStorage;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.crypto.Sha256Signature;
import com.google.common.base.Preconditions;

import java.io.InputStream;

import net.jcip.annotations.Immutable;

import org.threeten.bp.Instant;

@Immutable
public final class Blob implements IBlob
{

	private final BlobId id;
	private final String contentType;
	private final long contentLength;
	private final boolean uploadedFromClient;
	private final Instant uploadTime;
	@Nullable
	private final BlobProperties properties;
	private final BlobGeneration generation;
	@Nullable
	private final Instant expirationTime;

	/**
	 * Key of the bytes inside the storage named by storageId; copyNew keeps it, so several blobs
	 * can refer to the same content.
	 */
	private final ContentId contentId;
	/**
	 * Null while the upload is unfinished; isUploading relies on this instead of a separate flag.
	 */
	@Nullable
	private final Sha256Signature signature;
	private final ContentStorageId storageId;
	private final IContentStorageProvider storageProvider;
	/**
	 * The array passed to the constructor is stored and returned by getParts as is, with no copy
	 * made here.
	 */
	@Nullable
	private final ContentPart[] parts;

	public Blob( //
			BlobId id, //
			String contentType, //
			long contentLength, //
			boolean uploadedFromClient, //
			Instant uploadTime, //
			@Nullable BlobProperties properties, //
			BlobGeneration generation, //
			@Nullable Instant expirationTime, //
			ContentId contentId, //
			@Nullable Sha256Signature signature, //
			ContentStorageId storageId, //
			@Nullable ContentPart[] parts, //
			IContentStorageProvider storageProvider)
	{
		this.id = id;
		this.contentType = contentType;
		this.contentLength = contentLength;
		this.uploadedFromClient = uploadedFromClient;
		this.uploadTime = uploadTime;
		this.properties = properties;
		this.generation = generation;
		this.expirationTime = expirationTime;
		this.contentId = contentId;
		this.signature = signature;
		this.storageId = storageId;
		this.storageProvider = storageProvider;
		this.parts = parts;
	}

	@Override
	public BlobId id()
	{
		return id;
	}

	@Override
	public String contentType()
	{
		return contentType;
	}

	@Override
	public long contentLength()
	{
		return contentLength;
	}

	@Override
	public ByteString signature()
	{
		// Unwraps the stored signature to raw bytes, giving null while the object is still
		// uploading.
		return signature == null ? null : signature.getBytes();
	}

	@Override
	public boolean uploadedFromClient()
	{
		return uploadedFromClient;
	}

	@Override
	public Instant uploadTime()
	{
		return uploadTime;
	}

	@Override
	@Nullable
	public BlobProperties properties()
	{
		return properties;
	}

	@Override
	public InputStream readContentRange(long from, long to) throws BlobContentLoadException
	{
		checkNotUploading();

		// Both borders must lie in 0..contentLength-1 and to may equal from, so for length 10 the
		// pair 3,3 passes while 0,10 is rejected; a zero-length blob rejects every range.
		if (from >= contentLength || from < 0)
			throw new IllegalArgumentG5Exception(IMessageList.Messages.range_borders_should_be_less_than_length(String.valueOf(contentLength)));
		if (to >= contentLength || to < 0)
			throw new IllegalArgumentG5Exception(IMessageList.Messages.range_borders_should_be_less_than_length(String.valueOf(contentLength)));
		if (to < from)
			throw new IllegalArgumentG5Exception(IMessageList.Messages.error_empty_range());

		// Any storage failure, checked or unchecked, reaches the caller wrapped in
		// BlobContentLoadException.
		try
		{
			return getStorage().openInputStreamRange(contentId, from, to);
		}
		catch (Exception e)
		{
			throw new BlobContentLoadException(e);
		}
	}

	@Override
	@Nullable
	public String getContentUrl( //
			@Nullable String fileName //
	)
	{
		checkNotUploading();

		return getStorage().getUrl(contentId, fileName);
	}

	@Override
	@Nullable
	public Long getActualContentLength()
	{
		checkNotUploading();

		return getStorage().tryGetContentLength(contentId);
	}

	@Override
	public ContentStorageId storageId()
	{
		return storageId;
	}

	@Override
	@Nullable
	public Instant expirationTime()
	{
		return expirationTime;
	}

	@Nullable
	public Sha256Signature sha256Signature()
	{
		return signature;
	}

	public BlobGeneration generation()
	{
		return generation;
	}

	public ContentId contentId()
	{
		return contentId;
	}

	public IContentStorage getStorage()
	{
		// The storage is looked up anew on each call, so if the provider no longer knows the id,
		// reads fail here instead of at construction.
		IContentStorage result = storageProvider.getStorage(storageId);
		if (result == null)
			throw new IllegalStateException("Storage '" + storageId + "' not provided");

		return result;
	}

	@Nullable
	public ContentPart[] getParts()
	{
		return parts;
	}

	public boolean isUploading()
	{
		return signature == null;
	}

	public boolean isMultipartUploading()
	{
		// True while the content still sits in the temporary storage used for multipart uploads;
		// this test is separate from the signature-based uploading check.
		return storageId.equals(ContentPart.MULTIPART_TEMP_STORAGE);
	}

	@Override
	public InputStream readContent() throws BlobContentLoadException
	{
		checkNotUploading();

		try
		{
			return getStorage().openInputStream(contentId);
		}
		catch (Exception e)
		{
			throw new BlobContentLoadException(e);
		}
	}

	public Blob copyNew()
	{
		checkNotUploading();

		// The copy gets a fresh id and TRANSIENT generation but reuses the content id, storage and
		// parts, so this call copies no bytes; an uploading blob cannot be copied.
		return new Blob(BlobId.createNew(), contentType, contentLength, uploadedFromClient, uploadTime, properties, BlobGeneration.TRANSIENT, expirationTime, contentId,
				signature, storageId, parts, storageProvider);
	}

	private void checkNotUploading()
	{
		// Preconditions.checkState throws IllegalStateException with this message when the
		// signature is still null.
		Preconditions.checkState(!isUploading(), "Object load is not complete");
	}
}
