/*
 * Turns an arbitrary message parameter value into the target system's type T by testing its
 * runtime class and handing it to one type-specific hook such as convertString or convertDate.
 * convert sorts out null and the top-level kinds: string, number, boolean, character, byte array,
 * date, duration, instant, list and map. Numbers go through a second dispatch in convertNumber,
 * one hook per boxed width. A class that matches neither chain ends in
 * UnsupportedOperationException naming that class.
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
 * Класс, обеспечивающий обобщенную конвертацию параметров сообщений
 *
 * @param <T>
 *         Тип данных целевой системы, для которой производится конвертация
 */
public abstract class AbstractMessageParameterConverter<T>  implements IMessageParameterConverter<T> {
    /**
     * The checks run in order and the first match wins, so a subclass of Date such as
     * java.sql.Timestamp reaches convertDate.
     */
    @Override
    public @Nullable T convert(@Nullable Object value) {
        // Null is handled first, so the getClass call in the final exception never sees null.
        if (value == null) {
            return convertNull();
        } else if (value instanceof String) {
            return convertString((String) value);
        } else if (value instanceof Number) { // Number has all kind of subtypes: byte, int, long, BigDecimal, e.t.c
            return convertNumber((Number) value);
        } else if (value instanceof Boolean) {
            return convertBoolean((Boolean) value);
        } else if (value instanceof Character) {
            return convertCharacter((Character) value);
        } else if (value instanceof byte[]) {
            return convertByteArray((byte[]) value);
        } else if (value instanceof Date) {
            return convertDate((Date) value);
        } else if (value instanceof Duration) {
            return convertDuration((Duration) value);
        } else if (value instanceof Instant) {
            return convertInstant((Instant) value);
        } else if (value instanceof List) {
            return (T) convertList((List<?>) value);
        } else if (value instanceof Map) {
            return (T) convertMap((Map<String, ?>) value);
        }
        throw new UnsupportedOperationException("Unsupported type: " + value.getClass());
    }

    /**
     * Example: convert(5L) arrives here and goes to convertLong. A BigInteger or AtomicLong
     * matches no branch and throws, with its class in the message.
     */
    private @Nullable T convertNumber(Number value) {
        if (value instanceof BigDecimal) {
            return convertBigDecimal((BigDecimal) value);
        } else if (value instanceof Integer) {
            return convertInteger((Integer) value);
        } else if (value instanceof Byte) {
            return convertByte((Byte) value);
        } else if (value instanceof Short) {
            return convertShort((Short) value);
        } else if (value instanceof Long) {
            return convertLong((Long) value);
        } else if (value instanceof Float) {
            return convertFloat((Float) value);
        } else if (value instanceof Double) {
            return convertDouble((Double) value);
        }
        throw new UnsupportedOperationException("Unsupported number type: " + value.getClass());
    }

}
