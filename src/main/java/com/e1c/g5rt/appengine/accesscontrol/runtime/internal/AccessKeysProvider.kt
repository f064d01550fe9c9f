/*
 * Supplies the access key hashes for the current request. A known user's hashes are loaded from
 * AccessKeysByUserRepository and cached by user id. A request with no user gets only the everyone
 * key, but a system principal with no user is refused. Key headers are always read straight from
 * the repository, without the cache. Callers use invalidateCache after a user's keys change, so
 * the next lookup reloads them.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.variant.shared.identity.BuiltinPrincipals
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal
import com.e1c.g5rt.bytes.ByteString
import com.google.common.collect.ImmutableCollection
import com.google.common.collect.ImmutableSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@RequestScope
class AccessKeysProvider @Inject constructor(
	private val request: IRuntimeRequest,
	private val commonAccessKeysProvider: ICommonAccessKeysProvider,
	private val accessKeysByUserRepository: AccessKeysByUserRepository,
	cacheProvider: IDataCacheProvider
) : IAccessKeysProvider {
	/**
	 * The cache holds soft values, is capped at a total weight of 1024*320 = 327,680 with each
	 * entry weighing its number of hashes, and drops an entry 20 minutes after its last access.
	 */
	private val cache =
			cacheProvider.getCache<UUID, Set<ByteString>>("UserAccessKeys") {
				it.softValues().maxWeight((1024 * 320).toLong()) { _, v -> v.size }.expireAfterAccess(20, TimeUnit.MINUTES)
			}

	override fun getRequestKeysHashes(): Set<ByteString> {
			// A non-null user id goes through the cache. The !! throws if the cache returns null
			// for that id.
			return if (request.currentUserRefId != null) getKeysHashes(request.currentUserRefId)!! else getAnonymousRequestKeys(request.principal)
		}

	override fun getKeyHeaders(userId: UUID, kinds: IAccessKeysProvider.AccessKeyKinds): ImmutableCollection<IAccessKeysProvider.IAccessKeyHeader> =
			accessKeysByUserRepository.getUserKeyHeaders(userId, kinds)

	internal fun getKeysHashes(userId: UUID): Set<ByteString>? {
		// On a miss, the loader reads the user's hashes from the repository and caches them under
		// userId.
		return cache.get (userId, { getUserRequestKeys(userId) })
	}

	/**
	 * Drops the cached sets for these users, so their next getKeysHashes call reads the repository
	 * again.
	 */
	fun invalidateCache(users: Collection<UUID>) {
		cache.invalidate(users)
	}

	private fun getUserRequestKeys(userId: UUID): Set<ByteString> {
		return accessKeysByUserRepository.getUserKeysHashes(userId)
	}

	private fun getAnonymousRequestKeys(principal : IPrincipal): Set<ByteString> {
		// Without a user, the system principal gets no keys and fails; any other principal falls
		// through to the everyone key.
		if (principal == BuiltinPrincipals.system()) {
			throw IllegalStateException("Keys request for system")
		}
		return ImmutableSet.of(commonAccessKeysProvider.everyoneAccessKey.hash)
	}
}
