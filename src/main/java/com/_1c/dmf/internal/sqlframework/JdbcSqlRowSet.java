/*
 * Reads a JDBC result set through the framework's row-set interface, turning driver values into
 * the model's types: threeten dates and times, ByteString, and boxed numbers with null for SQL
 * NULL. Every typed getter goes through read, which calls the driver getter and then checks
 * wasNull. The getters by name first resolve the column index with findColumn and then delegate to
 * the getters by index. close releases the result set and the statement and then runs the callback
 * given by the connection that created the row set; JDBC errors become SqlExecutionException with
 * no SQL text attached.
 */
package com._1c.dmf.internal.sqlframework;

import com._1c.dmf.sql.ISqlRowSet;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sqlframework.SqlExecutionException;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * {@link ISqlRowSet} over a JDBC result set; values are returned in the types of the SQL model.
 */
final class JdbcSqlRowSet implements ISqlRowSet {
    private final Statement statement;
    private final ResultSet resultSet;
    /**
     * Runs last in close, even if closing fails. JdbcSqlConnection passes one that removes the
     * statement from its running statements.
     */
    private final Runnable onClose;

    JdbcSqlRowSet(Statement statement, ResultSet resultSet, Runnable onClose) {
        this.statement = statement;
        this.resultSet = resultSet;
        this.onClose = onClose;
    }

    private interface Reader<T> {
        T read(int index) throws SQLException;
    }

    /**
     * Primitive driver getters return 0 or false for SQL NULL, so wasNull must be asked right
     * after the getter. For example, getInt gives 0 for a NULL column and read turns it into null,
     * while a stored 0 stays 0.
     */
    private <T> T read(int columnIndex, Reader<T> reader) {
        try {
            T value = reader.read(columnIndex);
            return resultSet.wasNull() ? null : value;
        } catch (SQLException e) {
            throw new SqlExecutionException(e.getMessage(), e, ImmutableList.of());
        }
    }

    private int index(SqlIdentifier columnName) {
        try {
            // Each getter by name calls findColumn again; an unknown name fails with
            // SqlExecutionException.
            return resultSet.findColumn(columnName.getName());
        } catch (SQLException e) {
            throw new SqlExecutionException(e.getMessage(), e, ImmutableList.of());
        }
    }

    @Override
    public boolean next() {
        try {
            return resultSet.next();
        } catch (SQLException e) {
            throw new SqlExecutionException(e.getMessage(), e, ImmutableList.of());
        }
    }

    @Override
    public void close() {
        try {
            // The result set is closed before its statement. If that first close throws, the
            // statement close is skipped, but onClose still runs.
            resultSet.close();
            statement.close();
        } catch (SQLException e) {
            throw new SqlExecutionException(e.getMessage(), e, ImmutableList.of());
        } finally {
            onClose.run();
        }
    }

    @Nullable
    @Override
    public Boolean getBoolean(int columnIndex) {
        return read(columnIndex, resultSet::getBoolean);
    }

    @Nullable
    @Override
    public BigDecimal getBigDecimal(int columnIndex) {
        return read(columnIndex, resultSet::getBigDecimal);
    }

    @Nullable
    @Override
    public ByteString getBytes(int columnIndex) {
        byte[] bytes = read(columnIndex, resultSet::getBytes);
        // A NULL column gives a null array, and that stays null instead of becoming an empty
        // ByteString.
        return bytes == null ? null : ByteString.wrap(bytes);
    }

    @Nullable
    @Override
    public LocalDate getLocalDate(int columnIndex) {
        // Read as java.time, not java.sql, whose calendar moves the dates before 1582 (0001-01-01 read as 0001-01-03).
        java.time.LocalDate date = read(columnIndex, index -> resultSet.getObject(index, java.time.LocalDate.class));
        return date == null ? null : LocalDate.parse(date.toString());
    }

    @Nullable
    @Override
    public LocalTime getLocalTime(int columnIndex) {
        java.time.LocalTime time = read(columnIndex, index -> resultSet.getObject(index, java.time.LocalTime.class));
        // The java.time value is carried over through its ISO text, which threeten parses in the
        // same form.
        return time == null ? null : LocalTime.parse(time.toString());
    }

    @Nullable
    @Override
    public LocalDateTime getLocalDateTime(int columnIndex) {
        java.time.LocalDateTime dateTime = read(columnIndex, index -> resultSet.getObject(index, java.time.LocalDateTime.class));
        // The same text round trip as for dates and times keeps every field of the date and time,
        // fraction of a second included.
        return dateTime == null ? null : LocalDateTime.parse(dateTime.toString());
    }

