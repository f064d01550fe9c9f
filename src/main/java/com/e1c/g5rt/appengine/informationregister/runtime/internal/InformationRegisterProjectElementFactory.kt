/*
 * Supplies reflection descriptions for information register types as one part of the project
 * element factory. reflect returns null when the type's pack is not an information register pack.
 * Otherwise it builds a ProjectElementInformationRegister from the pack, the runtime entity
 * metadata found under the pack's entity type, and the view collector.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.informationregister.common.types.IInformationRegisterTypePack
import com.e1c.g5rt.appengine.reflection.runtime.IEntityViewCollector
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactoryPart

import javax.inject.Inject

class InformationRegisterProjectElementFactory @Inject constructor(
    private val mdProvider: IRtMetadataProvider,
    private val viewCollector: IEntityViewCollector
) : IProjectElementsReflectionFactoryPart {
    override fun reflect(type: IG5ProjectType, kind: ProjectElementKindG5Enum): IProjectElementDescription? {
        // The as? cast turns any other pack into null, so reflect returns null instead of
        // throwing.
        val types = type.typePack as? IInformationRegisterTypePack ?: return null

        return ProjectElementInformationRegister(
            types as INonObjectEntityTypePack,
            mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(types.entityType)),
            viewCollector
        )
    }
}
