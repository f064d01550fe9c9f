/*
 * Holds the access-control work requested during one request scope and performs it in batches when
 * recompute() is called. Thirteen ordered queues are each filled by one add method and emptied by
 * drain(). Each batch goes to IAccessDescriptorsRecomputeService, AccessDescriptorsStorage or
 * AccessKeysByUserRecomputeService. Entity, reference, compute data and filter work is grouped by
 * project type, so the manager that IAccessControlManagersProvider gives for each type gets one
 * call per kind. Apart from the queues, the only shared state is the recomputing flag.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlComputeQueue
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManagersProvider
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders.UserReferenceOrObjectListHolder
import com.e1c.g5rt.appengine.core.entity.common.FakePermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.IEntity
import com.e1c.g5rt.appengine.core.entity.common.IEntityWithPermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager
import com.e1c.g5rt.appengine.core.users.common.UserRef
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception
import com.e1c.g5rt.utils.common.Term
import dagger.Lazy
import javax.inject.Inject

/**
 * The access-control work of a deferred computation context. The strategies and the access keys
 * service queue their events here instead of computing them; recompute(), called by the
 * RecomputationTrigger before its transaction commits, runs the queued work once, in the order it
 * was queued within each kind: access descriptors first, then the keys of users and the access
 * privileges, so that keys written for new descriptors are handed to users in the same pass.
 * Work queued while recompute() runs is taken in a further pass; a recompute() called from inside
 * another one is refused.
 */
