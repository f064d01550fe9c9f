/*
 * Computes and stores access descriptors in the calling thread instead of queueing them. On an
 * entity write it either computes fresh descriptors through the recompute service and checks the
 * privilege against them, or checks the privilege against the data already held. It then stores
 * the resulting descriptors, keyed by the entity's permissions compute data. The recompute
 * callbacks pass their arguments straight to the recompute service, which does both the computing
 * and the storing. AccessControlService and the recompute service are injected as dagger Lazy and
 * are resolved with get() only inside a call.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManager
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManagersProvider
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.entity.common.FakePermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.IEntity
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.IEntityWithPermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.runtime.G5Record
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.utils.common.Term
import dagger.Lazy
import javax.inject.Inject

class SyncComputationStrategy @Inject constructor(
    private val accessServiceGetter: Lazy<AccessControlService>,
    private val accessKeyManager: AccessKeyManager,
    private val descriptorsStorage: AccessDescriptorsStorage,
    private val accessManagersProvider: IAccessControlManagersProvider,
    private val recomputeService: Lazy<IAccessDescriptorsRecomputeService>
)
    : IAccessDescriptorsComputationStrategy
{

    override fun onEntityWrite(
        entity: IEntity,
        privilege: IPrivilege,
        permissionsNeedToBeComputed : Boolean
    ) {
        // Every entity written here must have an access control manager for its type, and the
        // casts below assume it implements IEntityWithPermissionsComputeData. If either is
        // missing, an exception is thrown before anything is stored.
        val manager = accessManagersProvider.getManager(entity.g5Type as IG5ProjectType)
            ?: throw IllegalStateException("Required value was null.")
        val accessService = accessServiceGetter.get()
        // Null means no descriptors were computed, and that decides which of the two access checks
        // runs below.
        var descriptors:List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>? = null;
        val rlsIsNotEnabled = !entity.g5Type.isRlsEnabled()
        var permissionsComputeData = (entity as IEntityWithPermissionsComputeData).getPermissionsComputeData();
        // Asking for computation on a type without RLS is treated as an illegal state and throws.
        if (permissionsNeedToBeComputed){
            if (rlsIsNotEnabled){
                throw RuntimeException("Should not be here.")
            } else {
                // Computation runs with security checks suspended, and use closes the returned
                // handle even if the computation throws. A null result from
                // computeForEntityIfNeeded leaves descriptors null, which sends the write to the
                // stored-data check.
                descriptors = accessService.skipSecurityChecks().use{
                        _ -> recomputeService.get().computeForEntityIfNeeded(manager,entity)?.toList()
                }
            }
        }

        if (descriptors !== null){
            // Keys referenced by the new descriptors are written first, and then the privilege is
            // checked against those same descriptors.
            accessKeyManager.writeIfNeeded(descriptors
                .flatMap{d -> d.keys});
            if (!accessService.isPrivilegeGrantedByCreatedDescriptors(
                (entity as IEntityWithPermissionsComputeData).g5Type as IG5ProjectType, descriptors, privilege))
            {
                accessService.throwAccessDeniedExceptionForObject(
                    (entity as IEntityWithPermissionsComputeData).g5Type, privilege)
            }
        } else {
            // Records are identified by their record key and other entities by reference(). The
            // privilege is then checked against the compute data the entity already holds.
            val reference : G5EntityReference = (if (entity is G5Record)  (entity as G5Record).recordKey else entity.reference()) as G5EntityReference;

            if (!(accessService.isPrivilegeGranted(reference, permissionsComputeData, privilege))){
                accessService.throwAccessDeniedExceptionForObject(
                    (entity as IEntityWithPermissionsComputeData).g5Type, privilege)
            }
            // The check passed, so an empty descriptor list is stored for this compute data.
            descriptors = listOf<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>()
        }
        // Entities without compute data are stored under the shared fake instance, so the map key
        // is never null.
        if(permissionsComputeData === null){
            permissionsComputeData = FakePermissionsComputeData.FAKE_PERMISSIONS_COMPUTE_DATA_INSTANCE;
        }
        // Each write stores exactly one entry, mapping the compute data to its descriptors.
        descriptorsStorage.storeAccessDescriptors(
            (entity as IEntityWithPermissionsComputeData).getG5Type() as IG5ProjectType,
            mapOf(permissionsComputeData to descriptors), false
        )
    }

    // The recompute callbacks run synchronously and hand both computing and storing to the
    // recompute service, passing null lists through unchanged.
    override fun onRecomputeGlobal(managerObject: IAccessControlManager) {
        recomputeService.get().recomputeAndStore(managerObject)
    }

    override fun onRecomputeForEntities(managerObject: IAccessControlManager, entities: List<IEntity>?) {
        recomputeService.get().recomputeAndStoreForEntities(managerObject, entities)
    }

    override fun onRecomputeForEntitiesByReferences(
        managerObject: IAccessControlManager,
        references: List<G5EntityReference>?
    ) {
        recomputeService.get().recomputeAndStoreForEntitiesByReferences(managerObject, references)
    }

    override fun onRecomputeByPermissionsComputeData(
        managerObject: IAccessControlManager,
        permissionsComputeData: List<PermissionsComputeData>?
    ) {
        recomputeService.get().recomputeAndStoreByPermissionsComputeData(managerObject, permissionsComputeData)
    }

    override fun onRecomputeForObjectsByFilter(
        managerObject: IAccessControlManager,
        permissionsComputeDataFilterParametersValues: Map<Term, *>
    ) {
        recomputeService.get().recomputeAndStoreForObjectsWithFilter(managerObject, permissionsComputeDataFilterParametersValues)
    }

    override
    fun computePermissionsByPermissionsComputeDataOnlyWithHandler(
        permissionsComputeData: PermissionsComputeData
    ): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {

        // For a type without RLS this returns an empty list before any manager lookup or
        // computation takes place.
        val entityType = (permissionsComputeData.g5Type.typePack as IEntityTypePackBase).entityType;
        if(!entityType.isRlsEnabled()){
            return listOf<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>()
        }
        val manager = accessManagersProvider.getManager(entityType as IG5ProjectType)
            ?: throw IllegalStateException("Required value was null.")
        val accessService = accessServiceGetter.get()
        // The handler-only computation runs with security checks suspended, and its result is cast
        // to the descriptor list type.
        val descriptors = accessService.skipSecurityChecks().use{
                _ -> recomputeService.get().computePermissionsByPermissionsComputeDataOnlyWithHandler(manager, permissionsComputeData)
                    as List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>
        }
        return descriptors
    }
}
