/*
 * Builds access-key headers for the everyone, all-authenticated, admin and per-user keys, each
 * pairing a hash with its predefined key type. Hashes come from the process-wide
 * CommonAccessKeyHashesCache. The request-scoped access-key manager is called through the lambdas
 * only on a cache miss. The first request to compute a given hash therefore supplies it to every
 * later request in the process.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider
import com.e1c.g5rt.appengine.accesskeys.common.predefined.UserAccessKeyConstants
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForAdminObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForAuthenticatedObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForEveryoneObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.UserAccessKeyObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.users.common.UserRef
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType
import java.util.UUID
import javax.inject.Inject

@RequestScope
class CommonAccessKeysProvider @Inject constructor(
    private val hashesCache: CommonAccessKeyHashesCache,
    private val accessKeyManager: IAccessKeyManager,
    private val referenceFactory: IObjectReferenceFactory
) : ICommonAccessKeysProvider {

    /**
     * A getter, so each access builds a new header object, though the hash inside is cached.
     */
    override val everyoneAccessKey: IAccessKeysProvider.IAccessKeyHeader get() {
        return IAccessKeysProvider.AccessKeyHeader(
            hashesCache.getEveryoneAccessKeyHash { accessKeyManager.getKeyHashUnchecked(AccessKeyForEveryoneObjectG5ProjectType.INSTANCE, emptyMap()) },
            AccessKeyForEveryoneObjectG5ProjectType.INSTANCE)
    }

    override val allAuthenticatedAccessKey: IAccessKeysProvider.IAccessKeyHeader get() {
        return IAccessKeysProvider.AccessKeyHeader(
            hashesCache.getAllAuthenticatedAccessKeyHash { accessKeyManager.getKeyHashUnchecked(AccessKeyForAuthenticatedObjectG5ProjectType.INSTANCE, emptyMap()) },
            AccessKeyForAuthenticatedObjectG5ProjectType.INSTANCE)
    }

    override fun getUserAccessKey(userId: UUID): IAccessKeysProvider.IAccessKeyHeader {
        // The user reference is created on every call, even when the hash is already cached and
        // the lambda below never runs.
        val user = referenceFactory.createReference(UsersReferenceG5ProjectType.INSTANCE, userId) as UserRef
        return IAccessKeysProvider.AccessKeyHeader(
            hashesCache.getUserAccessKeyHash(userId) {
                // The user reference is the only key parameter, so the cached hash depends on
                // userId alone.
                accessKeyManager.getKeyHashUnchecked(UserAccessKeyObjectG5ProjectType.INSTANCE,
                    mapOf(UserAccessKeyConstants.USER_PARAM_UUID to user))
            },
            UserAccessKeyObjectG5ProjectType.INSTANCE)
    }

    override val adminAccessKey: IAccessKeysProvider.IAccessKeyHeader get() {
        return IAccessKeysProvider.AccessKeyHeader(
            hashesCache.getAdminAccessKeyHash { accessKeyManager.getKeyHashUnchecked(AccessKeyForAdminObjectG5ProjectType.INSTANCE, emptyMap()) },
            AccessKeyForAdminObjectG5ProjectType.INSTANCE)
    }
}
