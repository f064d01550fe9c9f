/*
 * Supplies the runtime's built-in type specs as one fixed, immutable list. The list covers the
 * root and special types, the scalar value types, interface-like types, collections, exceptions,
 * annotations and enumerations. The class has no state and cannot be instantiated, and the list is
 * assembled from each type's shared INSTANCE field.
 */
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.annotations.*;
import com.e1c.g5rt.types.base.*;
import com.e1c.g5rt.types.collections.*;
import com.e1c.g5rt.types.enums.*;
import com.e1c.g5rt.types.exception.*;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The built-in types of this package, which {@link G5Types} finds by name and id.
 */
final class BuiltinTypes {
	private BuiltinTypes() {
	}

	static List<G5TypeSpec> all() {
		// Builds a new ImmutableList on each call from the types' INSTANCE fields;
		// ImmutableList.of rejects nulls, so a null INSTANCE at call time makes this throw a
		// NullPointerException. Callers see the order as written, with Object first.
		return ImmutableList.<G5TypeSpec>of(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE, NullG5Type.INSTANCE,
				NeverG5Type.INSTANCE, VoidG5Type.INSTANCE, StringG5Type.INSTANCE, NumberG5Type.INSTANCE,
				BooleanG5Type.INSTANCE, UuidG5Type.INSTANCE, InstantG5Type.INSTANCE, DateG5Type.INSTANCE,
				DateTimeG5Type.INSTANCE, TimeG5Type.INSTANCE, DurationG5Type.INSTANCE, TimeZoneG5Type.INSTANCE,
				BytesG5Type.INSTANCE, ByteSizeG5Type.INSTANCE, ExceptionG5Type.INSTANCE, PresentableG5Type.INSTANCE,
				FormattableG5Type.INSTANCE, CloseableG5Type.INSTANCE, ContextG5Type.INSTANCE,
				ConstructableG5Type.INSTANCE, EnumG5Type.INSTANCE, SingletonG5Type.INSTANCE, AnnotationG5Type.INSTANCE,
				VersionG5Type.INSTANCE, PatternG5Type.INSTANCE, MatchG5Type.INSTANCE, TypeG5Type.INSTANCE,
				IterableG5Type.INSTANCE, ComparableG5Type.INSTANCE, RangeG5Type.INSTANCE, ClosedRangeG5Type.INSTANCE,
				KeyAndValueG5Type.INSTANCE, SequenceG5Type.INSTANCE, ReadableCollectionG5Type.INSTANCE,
				CollectionG5Type.INSTANCE, MutableCollectionG5Type.INSTANCE, ReadableArrayG5Type.INSTANCE,
				ArrayG5Type.INSTANCE, MutableArrayG5Type.INSTANCE, ReadableSetG5Type.INSTANCE, SetG5Type.INSTANCE,
				ReadableMapG5Type.INSTANCE, MapG5Type.INSTANCE, MutableMapG5Type.INSTANCE,
				IllegalArgumentExceptionG5Type.INSTANCE, IllegalFormatExceptionG5Type.INSTANCE,
				IllegalStateExceptionG5Type.INSTANCE, IndexOutOfBoundsExceptionG5Type.INSTANCE,
				TypeCheckExceptionG5Type.INSTANCE, UnsupportedOperationExceptionG5Type.INSTANCE,
				ImplementationG5Type.INSTANCE, OverrideG5Type.INSTANCE, NamedParametersG5Type.INSTANCE,
				LocalG5Type.INSTANCE, InTypeG5Type.INSTANCE, InSubsystemG5Type.INSTANCE, InProjectG5Type.INSTANCE,
				GlobalG5Type.INSTANCE, DayOfWeekG5Type.INSTANCE, MonthG5Type.INSTANCE,
				RoundingModeG5Type.INSTANCE, SortingDirectionG5Type.INSTANCE, TimeUnitG5Type.INSTANCE,
				WeekOfMonthG5Type.INSTANCE);
	}
}
