/*
 * Maps each base type that takes a size qualifier to the qualifier class describing it, and find
 * is the lookup from a type to its entry.
 */
package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type

/**
 * The types that carry a qualifier in a type domain, each with its qualifier class.
 */
enum class QualifiedType(val type: IG5Type, val typeQualifierClass: Class<out ITypeQualifier>) {
    String(StringG5Type.INSTANCE, StringTypeQualifier::class.java),
    Number(NumberG5Type.INSTANCE, NumberTypeQualifier::class.java),
    Bytes(BytesG5Type.INSTANCE, BytesTypeQualifier::class.java);

    companion object {
        /**
         * The qualified type of the type, or null when the type takes no qualifier.
         */
        @JvmStatic
        fun find(type: IG5Type): QualifiedType? = values().firstOrNull { it.type == type }
    }
}
