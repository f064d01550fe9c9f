/*
 * Hands out PostgreSQL column type descriptors through static factory methods. Types without
 * parameters, and mvarchar without a length, come from shared static instances, so repeated calls
 * return the same object. bytea is cached per flag value, while every other parameterized type is
 * built anew on each call. The class holds only static state and cannot be instantiated.
 */
package com._1c.dmf.sql.types.postgresql;

import com.e1c.annotations.Nullable;

/**
 * Aggregates all possible types of postgresql
 */
@SuppressWarnings("java:S1192")
public final class PostgresqlTypes {

    private static final CiTextPostgresqlType CI_TEXT_TYPE = new CiTextPostgresqlType();
    private static final DatePostgresqlType DATE_TYPE = new DatePostgresqlType();
    private static final TimePostgresqlType TIME_TYPE = new TimePostgresqlType();
    private static final TimestampPostgresqlType TIMESTAMP_TYPE = new TimestampPostgresqlType();
    private static final UuidPostgresType UUID_TYPE = new UuidPostgresType();
    private static final TextPostgresqlType TEXT_TYPE = new TextPostgresqlType();
    private static final RealPostgresqlType REAL_TYPE = new RealPostgresqlType();
    private static final BooleanPostgresqlType BOOLEAN_TYPE = new BooleanPostgresqlType();
    private static final Serial4PostgresqlType SERIAL_4_TYPE = new Serial4PostgresqlType();
    private static final Int4PostgresqlType INT_4_TYPE = new Int4PostgresqlType();
    private static final Int2PostgresqlType INT_2_TYPE = new Int2PostgresqlType();
    private static final BigIntegerPostgresqlType BIG_INTEGER_TYPE = new BigIntegerPostgresqlType();
    /**
     * Initialized through mvarchar(null), so the shared instance carries no length; this works
     * during class initialization because that factory reads no other static field.
     */
    private static final MVarcharPostgresqlType MVARCHAR_TYPE = mvarchar(null);

    /**
     * Only two bytea variants are possible, so both are created once and bytea(boolean) picks
     * between them.
     */
    private static final ByteAPostgresqlType BYTE_A_TYPE_PLAIN = new ByteAPostgresqlType(true);
    private static final ByteAPostgresqlType BYTE_A_TYPE_FALSE = new ByteAPostgresqlType(false);


    private PostgresqlTypes() {
        // prevent instantiation
    }

    public static BigIntegerPostgresqlType bigInteger() {
        return BIG_INTEGER_TYPE;
    }

    /**
     * Builds a fresh instance on each call, unlike the cached parameterless types.
     */
    public static BitPostgresqlType bit(int bitCount) {
        return new BitPostgresqlType(bitCount);
    }


    public static ByteAPostgresqlType bytea(boolean plainStorage) {
        return plainStorage ? BYTE_A_TYPE_PLAIN : BYTE_A_TYPE_FALSE;
    }

    public static Int4PostgresqlType int4() {
        return INT_4_TYPE;
    }

    public static Int2PostgresqlType int2() {
        return INT_2_TYPE;
    }


    public static MCharPostgresqlType mchar(int length) {
        return new MCharPostgresqlType(length);
    }

    /**
     * Returns the same shared no-length object each time, whereas mvarchar(Integer) allocates on
     * every call, even for null.
     */
    public static MVarcharPostgresqlType mvarchar() {
        return MVARCHAR_TYPE;
    }

    /**
     * A null length is accepted and builds a new descriptor with the same argument as the shared
     * one returned by mvarchar().
     */
    public static MVarcharPostgresqlType mvarchar(@Nullable Integer length) {
        return new MVarcharPostgresqlType(length);
    }

    public static CharPostgresqlType char_(int length) {
        return new CharPostgresqlType(length);
    }

    public static VarcharPostgresqlType varchar(int length) {
        return new VarcharPostgresqlType(length);
    }

    /**
     * Shorthand for numeric(0, 0); each call allocates a new descriptor.
     */
    public static NumericPostgresqlType numeric() {
        return new NumericPostgresqlType(0, 0);
    }

    public static NumericPostgresqlType numeric(int precision, int scale) {
        return new NumericPostgresqlType(precision, scale);
    }

    public static Serial4PostgresqlType serial4() {
        return SERIAL_4_TYPE;
    }

    public static BooleanPostgresqlType boolean_() {
        return BOOLEAN_TYPE;
    }

    public static RealPostgresqlType real() {
        return REAL_TYPE;
    }

    public static TextPostgresqlType text() {
        return TEXT_TYPE;
    }

    public static CiTextPostgresqlType citext() {
        return CI_TEXT_TYPE;
    }

    public static DatePostgresqlType date() {
        return DATE_TYPE;
    }

    public static TimePostgresqlType time() {
        return TIME_TYPE;
    }

    public static TimestampPostgresqlType timestamp() {
        return TIMESTAMP_TYPE;
    }

    public static UuidPostgresType uuid() {
        return UUID_TYPE;
    }
}
