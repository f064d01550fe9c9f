/*
 * Maps the fixed set of G5 base types to their type mirrors and back. One ordered table of
 * mirror-to-type pairs feeds every lookup: an inverse map by host type, maps by qualified and
 * simple name, and a scan by host type id. The Pattern and TimeZone structure mirrors are built
 * here, each with one string field, and sit in the same table. The natures V8ReferenceId, Integer
 * and Long have no entry, so their mirrors have no G5 host type here.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.misc.createByNameMap
import com.e1c.g5.datalayer.misc.createByQNameMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeFieldData
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5rt.types.G5Types
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.DurationG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.PatternG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.base.TimeZoneG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * A built-in structure type of one string field (a pattern's text, a time zone's id).
 */
private fun singleStringFieldMirror(qNames: QNames, hostTypeId: String, fieldName: Term): StructuralTypeMirror.Named =
    StructuralTypeMirror.Named.Plain(
        "G5",
        qNames,
        null,
        null,
        hostTypeId,
        listOf(StructuralTypeFieldData(fieldName, TypeMirrorDomain.create(G5_TYPE_MAP, G5_TYPE_MAP.string), emptyList())),
        VisibilityScope.GLOBAL,
    )

/**
 * The mirror of the Pattern type: its value holds the pattern text.
 */
@JvmField
val PATTERN_G5_TYPE_MIRROR: StructuralTypeMirror.Named = singleStringFieldMirror(
    PatternG5Type.INSTANCE.qNames, PatternG5Type.INSTANCE.uniqueId, Term.term("Pattern", "Образец"))

/**
 * The mirror of the TimeZone type: its value holds the zone id (see TimeZoneG5StructuralValueFactory).
 */
@JvmField
val TIME_ZONE_G5_TYPE_MIRROR: StructuralTypeMirror.Named = singleStringFieldMirror(
    TimeZoneG5Type.INSTANCE.qNames, TimeZoneG5Type.INSTANCE.uniqueId, Term.term("Id", "Ид"))

/**
 * The mirrors of the G5 types every registry knows: the primitive types of G5_TYPE_MAP and the
 * built-in Pattern and TimeZone structures. Other G5 registries ask it first.
 */
object PrimitiveG5TypeMirrorRegistry : ITypeMirrorRegistryWithAllTypes<IG5Type> {
    // All primitive mirrors in the table come from G5_TYPE_MAP, so the domains built here use it
    // too.
    override val typeMap: PrimitiveTypeMap = G5_TYPE_MAP
    // Matches the type system id given to the Pattern and TimeZone mirrors and to the mirrors made
    // by G5TypeMirrorRegistryInit.
    override val typeSystemId: String = "G5"

    // Insertion order is kept: allTypeMirrors lists mirrors in this order, and the scan by host
    // type id returns the first match in it.
    private val hostTypes: Map<TypeMirror, IG5Type> = linkedMapOf<TypeMirror, IG5Type>(
        G5_TYPE_MAP[PrimitiveTypeNature.Null] to NullG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.Undefined] to UndefinedG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.Boolean] to BooleanG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.Decimal] to NumberG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.Duration] to DurationG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.LocalDate] to DateG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.LocalTime] to TimeG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.LocalDateTime] to DateTimeG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.Instant] to InstantG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.String] to StringG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.Binary] to BytesG5Type.INSTANCE,
        G5_TYPE_MAP[PrimitiveTypeNature.Type] to G5Types.TYPE,
        G5_TYPE_MAP[PrimitiveTypeNature.Uuid] to UuidG5Type.INSTANCE,
        PATTERN_G5_TYPE_MIRROR to PatternG5Type.INSTANCE,
        TIME_ZONE_G5_TYPE_MIRROR to TimeZoneG5Type.INSTANCE,
    )

    // associate keeps the last pair for each key, so each host type must appear only once for the
    // inverse map to be exact.
    private val mirrorsByHostType: Map<IG5Type, TypeMirror> = hostTypes.entries.associate { (mirror, type) -> type to mirror }

    /**
     * The primitive mirrors only: the Pattern and TimeZone structures are found by every lookup, but as
     * structures they are not listed among the primitive types (those that take no type number).
     */
    override val allTypeMirrors: List<TypeMirror> = hostTypes.keys.filterIsInstance<PrimitiveTypeMirror>()

    private val mirrorsByQName: Map<QName, TypeMirror> = createByQNameMap(hostTypes.keys)

    // One simple name can belong to several mirrors, so each name maps to a list.
    private val mirrorsByName: Map<String, List<TypeMirror>> = createByNameMap(hostTypes.keys)

    // ownerName is not used: only the string of the simple name is looked up, and an unknown name
    // gives an empty list.
    override fun findTypeMirror(ownerName: QNames?, name: Name): List<TypeMirror> = mirrorsByName[name.name] ?: emptyList()

    // Null for a qualified name outside the table.
    override fun findTypeMirror(name: QName): TypeMirror? = mirrorsByQName[name]

    // Null for G5 types outside the table; G5TypeMirrorRegistryInit then makes a mirror of its own
    // for them.
    override fun findTypeMirror(type: IG5Type): TypeMirror? = mirrorsByHostType[type]

    // Null for mirrors outside the table, including mirrors of natures that have no G5 type here.
    override fun findHostType(typeMirror: TypeMirror): IG5Type? = hostTypes[typeMirror]

    // A linear scan over the fifteen mirrors, returning the first match in table order.
    override fun findTypeMirrorByHostTypeId(id: String): TypeMirror? = hostTypes.keys.firstOrNull { it.hostTypeId == id }
}
