package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.utils.common.Term

/**
 * Field of a structural type ([StructuralTypeMirrorBlueprintMetadata]).
 */
class StructureFieldBlueprintMetadata(
    val nameTerm: Term,
    val typeDomain: TypeDomain,
    val restrictions: List<IValueFacetRtMetadata> = emptyList(),
    val defaultValue: IValueRtMetadata?
)
