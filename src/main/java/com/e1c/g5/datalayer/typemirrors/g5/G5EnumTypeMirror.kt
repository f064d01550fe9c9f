package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.EnumItemMirrorData
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.StructuralTypeFieldData
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5rt.types.G5EnumType
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * The mirror of a built-in G5 enumeration: one decimal field holding the item's ordinal plus one,
 * as [StructuralValueFactoryForG5Enum] stores it, with as many whole digits as the item count has.
 */
fun createEnumTypeMirror(typeMap: PrimitiveTypeMap, typeSystemId: String, enumType: G5EnumType): TypeMirror =
    StructuralTypeMirror.Named.Enum(
        typeMap,
        typeSystemId,
        enumType.qNames,
        null,
        null,
        enumType.uniqueId,
        listOf(StructuralTypeFieldData(Term.term("Value", "Значение"), TypeMirrorDomain.create(typeMap, typeMap.decimal,
            DecimalTypeDescriptor.create(enumType.items.size.toString().length, 0)), emptyList())),
        enumType.items.mapIndexed { index, item -> EnumItemMirrorData(item.nameTerm, (index + 1).toBigDecimal()) },
        VisibilityScope.GLOBAL,
    )
