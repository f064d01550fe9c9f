/*
 * Defines the runtime metadata contract for one project element description: its identifier, kind
 * and full name. ReflectionMdPathUtil builds the root description path from this interface under
 * the base name "ProjElemDescr".
 */
package com.e1c.g5rt.appengine.core.reflection.common.rtmetadata

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.types.utils.QNames

import java.util.UUID

/**
 * Описание рт контейнера метаданных для [ProjectElementDescription].
 */
@RtMetadata("IProjectElementDescription")
interface IProjectElementDescriptionRtMetadata:
    IRtMetadata {
    /**
     * Identifier of the described project element.
     */
    @RtMetadataField
    fun id(): UUID

    @RtMetadataField
    fun kind(): ProjectElementKindG5Enum

    /**
     * Qualified name of the element, held as QNames.
     */
    @RtMetadataField
    fun fullName(): QNames
}
