/*
 * Describes the set of Java value classes an expression result may have, as an immutable set of
 * ResultClass constants. Instances are built from class lists or cached single-class constants, or
 * by combining types with merge, reduceTo and arithmeticResult, and are then queried by size and
 * membership. arithmeticResult ranks the four numeric classes and picks the wider class of each
 * operand pair, while resultClassFromType maps a Java class back to its ResultClass.
 */
package com._1c.dmf.source;

import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public class ResultType implements Serializable {
	private final ImmutableSet<ResultClass> possibleClasses;

	private ResultType(ImmutableSet<ResultClass> possibleClasses) {
		this.possibleClasses = possibleClasses;
	}

	public ResultClass getOnly() {
		// Throws IllegalStateException for an empty type or one with two or more classes.
		Preconditions.checkState(possibleClasses.size() == 1, "There should be exactly 1 possible class");
		return possibleClasses.iterator().next();
	}

	public boolean isOnly(ResultClass resultClass) {
		return possibleClasses.size() == 1 && possibleClasses.contains(resultClass);
	}

	public boolean isClasses(ResultClass... resultClasses) {
		// Matches when the set holds exactly the given classes in any order, for example {LONG,
		// INTEGER} against (INTEGER, LONG).
		return possibleClasses.size() == resultClasses.length && possibleClasses.containsAll(Arrays.asList(resultClasses));
	}

	public boolean isNumeric() {
		// True when every possible class is one of INTEGER, LONG, DOUBLE or BIG_DECIMAL; an empty
		// type also counts as numeric.
		return NUMERIC.possibleClasses.containsAll(possibleClasses);
	}

	/**
	 * Intersects with the given classes, keeping argument order; the result may be empty when none
	 * of them is possible.
	 */
	public ResultType reduceTo(ResultClass... resultClasses) {
		ImmutableSet.Builder<ResultClass> builder = ImmutableSet.builder();
		for (ResultClass resultClass : resultClasses) {
			if (possibleClasses.contains(resultClass)) {
				builder.add(resultClass);
			}
		}
		return new ResultType(builder.build());
	}

	public int size() {
		return possibleClasses.size();
	}

	public static ResultClass resultClassFromType(Class<?> clazz) {
		// Lookup is by exact class; a ByteString subclass misses the map and falls back to BYTES
		// below, and any other unknown class throws SourceException.
		ResultClass resultClass = ResultClass.BY_JAVA_CLASS.get(clazz);
		if (resultClass == null) {
			if (ByteString.class.isAssignableFrom(clazz)) {
				return ResultClass.BYTES;
			}
			throw new SourceException(String.format("Result class not found for %s", clazz));
		}

		return resultClass;
	}

	public static ResultType any() {
		return of(ResultClass.values());
	}

	public static ResultType of(ResultClass... possibleClasses) {
		return new ResultType(ImmutableSet.copyOf(possibleClasses));
	}

	public static ResultType of(Collection<? extends ResultClass> possibleClasses) {
		return new ResultType(ImmutableSet.copyOf(possibleClasses));
	}

	/**
	 * Shared single-class instances returned by the accessors below, so repeated calls yield the
	 * same object.
	 */
	private static final ResultType BOOLEAN_TYPE = of(ResultClass.BOOLEAN);
	private static final ResultType BIG_DECIMAL_TYPE = of(ResultClass.BIG_DECIMAL);
	private static final ResultType BYTES_TYPE = of(ResultClass.BYTES);
	private static final ResultType UUID_TYPE = of(ResultClass.UUID);
	private static final ResultType LOCAL_DATE_TYPE = of(ResultClass.LOCAL_DATE);
	private static final ResultType LOCAL_TIME_TYPE = of(ResultClass.LOCAL_TIME);
	private static final ResultType LOCAL_DATE_TIME_TYPE = of(ResultClass.LOCAL_DATE_TIME);
	private static final ResultType INTEGER_TYPE = of(ResultClass.INTEGER);
	private static final ResultType LONG_TYPE = of(ResultClass.LONG);
	private static final ResultType DOUBLE_TYPE = of(ResultClass.DOUBLE);
	private static final ResultType STRING_TYPE = of(ResultClass.STRING);
	private static final ResultType NUMERIC = of(
			ResultClass.INTEGER,
			ResultClass.LONG,
			ResultClass.DOUBLE,
			ResultClass.BIG_DECIMAL
	);

	public static ResultType boolean_() {
		return BOOLEAN_TYPE;
	}

	public static ResultType bigDecimal() {
		return BIG_DECIMAL_TYPE;
	}

	public static ResultType bytes() {
		return BYTES_TYPE;
	}

	public static ResultType uuid() {
		return UUID_TYPE;
	}

	public static ResultType localDate() {
		return LOCAL_DATE_TYPE;
	}

	public static ResultType localTime() {
		return LOCAL_TIME_TYPE;
	}

	public static ResultType localDateTime() {
		return LOCAL_DATE_TIME_TYPE;
	}

	public static ResultType integer() {
		return INTEGER_TYPE;
	}

	public static ResultType long_() {
		return LONG_TYPE;
	}

	public static ResultType double_() {
		return DOUBLE_TYPE;
	}

	public static ResultType string() {
		return STRING_TYPE;
	}

	public static ResultType numeric() {
		return NUMERIC;
	}

	/**
	 * Union of both sets, with first's classes ahead of second's in iteration order.
	 */
	public static ResultType merge(ResultType first, ResultType second) {
		ImmutableSet.Builder<ResultType.ResultClass> builder = ImmutableSet.builder();
		builder.addAll(first.possibleClasses);
		builder.addAll(second.possibleClasses);
		return new ResultType(builder.build());
	}

	public static ResultType arithmeticResult(ResultType lhs, ResultType rhs) {
		// An empty operand leaves the other side's type unchanged.
		if (lhs.possibleClasses.isEmpty()) {
			return rhs;
		}

		if (rhs.possibleClasses.isEmpty()) {
			return lhs;
		}

		ImmutableSet.Builder<ResultType.ResultClass> builder = ImmutableSet.builder();
		// Numeric ranks of the right side, deduplicated; a non-numeric class on either side throws
		// SourceException from toNumericId.
		Set<Integer> rightTypeIds = StreamSupport.stream(rhs.possibleClasses)
				.map(ResultType::toNumericId)
				.collect(Collectors.toSet());

		for (ResultClass leftResult : lhs.possibleClasses) {
			int leftTypeId = toNumericId(leftResult);
			for (Integer rightTypeId : rightTypeIds) {
				// Each pair widens to the higher rank: lhs {INTEGER, DOUBLE} with rhs {LONG} gives
				// max(0,1)=1 and max(2,1)=2, so {LONG, DOUBLE}.
				builder.add(toResultClass(Math.max(leftTypeId, rightTypeId)));
			}
		}

		return new ResultType(builder.build());
	}

	/**
	 * Ranks numeric classes from narrowest to widest; toResultClass is its inverse, so the two
	 * must change together.
	 */
	private static int toNumericId(ResultClass resultClass) {
		switch (resultClass) {
			case INTEGER:
				return 0;
			case LONG:
				return 1;
			case DOUBLE:
				return 2;
			case BIG_DECIMAL:
				return 3;
			default:
				throw new SourceException(String.format("Not numeric %s", resultClass));
		}
	}

	private static ResultClass toResultClass(int numericId) {
		switch (numericId) {
			case 0:
				return ResultClass.INTEGER;
			case 1:
				return ResultClass.LONG;
			case 2:
				return ResultClass.DOUBLE;
			case 3:
				return ResultClass.BIG_DECIMAL;
			default:
				throw new SourceException(String.format("Not numeric id %d", numericId));
		}
	}

	public enum ResultClass {
		BOOLEAN(Boolean.class),
		BIG_DECIMAL(BigDecimal.class),
		BYTES(ByteString.class),
		UUID(java.util.UUID.class),
		LOCAL_DATE(LocalDate.class),
		LOCAL_TIME(LocalTime.class),
		LOCAL_DATE_TIME(LocalDateTime.class),
		INTEGER(Integer.class),
		LONG(Long.class),
		DOUBLE(Double.class),
		STRING(String.class),
		/**
		 * OTHER is keyed by Void.class, so resultClassFromType(Void.class) yields OTHER.
		 */
		OTHER(Void.class);

		/**
		 * Built from each constant's class; uniqueIndex throws at class initialization if two
		 * constants share a class.
		 */
		private static final ImmutableMap<Class<?>, ResultClass> BY_JAVA_CLASS =
				Maps.uniqueIndex(Arrays.asList(values()), ResultClass::toClass);

		private final Class<?> clazz;

		ResultClass(Class<?> clazz) {
			this.clazz = clazz;
		}

		public Class<?> toClass() {
			return clazz;
		}
	}
}
