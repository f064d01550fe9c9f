/*
 * Builds the database side of the primitive type mapping as one shared PrimitiveTypeMap named
 * "DbTypeMap", with ten entries keyed by PrimitiveTypeNature. Each value is a PrimitiveTypeMirror
 * built by mirrorFromG5Type, which passes DB_TYPE_SYSTEM_ID plus the source type's qualified names
 * and unique id to the mirror subtype's constructor reference. Most entries take their source from
 * a base G5 type's INSTANCE, while Integer and Long take theirs from DbIntegerType and DbLongType.
 */
package com.e1c.g5.datalayer.typemirrors.dbms

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror.Binary
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror.Boolean
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror.Decimal
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror.Integer
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror.LocalDate
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror.LocalDateTime
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror.LocalTime
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror.Long
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror.Null
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror.String
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.types.DbIntegerType
import com.e1c.g5.datalayer.types.DbLongType
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * Type map that relates G5 primitive types to DBMS primitive types. For more details please, refer to
 * [PrimitiveTypeMap] description.
 */
public val DB_TYPE_MAP: PrimitiveTypeMap = PrimitiveTypeMap(
  "DbTypeMap",
  mapOf(
    PrimitiveTypeNature.Null to NullG5Type.INSTANCE.mirrorFromG5Type(::Null),
    PrimitiveTypeNature.Boolean to BooleanG5Type.INSTANCE.mirrorFromG5Type(::Boolean),
    PrimitiveTypeNature.Decimal to NumberG5Type.INSTANCE.mirrorFromG5Type(::Decimal),
    PrimitiveTypeNature.LocalDate to DateG5Type.INSTANCE.mirrorFromG5Type(::LocalDate),
    PrimitiveTypeNature.LocalTime to TimeG5Type.INSTANCE.mirrorFromG5Type(::LocalTime),
    PrimitiveTypeNature.LocalDateTime to DateTimeG5Type.INSTANCE.mirrorFromG5Type(::LocalDateTime),
    PrimitiveTypeNature.String to StringG5Type.INSTANCE.mirrorFromG5Type(::String),
    PrimitiveTypeNature.Binary to BytesG5Type.INSTANCE.mirrorFromG5Type(::Binary),
    PrimitiveTypeNature.Integer to DbIntegerType.mirrorFromG5Type(::Integer),
    PrimitiveTypeNature.Long to DbLongType.mirrorFromG5Type(::Long),
  )
)

/**
 * Turns a G5 simple type into a mirror by calling the given constructor with the database system
 * id, the type's spec.qNames and its uniqueId, in that order. The parameters are written as
 * kotlin.String because the imported PrimitiveTypeMirror.String shadows the plain name String in
 * this file.
 */
private fun G5SimpleType.mirrorFromG5Type(
  ctor: (kotlin.String, QNames, kotlin.String) -> PrimitiveTypeMirror
): PrimitiveTypeMirror = ctor(DB_TYPE_SYSTEM_ID, spec.qNames, uniqueId)
