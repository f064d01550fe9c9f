/*
 * Hands out MS SQL Server column types. Types without parameters come from one instance each,
 * built when the class loads and returned on every call. Types that take a length, precision or
 * scale are created anew on each call. The class has no instances and is used only through its
 * static methods.
 */
package com._1c.dmf.sql.types.mssql;

/**
 * Фабрика типов MS SQL Server.
 */
public final class MsSqlTypes {
    /**
     * Each of these classes has no fields, so a single eagerly built instance can be shared by all
     * callers.
     */
    private static final BigIntegerMsSqlType BIGINTEGER = new BigIntegerMsSqlType();
    private static final DateMsSqlType DATE = new DateMsSqlType();
    private static final DatetimeMsSqlType DATETIME = new DatetimeMsSqlType();
    private static final ImageMsSqlType IMAGE = new ImageMsSqlType();
    private static final IntegerMsSqlType INTEGER = new IntegerMsSqlType();
    private static final NTextMsSqlType NTEXT = new NTextMsSqlType();
    private static final SmallIntegerMsSqlType SMALLINTEGER = new SmallIntegerMsSqlType();
    private static final TimestampMsSqlType TIMESTAMP = new TimestampMsSqlType();

    /**
     * The private constructor blocks instantiation of this factory.
     */
    private MsSqlTypes() {
    }

    public static BigIntegerMsSqlType bigInteger() {
        return BIGINTEGER;
    }

    /**
     * Returns a new object on every call and passes the length through unchecked.
     */
    public static BinaryMsSqlType binary(int length) {
        return new BinaryMsSqlType(length);
    }

    /**
     * The trailing underscore avoids the Java keyword char.
     */
    public static CharMsSqlType char_(int length) {
        return new CharMsSqlType(length);
    }

    public static DateMsSqlType date() {
        return DATE;
    }

    public static DatetimeMsSqlType datetime() {
        return DATETIME;
    }

    /**
     * Calling datetime2(7) twice yields two distinct objects that are equal and both print
     * "datetime2(7)".
     */
    public static Datetime2MsSqlType datetime2(int fractionalSecondsPrecision) {
        return new Datetime2MsSqlType(fractionalSecondsPrecision);
    }

    public static ImageMsSqlType image() {
        return IMAGE;
    }

    public static IntegerMsSqlType integer() {
        return INTEGER;
    }

    public static NCharMsSqlType nchar(int length) {
        return new NCharMsSqlType(length);
    }

    public static NTextMsSqlType ntext() {
        return NTEXT;
    }

    /**
     * Passes both numbers through unchecked; numeric(18, 2) prints as "numeric(18, 2)".
     */
    public static NumericMsSqlType numeric(int precision, int scale) {
        return new NumericMsSqlType(precision, scale);
    }

    public static NVarcharMsSqlType nvarchar(int length) {
        return new NVarcharMsSqlType(length);
    }

    public static SmallIntegerMsSqlType smallInteger() {
        return SMALLINTEGER;
    }

    public static TimeMsSqlType time(int fractionalSecondsPrecision) {
        return new TimeMsSqlType(fractionalSecondsPrecision);
    }

    /**
     * Returns the shared instance on every call, so repeated calls give the identical object.
     */
    public static TimestampMsSqlType timestamp() {
        return TIMESTAMP;
    }

    public static VarbinaryMsSqlType varbinary(int length) {
        return new VarbinaryMsSqlType(length);
    }

    public static VarcharMsSqlType varchar(int length) {
        return new VarcharMsSqlType(length);
    }
}
