/*
 * Defers access-descriptor work by turning each strategy callback into an entry in the injected
 * AccessControlComputeQueue, so nothing is computed when the callback runs. Entity writes,
 * per-entity, per-reference, per-compute-data and filter requests each map to their own queue
 * method. A null list widens the request to the whole manager, with the flag set to true. Nothing
 * here reads the queue back, so whatever processes the queue decides the order of computation. The
 * one operation that must return descriptors at once is refused with an exception.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.IEntity
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception
import com.e1c.g5rt.utils.common.Term
import javax.inject.Inject

// следует использовать только на этапе обновления приложения.
// вычисления прав сразу не выполняются, а ставятся в очередь computeQueue
class OnApplicationUpdateComputationStrategy @Inject constructor(private val computeQueue: AccessControlComputeQueue)
    : IAccessDescriptorsComputationStrategy
{
    // Only the entity is queued. The privilege and the permissionsNeedToBeComputed flag are not
    // used, so no access check is made at write time on this path.
    override fun onEntityWrite(
        entity: IEntity,
        privilege: IPrivilege,
        permissionsNeedToBeComputed : Boolean
    ) {
        computeQueue.addEntityToComputeFor(entity)
    }

    // The manager is queued without the second argument, unlike the null-list branches below,
    // which pass true.
    override fun onRecomputeGlobal(managerObject: IAccessControlManager) {
        computeQueue.addManagerToRecomputeFor(managerObject);
    }

    override fun onRecomputeForEntities(managerObject: IAccessControlManager, entities: List<IEntity>?) {
        if (entities === null){
            computeQueue.addManagerToRecomputeFor(managerObject, true);
        } else {
            entities.forEach{computeQueue.addEntityToReComputeFor(it)}
        }
    }

    override  fun onRecomputeForEntitiesByReferences(
        managerObject: IAccessControlManager,
        references: List<G5EntityReference>?)
    {
        if (references === null){
            computeQueue.addManagerToRecomputeFor(managerObject, true);
        } else {
            references.forEach{computeQueue.addReferenceToRecomputeFor(it)}
        }
    }

    override fun onRecomputeByPermissionsComputeData(managerObject: IAccessControlManager, permissionsComputeData: List<PermissionsComputeData>?) {
        if (permissionsComputeData === null){
            computeQueue.addManagerToRecomputeFor(managerObject, true);
        } else {
            // The target type is read once from the manager and paired with each compute-data
            // item, because the queue entry needs the type alongside the data.
            val targetType = managerObject.targetType
            permissionsComputeData.forEach{computeQueue.addPermissionsComputeDataToRecomputeFor(targetType, it)}
        }
    }

    override fun onRecomputeForObjectsByFilter(
        managerObject: IAccessControlManager,
        permissionsComputeDataFilterParametersValues: Map<Term, *>
    ) {
        computeQueue.addFilterToRecomputeBy(managerObject.targetType, permissionsComputeDataFilterParametersValues);
    }

    override fun computePermissionsByPermissionsComputeDataOnlyWithHandler(
        permissionsComputeData: PermissionsComputeData
    ): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {
        // This always throws, because descriptors cannot be returned right away while computation
        // is deferred.
        throw IllegalStateG5Exception(IMessageList.messages
            .compute_access_permissions_in_handler_compute_access_permissions_for_objects_is_not_available_in_deferred_computation(
            ))
    }
}
