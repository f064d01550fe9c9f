/*
 * Classifies G5 types as acceptable or not for background job arguments. A simple type passes if
 * it equals an entry of SIMPLE_TYPES or has a base with that entry's spec. A generic type passes
 * if its spec is in GENERIC_TYPES. The type arguments of a generic type are never examined here,
 * so any deeper check belongs to the caller.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.common;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.EnumG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
import com.e1c.g5rt.types.base.NullG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;

import java.util.Set;

/**
 * Не позволяет создавать фоновое задание, в котором аргументы имеют тип,
 * не поддерживающий сериализацию
 */
public final class BackgroundJobParamsTypeValidator {
	/** Типы, для которых точно не нужно производить дополнительные проверки */
	public static final Set<G5SimpleType> SIMPLE_TYPES = Set.of(
			BinaryObjectReferenceG5Type.INSTANCE,
			BooleanG5Type.INSTANCE,
			BytesG5Type.INSTANCE,
			DateTimeG5Type.INSTANCE,
			DurationG5Type.INSTANCE,
			EntityReferenceG5Type.INSTANCE,
			EnumG5Type.INSTANCE,
			InstantG5Type.INSTANCE,
			NullG5Type.INSTANCE,
			NumberG5Type.INSTANCE,
			StringG5Type.INSTANCE,
			TimeG5Type.INSTANCE,
			TimeZoneG5Type.INSTANCE,
			UndefinedG5Type.INSTANCE,
			UuidG5Type.INSTANCE);

	/** Типы, для которых нужны дополнительные проверки своих параметров */
	public static final Set<G5GenTypeSpec> GENERIC_TYPES = Set.of(
			TypeG5Type.INSTANCE,
			KeyAndValueG5Type.INSTANCE,
			ReadableArrayG5Type.INSTANCE,
			ReadableSetG5Type.INSTANCE,
			ReadableMapG5Type.INSTANCE);

	/**
	 * This is a linear scan over the set. A type derived from, for example, StringG5Type is
	 * accepted through hasBaseWithSpec even though the type itself is not listed.
	 */
	public static boolean isCompatibleType(G5SimpleType type) {
		return SIMPLE_TYPES.stream().anyMatch(t -> t.equals(type) || type.hasBaseWithSpec(t));
	}

	public static boolean isCompatibleType(G5GenType type) {
		// Only the generic spec is compared, so a readable array of any element type matches here,
		// and element types must be validated separately.
		return GENERIC_TYPES.contains(type.getSpec());
	}
}
