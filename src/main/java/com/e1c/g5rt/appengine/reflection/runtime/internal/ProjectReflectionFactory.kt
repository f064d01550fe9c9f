/*
 * Builds the reflection description of a whole project, but only when the requested element kind
 * is PROJECT; every other kind gets null. The identifier comes from the project metadata, which is
 * looked up through the injected provider. The name and qualified names come straight from the
 * type. A new instance is made per request scope.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ITypeGenInfoForProjectDescription
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactoryPart
import com.e1c.g5rt.appengine.reflection.runtime.ProjectElementReflection
import com.e1c.g5rt.appengine.reflection.runtime.ReflectionUtils
import javax.inject.Inject

@RequestScope
class ProjectReflectionFactory @Inject constructor(private val metadataProvider: IRtMetadataProvider) :
    IProjectElementsReflectionFactoryPart {

    override fun reflect(type: IG5ProjectType, kind: ProjectElementKindG5Enum): IProjectElementDescription? {
        // Enum constants are singletons, so the identity check matches only the PROJECT constant.
        if (kind === ProjectElementKindG5Enum.PROJECT) {
            val typeInfo: ITypeGenInfoForProjectDescription = ReflectionUtils.getProjectMetadata(metadataProvider, type)
            // The element's short name and its full QNames are both taken from the same type.
            return ProjectElementReflection(type.getQNames().getName(), typeInfo.id(), kind, type.getQNames())
        }
        // Returning null tells the caller that this kind is not handled here.
        return null
    }
}
