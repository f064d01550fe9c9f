/*
 * Supplies system-privilege access-control data to runtime metadata collection, but only for
 * application projects. In the collect phase it builds an AccessControlInfo for
 * SystemPrivilegeFakeG5ProjectType. It then passes that info, with the same collect-time services,
 * to the injected IAccessControlRtMetadataProducer, which does the actual collection. The produce
 * phase does nothing here.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.accesscontrol.common.MechanismPrivilegeComputeForDescription
import com.e1c.g5rt.appengine.core.accesscontrol.common.SystemPrivilegeFakeG5ProjectType
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.AccessControlInfo
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.types.utils.ProjectKind
import com.google.common.collect.ImmutableMap
import javax.inject.Inject

@ProcessScope
class SystemPrivilegeRtMetadataProducer @Inject constructor(
        private val accessControlMetadataProducer: IAccessControlRtMetadataProducer
) : IProjectRtMetadataProducer {

    override fun getKey(): String = "SystemPrivilegeMdProducer"

    /**
     * Intentionally empty: this producer does all of its work in collectMetadata, through the
     * delegate.
     */
    override fun produceMetadata(path: RtMetadataPath, project: ProjectDescriptor, services: IProduceTimeServices) {
        // do nothing
    }

    override fun collectMetadata(project: ProjectDescriptor, services: ICollectTimeServices) {
        // Libraries and any other project kind get no system-privilege metadata, and the delegate
        // is never called for them.
        if (project.getProjectKind() != ProjectKind.APPLICATION) {
            return
        }

        // Covers every element QName of the system-privilege type and passes an empty map.
        // Permissions are marked as computed, using the system access-permissions term and the
        // SYSTEM mechanism.
        val accessControlInfo = AccessControlInfo.createAccessControlInfo(
                SystemPrivilegeFakeG5ProjectType.INSTANCE,
                SystemPrivilegeFakeG5ProjectType.INSTANCE.getElementQNames(),
                ImmutableMap.of(),
                AccessControl.PERMISSIONS_COMPUTED,
                AccessControlCommonConstants.COMPUTE_SYSTEM_ACCESS_PERMISSIONS_NAME_TERM,
                MechanismPrivilegeComputeForDescription.SYSTEM,
                services
        )

        accessControlMetadataProducer.collectMetadata(accessControlInfo, services)
    }
}
