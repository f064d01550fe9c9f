/*
 * Caches access-key hashes for the life of the process: three single values for the fixed
 * everyone, all-authenticated and admin keys, plus a per-user map. Callers supply the hash
 * computation as a lambda, which runs only when the value is absent.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.bytes.ByteString
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import java.util.UUID
import java.util.concurrent.ExecutionException
import javax.inject.Inject

@ProcessScope
class CommonAccessKeyHashesCache @Inject constructor() {

    /**
     * No size limit or expiry is configured, so an entry stays until the cache instance itself is
     * discarded.
     */
    private val userAccessKeyHashes: Cache<UUID, ByteString> = CacheBuilder.newBuilder().build()

    /**
     * Volatile so the unlocked first read in each getter sees a hash fully published by another
     * thread.
     */
    @Volatile
    private var everyoneAccessKeyHash: ByteString? = null
    @Volatile
    private var allAuthenticatedAccessKeyHash: ByteString? = null
    @Volatile
    private var adminAccessKeyHash: ByteString? = null

    fun getEveryoneAccessKeyHash(hashGetter: () -> ByteString): ByteString {
        everyoneAccessKeyHash?.let {
            return it
        }
        // Double-checked locking. All three getters lock the same monitor, so a slow hashGetter
        // for one key also blocks first loads of the other two. If hashGetter throws, the field
        // stays null and the next call retries.
        synchronized(this) {
            everyoneAccessKeyHash?.let {
                return it
            }
            everyoneAccessKeyHash = hashGetter()
            return everyoneAccessKeyHash!!
        }
    }

    fun getAllAuthenticatedAccessKeyHash(hashGetter: () -> ByteString): ByteString {
        allAuthenticatedAccessKeyHash?.let {
            return it
        }
        synchronized(this) {
            allAuthenticatedAccessKeyHash?.let {
                return it
            }
            allAuthenticatedAccessKeyHash = hashGetter()
            return allAuthenticatedAccessKeyHash!!
        }
    }

    fun getAdminAccessKeyHash(hashGetter: () -> ByteString): ByteString {
        adminAccessKeyHash?.let {
            return it
        }
        synchronized(this) {
            adminAccessKeyHash?.let {
                return it
            }
            adminAccessKeyHash = hashGetter()
            return adminAccessKeyHash!!
        }
    }

    fun getUserAccessKeyHash(userId: UUID, hashGetter: () -> ByteString): ByteString {
        try {
            // Guava runs hashGetter at most once per absent userId, even with concurrent callers.
            // Failures come wrapped in ExecutionException.
            return userAccessKeyHashes.get(userId, hashGetter)
        } catch (e: ExecutionException) {
            throw RuntimeException(e)
        }
    }
}