    @Nullable
    @Override
    public Instant getInstant(int columnIndex) {
        Timestamp timestamp = read(columnIndex, resultSet::getTimestamp);
        // getTime already holds the whole milliseconds, so only the nanoseconds below a
        // millisecond are added: a nanos field of 500_123_456 adds 123_456.
        return timestamp == null ? null : Instant.ofEpochMilli(timestamp.getTime()).plusNanos(timestamp.getNanos() % 1_000_000);
    }

    @Nullable
    @Override
    public Integer getInteger(int columnIndex) {
        return read(columnIndex, resultSet::getInt);
    }

    @Nullable
    @Override
    public Long getLong(int columnIndex) {
        return read(columnIndex, resultSet::getLong);
    }

    @Nullable
    @Override
    public Short getShort(int columnIndex) {
        return read(columnIndex, resultSet::getShort);
    }

    @Nullable
    @Override
    public Double getDouble(int columnIndex) {
        return read(columnIndex, resultSet::getDouble);
    }

    @Nullable
    @Override
    public Float getFloat(int columnIndex) {
        return read(columnIndex, resultSet::getFloat);
    }

    @Nullable
    @Override
    public String getString(int columnIndex) {
        return read(columnIndex, resultSet::getString);
    }

    /**
     * Types of the SQL model are read by their getters; other classes are asked from the driver.
     */
    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getObject(int columnIndex, Class<T> type) {
        // The model's own types go through the typed getters above, so they get the same
        // conversions; for example, ByteString.class goes to getBytes. Other classes, boxed
        // numbers included, go to the driver's getObject with that class, still through read's
        // wasNull check.
        Object value;
        if (type == String.class) {
            value = getString(columnIndex);
        } else if (type == ByteString.class) {
            value = getBytes(columnIndex);
        } else if (type == LocalDate.class) {
            value = getLocalDate(columnIndex);
        } else if (type == LocalTime.class) {
            value = getLocalTime(columnIndex);
        } else if (type == LocalDateTime.class) {
            value = getLocalDateTime(columnIndex);
        } else if (type == Instant.class) {
            value = getInstant(columnIndex);
        } else {
            value = read(columnIndex, index -> resultSet.getObject(index, type));
        }
        // The cast is unchecked; for the listed types, the getter chosen by the class comparisons
        // returns that exact class.
        return (T) value;
    }

    @Nullable
    @Override
    public Boolean getBoolean(SqlIdentifier columnName) {
        return getBoolean(index(columnName));
    }

    @Nullable
    @Override
    public BigDecimal getBigDecimal(SqlIdentifier columnName) {
        return getBigDecimal(index(columnName));
    }

    @Nullable
    @Override
    public ByteString getBytes(SqlIdentifier columnName) {
        return getBytes(index(columnName));
    }

    @Nullable
    @Override
    public LocalDate getLocalDate(SqlIdentifier columnName) {
        return getLocalDate(index(columnName));
    }

    @Nullable
    @Override
    public LocalTime getLocalTime(SqlIdentifier columnName) {
        return getLocalTime(index(columnName));
    }

    @Nullable
    @Override
    public LocalDateTime getLocalDateTime(SqlIdentifier columnName) {
        return getLocalDateTime(index(columnName));
    }

    @Nullable
    @Override
    public Instant getInstant(SqlIdentifier columnName) {
        return getInstant(index(columnName));
    }

    @Nullable
    @Override
    public Integer getInteger(SqlIdentifier columnName) {
        return getInteger(index(columnName));
    }

    @Nullable
    @Override
    public Long getLong(SqlIdentifier columnName) {
        return getLong(index(columnName));
    }

    @Nullable
    @Override
    public Short getShort(SqlIdentifier columnName) {
        return getShort(index(columnName));
    }

    @Nullable
    @Override
    public Double getDouble(SqlIdentifier columnName) {
        return getDouble(index(columnName));
    }

    @Nullable
    @Override
    public Float getFloat(SqlIdentifier columnName) {
        return getFloat(index(columnName));
    }

    @Nullable
    @Override
    public String getString(SqlIdentifier columnName) {
        return getString(index(columnName));
    }

    @Nullable
    @Override
    public <T> T getObject(SqlIdentifier columnName, Class<T> type) {
        return getObject(index(columnName), type);
    }
}
