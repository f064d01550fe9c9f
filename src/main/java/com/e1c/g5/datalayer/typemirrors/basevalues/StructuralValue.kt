package com.e1c.g5.datalayer.typemirrors.basevalues

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.zipAll
import com.e1c.g5.datalayer.typemirrors.IReferenceTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror

/**
 * В качестве удобной аналогии, так называемые [StructuralValue] это технически нечто похожее на строки таблицы сбд, где
 * к примеру [type] это таблица в бд или грубо говоря класс в куче языков ООП, а поля задаются в [type]
 * [data] это уже непосредственно параметры (те самые строки в таблице сбд), к примеру sql запрос к таблицам users и addresses, вернет users.id, users.name, users.email, addresses.city, addresses.street, addresses.house
 *
 */
class StructuralValue private constructor(
    val type: StructuralTypeMirror,
    val data: List<Any?>,
    typeMap: PrimitiveTypeMap?
) {
    /**
     * The public constructor requires a type map so field checks can run; createUnsafe passes null
     * and skips them.
     */
    constructor(typeMap: PrimitiveTypeMap, type: StructuralTypeMirror, data: List<Any?>) : this(type, data, typeMap)

    init {
        // Abstract reference types cannot have values; require throws IllegalArgumentException
        // here.
        if (type is StructuralTypeMirror.Named.AbstractReference) {
            require(false) {
                "abstract type values can not instantiated ${type.qNames.en()}"
            }
        }

        // Field checks run only when DO_SLOW_CHECK is set and a type map is present.
        if (DO_SLOW_CHECK && typeMap != null) {
            for (pair in type.fields.asSequence().zipAll(data.asSequence())) {
                val (field, value) = pair

                val valueType = typeMap.getTypeMirror(value)
                // a reference value also fits a field typed with one of its base types
                val isItFits = field.typeDomain.contains(valueType) || run {
                    if (valueType is IReferenceTypeMirror) {
                        field.typeDomain.types.any { became ->
                            became in valueType.baseTypes
                        }
                    } else {
                        false
                    }
                }

                // A value whose type is outside the domain, and is not a reference to one of its
                // base types, fails construction.
                require(isItFits) {
                    "value $value doesn't fit in field ${field.structuralType.qNames.en()}#${field.nameTerm.en()} " +
                            "typeDomain ${field.typeDomain}"
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun createUnsafe(type: StructuralTypeMirror, data: List<Any?>) = StructuralValue(type, data, null)
    }


    /**
     * Equality uses only type and data, so two values with the same content are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StructuralValue

        if (type != other.type) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // This uses the usual multiplier-31 combination over the same fields that equals compares.
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "$type(${data.joinToString { item -> item.toString() }})"
    }
}
