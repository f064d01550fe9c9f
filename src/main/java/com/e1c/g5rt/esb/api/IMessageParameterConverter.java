/*
 * Declares a converter to a target type T, with one method for each Java type a parameter value
 * can have. It has a generic convert method, a separate method for null, and one method for each
 * value type. The list and map methods return collections instead of T.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Turns the value of a message parameter into the type the receiver wants, with one method for
 * each type a parameter value can have.
 */
public interface IMessageParameterConverter<T> {

	@Nullable
	T convert(@Nullable Object value);

	/**
	 * Handles a null value, which convert also accepts.
	 */
	@Nullable
	T convertNull();

	@Nullable
	T convertString(String value);

	@Nullable
	T convertBoolean(Boolean value);

	@Nullable
	T convertCharacter(Character value);

	@Nullable
	T convertByteArray(byte[] value);

	@Nullable
	T convertDate(Date value);

	@Nullable
	T convertDuration(Duration value);

	@Nullable
	T convertInstant(Instant value);

	/**
	 * Returns a list rather than T, unlike the methods for single values.
	 */
	@Nullable
	List<?> convertList(List<?> value);

	@Nullable
	Map<String, ?> convertMap(Map<String, ?> value);

	@Nullable
	T convertBigDecimal(BigDecimal value);

	@Nullable
	T convertInteger(Integer value);

	@Nullable
	T convertByte(Byte value);

	@Nullable
	T convertShort(Short value);

	@Nullable
	T convertLong(Long value);

	@Nullable
	T convertFloat(Float value);

	@Nullable
	T convertDouble(Double value);
}
