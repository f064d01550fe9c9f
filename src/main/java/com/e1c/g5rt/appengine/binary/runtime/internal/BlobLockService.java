/*
 * Takes exclusive locks through the injected request lock service, one named space and dimension
 * per kind of lock. The keys are a content signature plus storage, a blob id for multipart work, a
 * blob id alone, one fixed garbage-collector key, or a storage id for the limit cache. Every
 * method hands back the ILockHolder returned by the lock service. The class keeps no state besides
 * that service.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationRequestLockService;
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder;
import com.e1c.g5rt.appengine.core.lock.runtime.LocksCollection;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.utils.crypto.Sha256Signature;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

@RequestScope
public class BlobLockService
{
	/**
	 * Each pair of space and dimension names below belongs to one lock method, so every lock kind
	 * sends its key under its own names.
	 */
	private final static String LOCK_SPACE_SIGNATURE = "BlobRepositorySignature";
	private final static String LOCK_DIMENSION_SIGNATURE = "Signature";
	private final static String LOCK_SPACE_MULTIPART = "BlobRepositoryMultipart";
	private final static String LOCK_DIMENSION_MULTIPART = "Multipart";
	private final static String LOCK_SPACE_BLOBID = "BlobRepositoryBlobId";
	private final static String LOCK_DIMENSION_BLOBID = "BlobId";
	private final static String LOCK_SPACE_GC = "BlobGarbageCollector";
	private final static String LOCK_DIMENSION_GC = "GC";
	private final static String LOCK_SPACE_LIMIT = "BlobRepositoryLimit";
	private final static String LOCK_DIMENSION_LIMIT = "Limit";

	private final IApplicationRequestLockService lockService;

	@Inject
	public BlobLockService(IApplicationRequestLockService lockService)
	{
		this.lockService = lockService;
	}

	/**
	 * Wraps the one signature and storage pair in a singleton list, so single and batch locking
	 * share the collection path.
	 */
	public ILockHolder lockSignature(Sha256Signature signature, ContentStorageId storageId)
	{
		return lockSignature(Collections.singletonList(new SignatureInStorage(signature, storageId)));
	}

	/**
	 * All signatures are added to one LocksCollection and requested in a single exclusive lock
	 * call, so the caller gets one holder for the whole set; an empty collection is still built
	 * and passed to the lock service.
	 */
	public ILockHolder lockSignature(Collection<SignatureInStorage> signatures)
	{
		LocksCollection.Builder locks = new LocksCollection.Builder();
		for (SignatureInStorage s : signatures)
		{
			locks.addSingleDimensionLock(LOCK_SPACE_SIGNATURE,
										 LOCK_DIMENSION_SIGNATURE,
										 s.getBytes());
		}
		return lockService.lock(locks.build(), LockMode.EXCLUSIVE);
	}

	/**
	 * Keyed by the blob id bytes under the multipart space; lockBlobId uses the same bytes under a
	 * different space.
	 */
	public ILockHolder lockMultipart(BlobId blobId)
	{
		return lockService.lock(LOCK_SPACE_MULTIPART,
								LOCK_DIMENSION_MULTIPART,
								blobId.getBytes(),
								LockMode.EXCLUSIVE);
	}

	public ILockHolder lockBlobId(BlobId blobId)
	{
		return lockService.lock(LOCK_SPACE_BLOBID,
								LOCK_DIMENSION_BLOBID,
								blobId.getBytes(),
								LockMode.EXCLUSIVE);
	}

	public ILockHolder lockGc()
	{
		// The key is the constant BigDecimal.ONE, so every lockGc caller asks for the same single
		// key.
		return lockService.lock(LOCK_SPACE_GC,
								LOCK_DIMENSION_GC,
								BigDecimal.ONE,
								LockMode.EXCLUSIVE);
	}

	/**
	 * One lock per storage, keyed by the storage id bytes.
	 */
	public ILockHolder lockLimitCache(ContentStorageId storageId)
	{
		return lockService.lock(LOCK_SPACE_LIMIT,
				LOCK_DIMENSION_LIMIT,
				storageId.getBytes(),
				LockMode.EXCLUSIVE);
	}
}
