/*
 * Links runtime G5 types to database type mirrors. One fixed table pairs each supported host type
 * with a mirror from DB_TYPE_MAP. The lookups by qualified name, simple name and host type id, and
 * the reverse mirror-to-type map, are all built from that table once, when the object is
 * initialized. Initializers and the init check run top to bottom, so the size check sees the full
 * table before the reverse map is built.
 */
package com.e1c.g5.datalayer.typemirrors.dbms

import com.e1c.g5.datalayer.misc.createByNameMap
import com.e1c.g5.datalayer.misc.createByQNameMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5.datalayer.types.DbIntegerType
import com.e1c.g5.datalayer.types.DbLongType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

object DbTypeMirrorRegistry : ITypeMirrorRegistryWithAllTypes<IG5Type> {

    /**
     * Source for every other index here; adding a type here without a matching DB_TYPE_MAP entry,
     * or the reverse, makes the size check below fail.
     */
    private val typeMirrors = mapOf<IG5Type, TypeMirror>(

        NullG5Type.INSTANCE to DB_TYPE_MAP.null_,
        BooleanG5Type.INSTANCE to DB_TYPE_MAP.boolean,
        NumberG5Type.INSTANCE to DB_TYPE_MAP.decimal,
        DateG5Type.INSTANCE to DB_TYPE_MAP.localDate,
        TimeG5Type.INSTANCE to DB_TYPE_MAP.localTime,
        DateTimeG5Type.INSTANCE to DB_TYPE_MAP.localDateTime,
        StringG5Type.INSTANCE to DB_TYPE_MAP.string,
        BytesG5Type.INSTANCE to DB_TYPE_MAP.binary,
        DbIntegerType to DB_TYPE_MAP.integer,
        DbLongType to DB_TYPE_MAP.long

    )

    private val typeMirrorsByQName: Map<QName, TypeMirror> = typeMirrors.values.createByQNameMap()

    private val typeMirrorsByName: Map<String, List<TypeMirror>> = typeMirrors.values.createByNameMap()

    /**
     * associateBy keeps the last mirror when two mirrors share a hostTypeId.
     */
    private val typeMirrorsById: Map<String, TypeMirror> = typeMirrors.values.associateBy { it.hostTypeId }

    init {
        // Fails object initialization with IllegalStateException when DB_TYPE_MAP lists a
        // different number of types than this table.
        check(DB_TYPE_MAP.types.size == typeMirrors.size)
    }

    override val typeMap: PrimitiveTypeMap get() = DB_TYPE_MAP

    override val typeSystemId: String get() = DB_TYPE_SYSTEM_ID

    /**
     * Read from the reverse map's keys, which hold the same mirrors as the table's values.
     */
    override val allTypeMirrors: Collection<TypeMirror> get() = types.keys

    /**
     * ownerName is not consulted, and getValue throws NoSuchElementException for an unknown name
     * instead of returning an empty list.
     */
    override fun findTypeMirror(ownerName: QNames?, name: Name): List<TypeMirror> =
        typeMirrorsByName.getValue(name.getName())

    override fun findTypeMirror(name: QName): TypeMirror? = typeMirrorsByQName[name]

    override fun findTypeMirror(type: IG5Type): TypeMirror? = typeMirrors[type]

    override fun findHostType(typeMirror: TypeMirror): IG5Type? = types[typeMirror]

    override fun findTypeMirrorByHostTypeId(id: String): TypeMirror? = typeMirrorsById[id]

    // Reverse mapping; every type mirror must belong to exactly one host type
    private val types: Map<TypeMirror, IG5Type> = HashMap<TypeMirror, IG5Type>(typeMirrors.size).also { typesInit ->
        for ((type, typeMirror) in typeMirrors) {
            // put returns the host type already stored for this mirror, so a non-null result means
            // two host types share one mirror.
            typesInit.put(typeMirror, type)?.let {
                throw IllegalStateException("Type mirror duplicate encountered $typeMirror (for $type), duplicate for ($it)")
            }
        }
    }

}
