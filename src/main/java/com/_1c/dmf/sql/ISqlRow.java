/*
 * Declares typed read access to one row of a SELECT result, with two parallel sets of getters: one
 * finds a column by SqlIdentifier name, the other by int position. Every getter is marked
 * @Nullable and returns a reference type, so numeric and boolean values come back as boxed
 * wrappers and can be null rather than a primitive default. Dates and times use the ThreeTen
 * backport types, and binary data comes back as ByteString.
 */
package com._1c.dmf.sql;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

import java.math.BigDecimal;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Представляет одну строку, получаемую при выполнении SELECT запроса.
 */
public interface ISqlRow {

    @Nullable
    Boolean getBoolean(SqlIdentifier columnName);

    @Nullable
    BigDecimal getBigDecimal(SqlIdentifier columnName);

    @Nullable
    ByteString getBytes(SqlIdentifier columnName);

    @Nullable
    LocalDate getLocalDate(SqlIdentifier columnName);

    @Nullable
    LocalTime getLocalTime(SqlIdentifier columnName);

    @Nullable
    LocalDateTime getLocalDateTime(SqlIdentifier columnName);

    @Nullable
    Instant getInstant(SqlIdentifier columnName);

    @Nullable
    Integer getInteger(SqlIdentifier columnName);

    @Nullable
    Long getLong(SqlIdentifier columnName);

    @Nullable
    Short getShort(SqlIdentifier columnName);

    @Nullable
    Double getDouble(SqlIdentifier columnName);

    @Nullable
    Float getFloat(SqlIdentifier columnName);

    @Nullable
    String getString(SqlIdentifier columnName);

    /**
     * Generic form of the name-based getters: the caller supplies the expected Class and the
     * result is returned typed as T, so no cast is needed at the call site.
     */
    @Nullable
    <T> T getObject(SqlIdentifier columnName, Class<T> type);

    /**
     * Position-based counterparts of the getters above, covering the same value kinds in the same
     * order with the same return types.
     */
    @Nullable
    Boolean getBoolean(int columnIndex);

    @Nullable
    BigDecimal getBigDecimal(int columnIndex);

    @Nullable
    ByteString getBytes(int columnIndex);

    @Nullable
    LocalDate getLocalDate(int columnIndex);

    @Nullable
    LocalTime getLocalTime(int columnIndex);

    @Nullable
    LocalDateTime getLocalDateTime(int columnIndex);

    @Nullable
    Instant getInstant(int columnIndex);

    @Nullable
    Integer getInteger(int columnIndex);

    @Nullable
    Long getLong(int columnIndex);

    @Nullable
    Short getShort(int columnIndex);

    @Nullable
    Double getDouble(int columnIndex);

    @Nullable
    Float getFloat(int columnIndex);

    @Nullable
    String getString(int columnIndex);

    @Nullable
    <T> T getObject(int columnIndex, Class<T> type);
}
