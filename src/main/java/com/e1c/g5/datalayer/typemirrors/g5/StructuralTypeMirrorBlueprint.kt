/*
 * Holds what is needed to build a mirror of a structural type: the runtime type, its fields with
 * domains, restrictions and optional default-value providers, an optional view name and enum
 * items.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.typemirrors.EnumItemMirrorData
import com.e1c.g5.datalayer.typemirrors.TypeRestriction
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.Term

data class StructuralTypeMirrorBlueprint(
    val type: IG5Type,
    val fields: List<Field>,
    val viewName: QName?,
    val enumItems: List<EnumItemMirrorData>
) {
    data class Field(
        val nameTerm: Term,
        val typeDomain: TypeDomain,
        val restrictions: List<TypeRestriction>,
        val defaultValueProvider: (() -> Any?)?
    )

    init {
        /**
         * Every construction, copy() included, fails on an empty field list, and the error message
         * names the type's qualified names.
         */
        if (fields.isEmpty()) {
            throw IllegalArgumentException("Type mirror blueprint with empty fields " + type.spec.qNames)
        }
    }
}
