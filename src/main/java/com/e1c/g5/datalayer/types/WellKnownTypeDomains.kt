/*
 * Hands out one shared TypeDomain per unqualified primitive type, in a plain and a nullable form,
 * all built once when the object is first used. find routes a type through byType to its enum
 * constant and then to one of the two prebuilt maps. Callers therefore get the same instance each
 * time for the same type and nullability.
 */
package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.DurationG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.base.UuidG5Type

/**
 * Shared type domains of the single primitive types, so that the many domains of one simple type
 * are one instance. A domain with a qualifier is never shared.
 */
object WellKnownTypeDomains {

    enum class WellKnownType(val type: IG5Type, val hasQualifier: Boolean) {
        NULL(NullG5Type.INSTANCE, false),
        BOOLEAN(BooleanG5Type.INSTANCE, false),
        DATE(DateG5Type.INSTANCE, false),
        TIME(TimeG5Type.INSTANCE, false),
        DATE_TIME(DateTimeG5Type.INSTANCE, false),
        INSTANT(InstantG5Type.INSTANCE, false),
        DURATION(DurationG5Type.INSTANCE, false),
        UUID(UuidG5Type.INSTANCE, false),
        STRING(StringG5Type.INSTANCE, true),
        NUMBER(NumberG5Type.INSTANCE, true),
        BYTES(BytesG5Type.INSTANCE, true),
    }

    /**
     * Indexes the constants by their runtime type; associateBy keeps the last constant if two
     * shared one type.
     */
    private val byType: Map<IG5Type, WellKnownType> = WellKnownType.values().associateBy { it.type }

    /**
     * Only the constants kept by the filter get a domain; for the others find has no entry and
     * returns null.
     */
    private val domains: Map<WellKnownType, TypeDomain> = WellKnownType.values()
        .filter { it.withoutQualifier }
        .associateWith { TypeDomain(setOf(it.type)) }

    /**
     * NULL is left out because adding NullG5Type to its own set would give the same domain again,
     * and find sends a nullable NULL to domains instead.
     */
    private val nullableDomains: Map<WellKnownType, TypeDomain> = WellKnownType.values()
        .filter { it.withoutQualifier && it != WellKnownType.NULL }
        .associateWith { TypeDomain(setOf(it.type, NullG5Type.INSTANCE)) }

    /**
     * The shared domain of [type], or null when the type is not well known or a qualifier is given.
     */
    fun find(type: IG5Type, nullable: Boolean, qualifier: ITypeQualifier?): TypeDomain? {
        // Any qualifier makes the domain unshareable, so the caller must build its own.
        if (qualifier != null) return null
        val wellKnown = byType[type] ?: return null
        // For a constant that passes the filter, such as BOOLEAN, find(type, true, null) returns
        // its domain with NullG5Type added, while find(NullG5Type.INSTANCE, true, null) returns
        // the plain NULL domain.
        return if (nullable && wellKnown != WellKnownType.NULL) nullableDomains[wellKnown] else domains[wellKnown]
    }
}
