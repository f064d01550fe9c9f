/*
 * Reflects user enumerations by wrapping the type in an EnumerationProjectElementReflection
 * together with the metadata provider. The wrapper receives the provider itself, not data read
 * here.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal

import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.reflection.runtime.EnumerationProjectElementReflection
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactoryPart
import javax.inject.Inject

class EnumReflectionFactory @Inject constructor(private val mdProvider: IRtMetadataProvider) :
    IProjectElementsReflectionFactoryPart {
    override fun reflect(
        type: IG5ProjectType,
        kind: ProjectElementKindG5Enum
    ): IProjectElementDescription {
        // Throws IllegalArgumentException for any type that is not a G5UserEnumType. The check
        // also smart-casts type for the constructor call below.
        require(type is G5UserEnumType)
        @Suppress("USELESS_CAST")
        return EnumerationProjectElementReflection(mdProvider, type) as IProjectElementDescription

    }
}
