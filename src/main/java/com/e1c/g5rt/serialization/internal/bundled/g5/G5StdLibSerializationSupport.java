/*
 * Registers the serialization supports for the G5 standard library types on a G5Module builder in
 * one fluent chain. Most entries pair a singleton G5 type with the Java class that holds its
 * values and a singleton support that converts them. The rest match whole families of types by two
 * predicates, one over the G5 type and one over the Java class. The readable and mutable variants
 * of arrays, sets and maps share one support each, and the date-time entries use the
 * org.threeten.bp classes rather than java.time. Type holders get a handler that throws on both
 * paths.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.G5AnnotationSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.G5EnumItemSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.G5StructureSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdArraySerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdBooleanSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdByteSizeSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdBytesSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdClosedRangeSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdDateSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdDateTimeSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdDurationSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdInstantSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdKeyAndValueSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdMapSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdNumberSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdPatternSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdQNamesSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdRangeSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdSetSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdStringSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdTermSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdTimeSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdTimeZoneSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdTypeSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdUuidSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary.StdVersionSerializationSupport;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.PatternG5Type;
import com.e1c.g5rt.types.base.RangeG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.base.VersionG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.pattern.G5Pattern;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.types.reflection.FullBilingualNameG5Type;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.ClosedRange;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.Range;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.Term;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Holds no state, so its whole effect is the set of registrations that apply makes on the builder
 * passed in.
 */
