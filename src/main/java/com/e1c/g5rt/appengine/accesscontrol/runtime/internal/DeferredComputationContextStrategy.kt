/*
 * Queues access-descriptor work in the request-scoped AccessControlComputeQueue instead of
 * computing it when a callback arrives. Each callback turns its arguments into one or more queue
 * additions. A null list widens the request to the whole manager, passing true as the extra flag,
 * while a non-null list queues its items one by one. Handler-based permission computation is
 * refused with an exception, because this strategy computes nothing it could return.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.IEntity
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception
import com.e1c.g5rt.utils.common.Term
import javax.inject.Inject

@RequestScope
class DeferredComputationContextStrategy @Inject constructor(
    private val computeQueue: AccessControlComputeQueue
) : IAccessDescriptorsComputationStrategy {

    /**
     * The privilege and permissionsNeedToBeComputed arguments are ignored: every written entity is
     * queued, whatever the flags say.
     */
    override fun onEntityWrite(
        entity: IEntity, privilege: IPrivilege,
        permissionsNeedToBeComputed: Boolean
    ) {
        computeQueue.addEntityToComputeFor(entity)
    }

    /**
     * Uses the one-argument overload, unlike the null-list branches below, which pass true.
     */
    override fun onRecomputeGlobal(managerObject: IAccessControlManager) {
        computeQueue.addManagerToRecomputeFor(managerObject)
    }

    override fun onRecomputeForEntities(
        managerObject: IAccessControlManager,
        entities: List<IEntity>?
    ) {
        // Null means no specific entities were given, so the whole manager is queued with the flag
        // set to true; an empty list queues nothing at all.
        if (entities == null) {
            computeQueue.addManagerToRecomputeFor(managerObject, true)
        } else entities.forEach { entity -> computeQueue.addEntityToReComputeFor(entity) }
    }

    override fun onRecomputeForEntitiesByReferences(
        managerObject: IAccessControlManager,
        references: List<G5EntityReference>?
    ) {
        // Same null rule as onRecomputeForEntities; each reference is queued separately, so
        // duplicates reach the queue as given.
        if (references == null) {
            computeQueue.addManagerToRecomputeFor(managerObject, true)
        } else references.forEach { reference -> computeQueue.addReferenceToRecomputeFor(reference) }
    }

    override fun onRecomputeByPermissionsComputeData(
        managerObject: IAccessControlManager,
        permissionsComputeData: List<PermissionsComputeData>?
    ) {
        if (permissionsComputeData == null) {
            computeQueue.addManagerToRecomputeFor(managerObject, true)
        } else {
            // Read once outside the loop; every PermissionsComputeData item is queued paired with
            // this same target type.
            val targetType = managerObject.targetType
            permissionsComputeData.forEach { pool ->
                computeQueue.addPermissionsComputeDataToRecomputeFor(targetType, pool)
            }
        }
    }

    override fun onRecomputeForObjectsByFilter(
        managerObject: IAccessControlManager,
        permissionsComputeDataFilterParametersValues: Map<Term, *>
    ) {
        // The filter map is handed on unchanged, keyed by the manager's target type; there is no
        // null branch because the map parameter is non-nullable.
        computeQueue.addFilterToRecomputeBy(
            managerObject.targetType,
            permissionsComputeDataFilterParametersValues
        )
    }

    /**
     * Always throws, so callers that need descriptors back cannot use this strategy.
     */
    override fun computePermissionsByPermissionsComputeDataOnlyWithHandler(permissionsComputeData: PermissionsComputeData): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader?>> {
        throw IllegalStateG5Exception(IMessageList.messages.compute_access_permissions_in_handler_compute_access_permissions_for_objects_is_not_available_in_deferred_computation())
    }
}
