/*
 * Lists access-control managers by reading each AccessSettings metadata object under the root
 * path. Settings whose privilege-compute mechanism is SYSTEM are skipped. Each remaining settings
 * path is resolved to a project type and then to a singleton manager. getManagers uses getManager
 * for each type, and mapNotNull drops types that have no manager type.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider
import com.e1c.g5rt.appengine.core.accesscontrol.common.MechanismPrivilegeComputeForDescription
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManagersProvider
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope

import javax.inject.Inject

@RequestScope
class AccessControlManagersProvider @Inject constructor(
    private val metadataProvider: IRtMetadataProvider,
    private val typeProvider: IProjectTypeProvider,
    private val infoProvider: IAccessControlInfoProvider,
    private val singletonsProvider: ISingletonsProvider
) : IAccessControlManagersProvider {

    override fun getManagers(): List<IAccessControlManager> {
        return metadataProvider.getChildObjects(AccessSettings.ROOT_PATH, AccessSettings::class.java)
            .filter {
                // Settings marked SYSTEM are filtered out before any type lookup, so they never
                // reach getManager.
                it.metadata.mechanismPrivilegeComputeForDescription() != MechanismPrivilegeComputeForDescription.SYSTEM
            }
            .mapNotNull {
                // The entity type id is read from the settings object's path. If no project type
                // has that id, error throws IllegalStateException and the whole listing fails
                // instead of skipping that entry.
                val entityTypeId = AccessSettings.getTypeFromPathId(it.path)
                val entityType =
                    typeProvider.findByIdentifier(entityTypeId)
                        ?: error("type with id $entityTypeId not found")
                // A null result means this type has no manager, and mapNotNull leaves it out of
                // the returned list.
                getManager(entityType)
            }
    }

    override fun getManager(targetType: IG5ProjectType): IAccessControlManager? {
        // If the info provider gives no manager type for the target, null is returned instead of
        // throwing.
        val managerType: IG5SingletonProjectType = infoProvider.getManagerType(targetType)
            ?: return null
        return singletonsProvider.getSingleton(managerType)
    }
}