public final class G5StdLibSerializationSupport
{
	/**
	 * Mutates the given builder and returns nothing, so the caller keeps working with its own
	 * builder afterwards. Each singleton registration reads as G5 type, Java value class, support.
	 * For example, a NumberG5Type value is held as a BigDecimal and converted by
	 * StdNumberSerializationSupport. Undefined is the one entry registered with registerDummyType,
	 * which takes the UndefinedValue singleton in the place where the other entries take a
	 * support.
	 */
	public static void apply(G5Module.Builder builder)
	{
		// In the predicate registrations, the second argument is a method reference such as
		// G5Structure.class::isAssignableFrom. It is true for a candidate class c when c is
		// G5Structure or any subtype of it, so subclasses and implementations match without being
		// listed. The first predicate picks the G5 types: those for which
		// hasBaseWithSpec(TypeG5Type.INSTANCE) holds, any G5EnumType, any G5AnnotationType, and
		// any IG5StructuralType or G5GenStructSpec. The readable and mutable collection types
		// reuse one support instance: ReadableArrayG5Type and ArrayG5Type both map to
		// StdArraySerializationSupport, and sets and maps are paired the same way.
		builder
				.registerDummyType(UndefinedG5Type.INSTANCE, UndefinedG5Type.UndefinedValue.class,
						UndefinedG5Type.UndefinedValue.INSTANCE)
				.registerSupportForType(BooleanG5Type.INSTANCE, Boolean.class,
						StdBooleanSerializationSupport.INSTANCE)
				.registerSupportForType(BytesG5Type.INSTANCE, ByteString.class,
						StdBytesSerializationSupport.INSTANCE)
				.registerSupportForType(NumberG5Type.INSTANCE, BigDecimal.class,
						StdNumberSerializationSupport.INSTANCE)
				.registerSupportForType(StringG5Type.INSTANCE, String.class,
						StdStringSerializationSupport.INSTANCE)
				.registerSupportForType(UuidG5Type.INSTANCE, UUID.class,
						StdUuidSerializationSupport.INSTANCE)
				.registerSupportForType(VersionG5Type.INSTANCE, G5Version.class,
						StdVersionSerializationSupport.INSTANCE)
				.registerSupportForType(RangeG5Type.INSTANCE, Range.class,
						StdRangeSerializationSupport.INSTANCE)
				.registerSupportForType(ClosedRangeG5Type.INSTANCE, ClosedRange.class,
						StdClosedRangeSerializationSupport.INSTANCE)
				.registerSupportForType(ByteSizeG5Type.INSTANCE, ByteSize.class,
						StdByteSizeSerializationSupport.INSTANCE)
				.registerSupportForTypesByPredicate(
						t -> t.hasBaseWithSpec(TypeG5Type.INSTANCE), IG5Type.class::isAssignableFrom,
						StdTypeSerializationSupport.INSTANCE)

				//date-time classes
				.registerSupportForType(InstantG5Type.INSTANCE, Instant.class,
						StdInstantSerializationSupport.INSTANCE)
				.registerSupportForType(DateG5Type.INSTANCE, LocalDate.class,
						StdDateSerializationSupport.INSTANCE)
				.registerSupportForType(DateTimeG5Type.INSTANCE, LocalDateTime.class,
						StdDateTimeSerializationSupport.INSTANCE)
				.registerSupportForType(TimeG5Type.INSTANCE, LocalTime.class,
						StdTimeSerializationSupport.INSTANCE)
				.registerSupportForType(TimeZoneG5Type.INSTANCE, ZoneId.class,
						StdTimeZoneSerializationSupport.INSTANCE)
				.registerSupportForType(DurationG5Type.INSTANCE, Duration.class,
						StdDurationSerializationSupport.INSTANCE)

				//collections (lists and sets)
				.registerSupportForType(ReadableArrayG5Type.INSTANCE, IG5ReadableArray.class,
						StdArraySerializationSupport.INSTANCE)
				.registerSupportForType(ArrayG5Type.INSTANCE, IG5Array.class,
						StdArraySerializationSupport.INSTANCE)
				.registerSupportForType(ReadableSetG5Type.INSTANCE, IG5ReadableSet.class,
						StdSetSerializationSupport.INSTANCE)
				.registerSupportForType(SetG5Type.INSTANCE, IG5Set.class, StdSetSerializationSupport.INSTANCE)

				//maps
				.registerSupportForType(KeyAndValueG5Type.INSTANCE, G5KeyAndValue.class,
						StdKeyAndValueSerializationSupport.INSTANCE)
				.registerSupportForType(ReadableMapG5Type.INSTANCE, IG5ReadableMap.class,
						StdMapSerializationSupport.INSTANCE)
				.registerSupportForType(MapG5Type.INSTANCE, IG5Map.class, StdMapSerializationSupport.INSTANCE)

				//patterns
				.registerSupportForType(PatternG5Type.INSTANCE, G5Pattern.class,
						StdPatternSerializationSupport.INSTANCE)

				//reflection
				.registerSupportForType(FullBilingualNameG5Type.INSTANCE, QNames.class,
						StdQNamesSerializationSupport.INSTANCE)
				.registerSupportForType(BilingualStringG5Type.INSTANCE, Term.class,
						StdTermSerializationSupport.INSTANCE)
				.registerSupportForTypesByPredicate(t -> t instanceof G5EnumType, IG5EnumItem.class::isAssignableFrom,
						G5EnumItemSerializationSupport.INSTANCE)
				.registerSupportForTypesByPredicate(t -> t instanceof G5AnnotationType, G5Annotation.class::isAssignableFrom,
						G5AnnotationSerializationSupport.INSTANCE)
				.registerSupportForTypesByPredicate(t -> t instanceof IG5StructuralType || t instanceof G5GenStructSpec,
						G5Structure.class::isAssignableFrom, G5StructureSerializationSupport.INSTANCE)

				// handler to prevent type holders serialization/deserialization without generics
				.registerSupportForJavaType(IG5TypeHolder.class, (value, out, services) -> {
					// The serializer side throws IllegalStateException instead of writing
					// anything, so a value reached only through its IG5TypeHolder Java type fails
					// at once. The message points to the typed and untyped G5Module serializers,
					// named through @JsonSerialize on the bean property.
					throw new IllegalStateException("Use G5Module.SerializeTypedValue or G5Module.SerializeUntypedValue"
							+ " with @JsonSerialize in jackson bean mapping");
				}, (in, services) -> {
					// The deserializer side throws before reading any token from the parser, and
					// points to the matching G5Module deserializers named through
					// @JsonDeserialize.
					throw new IllegalStateException(
							"Use G5Module.DeserializeTypedValue or G5Module.DeserializeUntypedValue"
									+ " with @JsonDeserialize in jackson bean mapping");
				});
	}

	/**
	 * Private so the class is never instantiated and is used only through the static apply.
	 */
	private G5StdLibSerializationSupport() {}
}
