/*
 * Holds one primitive type mirror per nature for a type system and exposes them through typed
 * getters. The constructor copies the map into an EnumMap and checks it; the unknown and never
 * mirrors are then built from the Null mirror's typeSystemId, and the casual domains are built on
 * first use from this map.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.typemirrors.impl.CasualTypeMirrorDomains
import java.io.Serializable
import java.util.EnumMap

class PrimitiveTypeMap(
    private val debugId: String,

    types: Map<PrimitiveTypeNature, PrimitiveTypeMirror>
) : Serializable {
    val types: Map<PrimitiveTypeNature, PrimitiveTypeMirror> = EnumMap(types)

    init {
        // Null is the only nature that must be present, since unknown and never read null_ during
        // construction; any other getter throws NoSuchElementException when its nature is missing.
        require(types.containsKey(PrimitiveTypeNature.Null))
        require(types.all { (nature: PrimitiveTypeNature, mirror: PrimitiveTypeMirror) ->
            mirror.nature == nature
        })
    }

    operator fun get(nature: PrimitiveTypeNature): PrimitiveTypeMirror =
        types.getValue(nature)

    val null_: PrimitiveTypeMirror.Null get() =
        get(PrimitiveTypeNature.Null) as PrimitiveTypeMirror.Null
    val undefined: PrimitiveTypeMirror.Undefined get() =
        get(PrimitiveTypeNature.Undefined) as PrimitiveTypeMirror.Undefined

    val boolean: PrimitiveTypeMirror.Boolean get() =
        get(PrimitiveTypeNature.Boolean) as PrimitiveTypeMirror.Boolean
    val decimal: PrimitiveTypeMirror.Decimal get() =
        get(PrimitiveTypeNature.Decimal) as PrimitiveTypeMirror.Decimal
    val duration: PrimitiveTypeMirror.Duration get() =
        get(PrimitiveTypeNature.Duration) as PrimitiveTypeMirror.Duration
    val localDate: PrimitiveTypeMirror.LocalDate get() =
        get(PrimitiveTypeNature.LocalDate) as PrimitiveTypeMirror.LocalDate
    val localTime: PrimitiveTypeMirror.LocalTime get() =
        get(PrimitiveTypeNature.LocalTime) as PrimitiveTypeMirror.LocalTime
    val localDateTime: PrimitiveTypeMirror.LocalDateTime get() =
        get(PrimitiveTypeNature.LocalDateTime) as PrimitiveTypeMirror.LocalDateTime
    val instant: PrimitiveTypeMirror.Instant get() =
        get(PrimitiveTypeNature.Instant) as PrimitiveTypeMirror.Instant

    val string: PrimitiveTypeMirror.String get() =
        get(PrimitiveTypeNature.String) as PrimitiveTypeMirror.String
    val binary: PrimitiveTypeMirror.Binary get() =
        get(PrimitiveTypeNature.Binary) as PrimitiveTypeMirror.Binary

    val type: PrimitiveTypeMirror.Type get() =
        get(PrimitiveTypeNature.Type) as PrimitiveTypeMirror.Type
    val uuid: PrimitiveTypeMirror.Uuid get() =
        get(PrimitiveTypeNature.Uuid) as PrimitiveTypeMirror.Uuid

    val integer: PrimitiveTypeMirror.Integer get() =
        get(PrimitiveTypeNature.Integer) as PrimitiveTypeMirror.Integer
    val long: PrimitiveTypeMirror.Long get() =
        get(PrimitiveTypeNature.Long) as PrimitiveTypeMirror.Long

    /**
     * Initialized after types and the init checks, so null_ is already readable here.
     */
    val unknown: UnknownTypeMirror = UnknownTypeMirror(
        null_.typeSystemId)

    val never: NeverTypeMirror = NeverTypeMirror(
        null_.typeSystemId)

    /**
     * Transient, so the domains are never serialized; after deserialization the field is null and
     * the getter rebuilds them.
     */
    @Transient
    @Volatile
    private var casualTypeMirrorDomainsData: CasualTypeMirrorDomains? = null
    /**
     * Double-checked locking: the volatile read skips the lock once set, and the second check
     * inside synchronized stops two threads from each building an instance.
     */
    val casualTypeMirrorDomains get() = run {
        if (casualTypeMirrorDomainsData == null) {
            synchronized(this) {
                if (casualTypeMirrorDomainsData == null) {
                    casualTypeMirrorDomainsData = CasualTypeMirrorDomains(this)
                }
            }
        }
        casualTypeMirrorDomainsData!!
    }

    override fun toString(): String = debugId
}
