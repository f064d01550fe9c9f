/*
 * Immutable holder for what registering a new blob needs: its id, SHA-256 signature, content
 * length, content type and storage id, exposed only through accessors of the same names.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.utils.crypto.Sha256Signature;

/**
 * Contains data about a blob, necessary to register new blob metadata
 */
public final class BlobInfo
{
	/**
	 * Stores the arguments as given, with no null or range checks.
	 */
	public BlobInfo(BlobId id, Sha256Signature signature, long contentLength, String contentType,
		ContentStorageId storageId)
	{
		this.id = id;
		this.signature = signature;
		this.contentLength = contentLength;
		this.contentType = contentType;
		this.storageId = storageId;
	}

	public BlobId id()
	{
		return id;
	}

	public Sha256Signature signature()
	{
		return signature;
	}

	public long contentLength()
	{
		return contentLength;
	}

	public String contentType()
	{
		return contentType;
	}

	public ContentStorageId storageId()
	{
		return storageId;
	}

	private final BlobId id;
	private final Sha256Signature signature;
	private final long contentLength;
	private final String contentType;
	private final ContentStorageId storageId;
} //BlobInfo
