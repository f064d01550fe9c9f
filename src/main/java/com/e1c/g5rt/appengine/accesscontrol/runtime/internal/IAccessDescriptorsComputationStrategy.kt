/*
 * Defines the callbacks through which access control reports entity writes and recompute requests
 * to a computation strategy. Callers pick an implementation from DescriptorComputationStrategies
 * and call the same methods whichever one they get.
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

interface IAccessDescriptorsComputationStrategy {
    fun onEntityWrite(
        entity: IEntity, privilege: IPrivilege,
        permissionsNeedToBeComputed: Boolean
    )

    fun onRecomputeGlobal(managerObject: IAccessControlManager)

    /**
     * The nullable list parameters here and below let callers ask for a manager-wide recompute;
     * the deferred implementation treats null exactly that way.
     */
    fun onRecomputeForEntities(
        managerObject: IAccessControlManager,
        entities: List<IEntity>?
    )

    fun onRecomputeForEntitiesByReferences(
        managerObject: IAccessControlManager,
        references: List<G5EntityReference>?
    )

    fun onRecomputeByPermissionsComputeData(
        managerObject: IAccessControlManager,
        permissionsComputeData: List<PermissionsComputeData>?
    )

    /**
     * Takes filter parameter values keyed by Term instead of a list, so it has no null form.
     */
    fun onRecomputeForObjectsByFilter(
        managerObject: IAccessControlManager,
        permissionsComputeDataFilterParametersValues: Map<Term, *>
    )

    /**
     * The deferred implementation always throws this exception; the annotation makes the exception
     * visible to Java callers.
     */
    @Throws(IllegalStateG5Exception::class)
    fun computePermissionsByPermissionsComputeDataOnlyWithHandler(permissionsComputeData: PermissionsComputeData): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader?>>
}
