/*
 * Builds a fixed table that pairs each primitive type nature with a mirror made from the matching
 * G5 runtime type singleton. Each entry is made by passing a mirror constructor reference to the
 * private extension below, which fills it with the label "G5" and the singleton's qualified names
 * and unique id. The file-level name gives Java callers the facade class G5PrimitiveTypeMap.
 */
@file:JvmName("G5PrimitiveTypeMap")

package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5rt.types.G5TypeSpec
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
import com.e1c.g5rt.types.base.TypeG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * Java reads this as a plain static field with no getter. The 13 entries are built once, when the
 * facade class initializes. Some names differ between the two sides: Number maps to Decimal, Bytes
 * to Binary, and Date, Time and DateTime map to their Local forms.
 */
@JvmField
val G5_TYPE_MAP: PrimitiveTypeMap = PrimitiveTypeMap("G5TypeMap", mapOf(
	PrimitiveTypeNature.Null to NullG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::Null),
	PrimitiveTypeNature.Undefined to UndefinedG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::Undefined),

	PrimitiveTypeNature.Boolean to BooleanG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::Boolean),
	PrimitiveTypeNature.Decimal to NumberG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::Decimal),

	// Temporal:
	PrimitiveTypeNature.Duration to DurationG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::Duration),
	PrimitiveTypeNature.LocalDate to DateG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::LocalDate),
	PrimitiveTypeNature.LocalTime to TimeG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::LocalTime),
	PrimitiveTypeNature.LocalDateTime to DateTimeG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::LocalDateTime),
	PrimitiveTypeNature.Instant to InstantG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::Instant),

	// Sequences:
	PrimitiveTypeNature.String to StringG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::String),
	PrimitiveTypeNature.Binary to BytesG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::Binary),

	// Meta:
	PrimitiveTypeNature.Type to TypeG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::Type),
	PrimitiveTypeNature.Uuid to UuidG5Type.INSTANCE.mirrorFromG5Type(PrimitiveTypeMirror::Uuid),
))

/**
 * Every mirror constructor passed here must accept (String, QNames, String). The first argument is
 * always "G5", and the other two come from this spec.
 */
private fun G5TypeSpec.mirrorFromG5Type(toMirror: (String, QNames, String) -> PrimitiveTypeMirror): PrimitiveTypeMirror =
	toMirror("G5", this.qNames, this.uniqueId)
