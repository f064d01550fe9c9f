/*
 * Answers lock-space lookups for one request by delegating to a MetadataLockSpaceProvider taken
 * from a metadata cache. The delegate is fetched only on the first lookup, and every later call in
 * the same request reuses it. All three lookup methods pass straight through, so their null and
 * empty results are those of the delegate.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime.internal

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.runtime.ILockSpaceProvider
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.utils.QName
import javax.inject.Inject

/**
 * Single key under which the metadata cache holds the shared provider for this kind of lookup.
 */
private const val LOCK_SPACE_PROVIDER_CACHE_ID = "LOCK_SPACE_PROVIDER_CACHE_ID"

@RequestScope
class CachingLockSpaceProvider @Inject constructor(
    private val cacheProvider: IMdCacheProvider,
    private val rtMetadataResolver: IRtMetadataResolver,
    private val request: IRuntimeRequest,
) : ILockSpaceProvider {
    /**
     * NONE skips synchronization, so this object must not be used by several threads at once. The
     * cache's factory block builds the provider from the current request's metadata snapshot.
     */
    private val implDelegate: Lazy<ILockSpaceProvider> = lazy(LazyThreadSafetyMode.NONE) {
        cacheProvider.getSingleValCache<ILockSpaceProvider>(LOCK_SPACE_PROVIDER_CACHE_ID).get {
            MetadataLockSpaceProvider(rtMetadataResolver, request.snapshot)
        }
    }

    /**
     * Delegating through the Lazy keeps construction from touching the cache; the first lookup
     * triggers it.
     */
    private val impl: ILockSpaceProvider by implDelegate

    override fun findLockSpace(type: IReferenceType): LockSpaceDefinition? {
        return impl.findLockSpace(type)
    }

    override fun findLockSpace(name: QName): LockSpaceDefinition? {
        return impl.findLockSpace(name)
    }

    override fun getLockSpaces(type: IReferenceType): List<LockSpaceDefinition> {
        return impl.getLockSpaces(type)
    }
}