@RequestScope
class AccessControlComputeQueue @Inject constructor(
    private val recomputeService: Lazy<IAccessDescriptorsRecomputeService>,
    private val accessKeysByUserManager: Lazy<AccessKeysByUserRecomputeService>,
    accessKeysManager: Lazy<IAccessKeyManager>,
    private val accessControlManagersProvider: IAccessControlManagersProvider,
    request: IRuntimeRequest,
    transactionManager: ITransactionManager,
    private val descriptorsStorage: AccessDescriptorsStorage
) : IAccessControlComputeQueue {

    /**
     * Ordered sets keep first-queued order and drop repeats, so an item queued twice in one round
     * is handled once; a repeat is decided by the element type's own equals().
     */
    private val entitiesToCompute = LinkedHashSet<IEntity>()
    private val managersToRecompute = LinkedHashSet<IAccessControlManager>()
    private val managersToRecomputeForEntities = LinkedHashSet<IAccessControlManager>()
    private val entitiesToRecompute = LinkedHashSet<IEntity>()
    private val referencesToRecompute = LinkedHashSet<G5EntityReference>()
    /**
     * Keyed by target type so that one recompute call per type takes all of its compute data; the
     * inner LinkedHashSet drops repeated data within a type.
     */
    private val permissionsComputeDataToRecompute = LinkedHashMap<IG5ProjectType, MutableSet<PermissionsComputeData>>()
    private val filtersToRecompute = LinkedHashMap<IG5ProjectType, MutableList<Map<Term, Any?>>>()

    private val accessKeysForAllUsers = LinkedHashSet<AccessKey>()
    /**
     * A list of pairs, so one key queued with several user holders keeps every pair, in order, and
     * each pair becomes its own call in recomputeKeys.
     */
    private val accessKeysForUsers = ArrayList<Pair<AccessKey, UserReferenceOrObjectListHolder>>()
    private val accessPrivileges = LinkedHashSet<AccessKey>()
    private val users = LinkedHashSet<UserRef>()
    /**
     * Each triple is a key type, its user holder or null, and filter values; an empty filter map
     * selects the unfiltered recompute in recomputeKeys.
     */
    private val accessKeyTypes = ArrayList<Triple<AccessKeyObjectG5ProjectType, UserReferenceOrObjectListHolder?, Map<Term, Any?>>>()
    private val accessPrivilegeTypes = LinkedHashSet<AccessKeyObjectG5ProjectType>()

    private var recomputing = false

    /**
     * A written entity: its descriptors are computed if it needs them and stored under its
     * permissions compute data.
     */
    fun addEntityToComputeFor(entity: IEntity) {
        entitiesToCompute.add(entity)
    }

    /**
     * The whole manager; with forEntities it is only the descriptors of all its entities.
     */
    @JvmOverloads
    fun addManagerToRecomputeFor(managerObject: IAccessControlManager, forEntities: Boolean = false) {
        if (forEntities) managersToRecomputeForEntities.add(managerObject) else managersToRecompute.add(managerObject)
    }

    fun addEntityToReComputeFor(entity: IEntity) {
        entitiesToRecompute.add(entity)
    }

    fun addReferenceToRecomputeFor(reference: G5EntityReference) {
        referencesToRecompute.add(reference)
    }

    fun addPermissionsComputeDataToRecomputeFor(targetType: IG5ProjectType, permissionsComputeData: PermissionsComputeData) {
        permissionsComputeDataToRecompute.getOrPut(targetType) { LinkedHashSet() }.add(permissionsComputeData)
    }

    fun addFilterToRecomputeBy(targetType: IG5ProjectType, permissionsComputeDataFilterParametersValues: Map<Term, *>) {
        // The caller's map is copied into a LinkedHashMap, so later changes to it do not reach the
        // queued filter, and the copy has the Map<Term, Any?> type the queue holds.
        filtersToRecompute.getOrPut(targetType) { ArrayList() }.add(LinkedHashMap(permissionsComputeDataFilterParametersValues))
    }

    /**
     * With users null the key is computed for every user that may hold it.
     */
    fun addAccessKey(key: AccessKey, users: UserReferenceOrObjectListHolder?) {
        if (users == null) accessKeysForAllUsers.add(key) else accessKeysForUsers.add(Pair(key, users))
    }

    fun addAccessPrivilege(privilege: AccessKey) {
        accessPrivileges.add(privilege)
    }

    fun addUser(user: UserRef) {
        users.add(user)
    }

    fun addAccessKeyType(
        accessKeyType: AccessKeyObjectG5ProjectType,
        users: UserReferenceOrObjectListHolder?,
        accessKeyFilterParametersValues: Map<Term, Any?>
    ) {
        accessKeyTypes.add(Triple(accessKeyType, users, accessKeyFilterParametersValues))
    }

    fun addAccessPrivilegeType(privilegeType: AccessKeyObjectG5ProjectType) {
        accessPrivilegeTypes.add(privilegeType)
    }

    /**
     * True only when all thirteen queues are empty; recompute() loops on it, so a queue added to
     * this class must also be checked here or its work stays queued.
     */
    private fun isEmpty(): Boolean =
        entitiesToCompute.isEmpty() && managersToRecompute.isEmpty() && managersToRecomputeForEntities.isEmpty()
            && entitiesToRecompute.isEmpty() && referencesToRecompute.isEmpty()
            && permissionsComputeDataToRecompute.isEmpty() && filtersToRecompute.isEmpty()
            && accessKeysForAllUsers.isEmpty() && accessKeysForUsers.isEmpty() && accessPrivileges.isEmpty()
            && users.isEmpty() && accessKeyTypes.isEmpty() && accessPrivilegeTypes.isEmpty()

    override fun recompute() {
        // A recompute() reached from a service called during a pass would start a nested pass over
        // queues being drained; the flag turns it into an IllegalStateG5Exception.
        if (recomputing) {
            throw IllegalStateG5Exception(
                IMessageList.messages.access_permissions_recompute_leads_to_another_access_permissions_recompute()
            )
        }
        recomputing = true
        try {
            // Each round drains only what is queued at its start. Example: round 1 drains two
            // entities, and a key is queued while they are stored; isEmpty() is then false, so
            // round 2 takes the key, and the loop ends after a round that queues nothing new.
            while (!isEmpty()) {
                recomputeDescriptors()
                recomputeKeys()
            }
        } finally {
            // Clearing the flag in finally lets a later recompute() in the same request run even
            // after a pass throws; queues not yet drained keep their items.
            recomputing = false
        }
    }

    private fun recomputeDescriptors() {
        for (manager in drain(managersToRecompute)) {
            recomputeService.get().recomputeAndStore(manager)
        }
        for (manager in drain(managersToRecomputeForEntities)) {
            recomputeService.get().recomputeAndStoreForEntities(manager, null)
        }
        // Grouped by the entity's g5Type; the cast needs that type to be an IG5ProjectType, or it
        // throws ClassCastException.
        for ((type, entities) in drain(entitiesToCompute).groupBy { it.g5Type as IG5ProjectType }) {
            val manager = getManager(type)
            val descriptors = LinkedHashMap<PermissionsComputeData, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>>()
            for (entity in entities) {
                // An entity without compute data is keyed under the shared fake instance, and
                // since the map is keyed by compute data, a later entity with equal data replaces
                // the earlier one's descriptors.
                val permissionsComputeData = (entity as IEntityWithPermissionsComputeData).getPermissionsComputeData()
                    ?: FakePermissionsComputeData.FAKE_PERMISSIONS_COMPUTE_DATA_INSTANCE
                // A null result still stores an entry with an empty list, so the compute data is
                // written with no descriptors.
                descriptors[permissionsComputeData] = recomputeService.get().computeForEntityIfNeeded(manager, entity)?.toList() ?: listOf()
            }
            descriptorsStorage.storeAccessDescriptors(type, descriptors, false)
        }
        for ((type, entities) in drain(entitiesToRecompute).groupBy { it.g5Type as IG5ProjectType }) {
            recomputeService.get().recomputeAndStoreForEntities(getManager(type), entities)
        }
        for ((type, references) in drain(referencesToRecompute).groupBy { it.entityType as IG5ProjectType }) {
            recomputeService.get().recomputeAndStoreForEntitiesByReferences(getManager(type), references)
        }
        for ((type, permissionsComputeData) in drain(permissionsComputeDataToRecompute)) {
            recomputeService.get().recomputeAndStoreByPermissionsComputeData(getManager(type), permissionsComputeData.toList())
        }
        for ((type, filters) in drain(filtersToRecompute)) {
            recomputeService.get().recomputeAndStoreForObjectsWithFilters(getManager(type), filters)
        }
    }

    private fun recomputeKeys() {
        // Key work follows descriptor work in the same round: keys for all users, per-holder keys,
        // key types, queued users, privilege types, then single privileges.
        for (key in drain(accessKeysForAllUsers)) {
            accessKeysByUserManager.get().computeAndStoreUsersWithAccessKey(key)
        }
        for ((key, keyUsers) in drain(accessKeysForUsers)) {
            // One call per pair, with a one-element key list and the key's own g5Type as the key
            // type.
            accessKeysByUserManager.get().recomputeAccessKeyForUsers(keyUsers, key.g5Type, listOf(key), true)
        }
        for ((type, typeUsers, filter) in drain(accessKeyTypes)) {
            // An empty filter map chooses the call without a filter; any entry chooses the
            // filtered call, which gets the map as it was queued.
            if (filter.isEmpty()) {
                accessKeysByUserManager.get().recomputeAccessKeysForUsers(typeUsers, type, true)
            } else {
                accessKeysByUserManager.get().recomputeAccessKeysForUsersWithFilter(typeUsers, type, filter, true)
            }
        }
        // All queued users go into one holder and one call, unlike keys, which get a call each;
        // with no queued users the call is skipped.
        val queuedUsers = drain(users)
        if (queuedUsers.isNotEmpty()) {
            accessKeysByUserManager.get().recomputeAllAccessKeysForUsers(UserReferenceOrObjectListHolder.createFromUserReferenceList(queuedUsers), false)
        }
        for (privilegeType in drain(accessPrivilegeTypes)) {
            accessKeysByUserManager.get().recomputeAccessPrivileges(privilegeType, null)
        }
        for (privilege in drain(accessPrivileges)) {
            accessKeysByUserManager.get().computeAndStoreAccessPrivilege(privilege)
        }
    }

    /**
     * checkNotNull throws IllegalStateException naming the type when the provider has no manager
     * for it, which ends the round at that batch.
     */
    private fun getManager(type: IG5ProjectType): IAccessControlManager =
        checkNotNull(accessControlManagersProvider.getManager(type)) { "No access control manager for $type" }

    /**
     * Snapshot, then clear: adds made while the snapshot is processed land in the emptied queue
     * for the next round instead of in the collection being iterated, which would throw
     * ConcurrentModificationException.
     */
    private fun <T> drain(queue: MutableCollection<T>): List<T> {
        val items = queue.toList()
        queue.clear()
        return items
    }

    private fun <K, V> drain(queue: MutableMap<K, V>): Map<K, V> {
        // Same for maps; the copy keeps key order. The inner sets and lists move to the snapshot,
        // so new adds for a type create fresh ones through getOrPut.
        val items = LinkedHashMap(queue)
        queue.clear()
        return items
    }
}
