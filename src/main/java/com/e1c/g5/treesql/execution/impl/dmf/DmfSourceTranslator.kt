package com.e1c.g5.treesql.execution.impl.dmf

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5rt.bytes.ByteString
import com.google.common.collect.ImmutableBiMap
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Правила соответствий между `DMF Source Framework` и `DBMS`.
 *
 * У `DMF Source Framework` жесткие требования к классам используемых колонок. Здесь указываются эти парные соответствия.
 */
private val DMF_SOURCE_COLUMN_CLASS_MAP = ImmutableBiMap.builder<PrimitiveTypeNature, Class<*>>()
    .put(PrimitiveTypeNature.Boolean, java.lang.Boolean::class.java)
    .put(PrimitiveTypeNature.Decimal, java.math.BigDecimal::class.java)
    .put(PrimitiveTypeNature.LocalDate, LocalDate::class.java)
    .put(PrimitiveTypeNature.LocalTime, LocalTime::class.java)
    .put(PrimitiveTypeNature.LocalDateTime, LocalDateTime::class.java)
    .put(PrimitiveTypeNature.String, java.lang.String::class.java)
    .put(PrimitiveTypeNature.Binary, ByteString::class.java)
    .put(PrimitiveTypeNature.Integer, java.lang.Integer::class.java)
    .put(PrimitiveTypeNature.Long, java.lang.Long::class.java)
    .build()

/**
 * Only the mirror's nature is used for the lookup.
 */
fun sourceColumnClass(typeMirror: PrimitiveTypeMirror): Class<*> {
    return sourceColumnClass(typeMirror.nature)
}

/**
 * A nature not listed in the map throws IllegalArgumentException carrying that nature.
 */
fun sourceColumnClass(nature: PrimitiveTypeNature): Class<*> {
    return DMF_SOURCE_COLUMN_CLASS_MAP[nature] ?: throw IllegalArgumentException(nature.toString())
}

/**
 * The reverse lookup works because the bimap keeps classes unique. Keys are boxed classes, so
 * Int::class.java (primitive int) finds nothing and throws.
 */
fun typeNatureFromSourceColumnClass(clazz: Class<*>): PrimitiveTypeNature {
    return DMF_SOURCE_COLUMN_CLASS_MAP.inverse()[clazz] ?: throw IllegalArgumentException(clazz.toString())
}
