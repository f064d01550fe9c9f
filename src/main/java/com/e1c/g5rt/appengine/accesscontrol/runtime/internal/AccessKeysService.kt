/*
 * Sends access-key and access-privilege recomputation requests either to a compute queue or
 * straight to the recompute service. Each method branches on deferredMode. In deferred mode the
 * work is only queued. Otherwise the matching method of AccessKeysByUserRecomputeService runs at
 * once, on the calling thread. The three user-bound recompute methods return early for an
 * explicitly empty user holder, before any queueing.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.DeferredDescriptorsComputationContext
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders.UserReferenceOrObjectListHolder
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.runtime.api.UserHandlersMode
import com.e1c.g5rt.appengine.core.users.common.UserRef
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.Term
import javax.inject.Inject

/**
 * Request-scoped, so each request gets its own instance and its own captured user-handlers mode.
 */
@RequestScope
class AccessKeysService @Inject constructor(
    private val computeQueue: AccessControlComputeQueue,
    private val computeService: AccessKeysByUserRecomputeService,
    private val contextsService: ISystemContextsService,
    request: IRuntimeRequest
) : IAccessKeysService {
    /**
     * Read once at construction, while the deferred-context check in deferredMode runs again on
     * every call. A context opened mid-request still switches later calls to queueing.
     */
    private val userHandlersMode: UserHandlersMode = request.getUserHandlersMode()

    // Computation is queued instead of run immediately when user handlers are disabled
    // or a deferred computation context is active.
    private fun deferredMode(): Boolean {
        return userHandlersMode == UserHandlersMode.DISABLED
                || contextsService.exists(DeferredDescriptorsComputationContext::class.java)
    }

    internal fun computeAndStoreAccessKey(key: AccessKey) {
        // Only key types are accepted here; a privilege type fails with IllegalArgumentException
        // before anything is queued or computed.
        require(key.getG5Type().isKey())
        if (deferredMode()) {
            // A null user holder is queued here, whereas recomputeAccessKeyForUsers queues the
            // same key together with its caller's holder.
            computeQueue.addAccessKey(key, null)
        } else {
            computeService.computeAndStoreUsersWithAccessKey(key)
        }
    }

    internal fun computeAndStoreAccessPrivilege(privilege: AccessKey) {
        // The mirror of computeAndStoreAccessKey: rejects key types, so keys and privileges never
        // share a path.
        require(!privilege.getG5Type().isKey())
        if (deferredMode()) {
            computeQueue.addAccessPrivilege(privilege)
        } else {
            computeService.computeAndStoreAccessPrivilege(privilege)
        }
    }

    internal fun computeAndStoreKeysForUser(user: UserRef, onlyStd: Boolean) {
        // The queued entry holds only the user, so onlyStd affects only the immediate branch.
        if (deferredMode()) {
            computeQueue.addUser(user)
        } else {
            if (onlyStd)
                computeService.recomputeStdAccessKeysForUser(user)
            else
                computeService.recomputeAllAccessKeysForUsers(UserReferenceOrObjectListHolder.createFromUserReferenceList(listOf(user)), false)
        }
    }

    override fun recomputeAccessKeysForUsers(users: UserReferenceOrObjectListHolder?, accessKeyType: IG5Type) {
        // Only a non-null empty holder short-circuits; null is not treated as empty and is passed
        // on unchanged to the queue or service.
        if (users != null && users.isEmpty) {
            return
        }
        if (deferredMode()) {
            // Uses an empty filter map, which is what separates this from the filtered variant
            // below, which shares the same queue call. The cast throws ClassCastException for any
            // other IG5Type.
            computeQueue.addAccessKeyType(accessKeyType as AccessKeyObjectG5ProjectType, users, emptyMap())
        } else {
            computeService.recomputeAccessKeysForUsers(users, accessKeyType, true)
        }
    }

    override fun recomputeAccessKeysForUsersWithFilter(users: UserReferenceOrObjectListHolder?, accessKeyType: IG5Type,
                                                       accessKeyFilterParametersValues: Map<Term, Any>) {
        if (users != null && users.isEmpty) {
            return
        }
        if (deferredMode()) {
            computeQueue.addAccessKeyType(accessKeyType as AccessKeyObjectG5ProjectType, users, accessKeyFilterParametersValues)
        } else {
            computeService.recomputeAccessKeysForUsersWithFilter(users, accessKeyType, accessKeyFilterParametersValues, true)
        }
    }

    override fun recomputeAccessKeyForUsers(users: UserReferenceOrObjectListHolder?, accessKeyType: IG5Type, key: IAccessKey) {
        if (users != null && users.isEmpty) {
            return
        }
        if (deferredMode()) {
            // The cast requires the concrete AccessKey implementation. The immediate branch
            // instead passes the interface value in a one-element list.
            computeQueue.addAccessKey(key as AccessKey, users)
        } else {
            computeService.recomputeAccessKeyForUsers(users, accessKeyType, listOf(key), true)
        }
    }

    override fun recomputeAccessPrivileges(privilegeType: IG5Type) {
        if (deferredMode()) {
            computeQueue.addAccessPrivilegeType(privilegeType as AccessKeyObjectG5ProjectType)
        } else {
            // Both branches cast, so a wrong privilege type fails the same way whether or not
            // computation is deferred.
            computeService.recomputeAccessPrivileges(privilegeType as AccessKeyObjectG5ProjectType, null)
        }
    }

    override fun recomputeAccessPrivilege(privilegeType: IG5Type, privilege: IAccessKey) {
        if (deferredMode()) {
            computeQueue.addAccessPrivilege(privilege as AccessKey)
        } else {
            computeService.recomputeAccessPrivileges(privilegeType as AccessKeyObjectG5ProjectType, listOf(privilege))
        }
    }
}
