/*
 * Immutable pairing of a content id with the storage that holds it and an optional SHA-256
 * signature, from which toSignatureInStorage derives the signature-and-storage pair.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.blobstorage.api.ContentId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.utils.crypto.Sha256Signature;

/**
 * Контейнер содержимого, хранимого в конкретном хранилище в системе.
 *
 */
public final class ContentInStorage {

	@Nullable
	private final Sha256Signature signature;
	private final ContentId contentId;
	private final ContentStorageId storageId;

	public ContentInStorage(ContentId contentId,
		ContentStorageId storageId,
		@Nullable Sha256Signature signature) {

		this.contentId = contentId;
		this.storageId = storageId;
		this.signature = signature;
	}

	public ContentId getContentId() {
		return contentId;
	}

	public ContentStorageId getStorageId() {
		return storageId;
	}

	@Nullable
	public Sha256Signature getSignature() {
		return signature;
	}

	/**
	 * Passes the signature as it is, so the result carries null when this content was created
	 * without one.
	 */
	public SignatureInStorage toSignatureInStorage() {
		return new SignatureInStorage(signature, storageId);
	}

}
