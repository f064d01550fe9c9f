package com.e1c.g5rt.appengine.core.datalayer.common.spi

import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata
import com.e1c.g5rt.types.IG5Type

/**
 * Provider of structural type blueprints for a certain builtin type.
 */
interface IBuiltinTypesBlueprintProviderPart {
    /**
     * @return type that is accepted by this provider part
     */
    val type: IG5Type

    /**
     * @return structural type blueprint of the accepted type
     */
    val blueprint: StructuralTypeMirrorBlueprintMetadata
}
