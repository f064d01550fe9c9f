/*
 * Factory for the file engine's column types. Types without parameters come from single instances
 * created when the class initializes, so every call returns the same object. Types with a length,
 * precision or scale get a new instance on every call, so two calls with the same arguments return
 * distinct objects that must be compared through equals.
 */
package com._1c.dmf.sql.types.dbeng;

/**
 * Фабрика типов файловой СУБД.
 */
public final class DbEngTypes {
    private static final DateDbEngType DATE = new DateDbEngType();
    private static final DatetimeDbEngType DATETIME = new DatetimeDbEngType();
    private static final ImageDbEngType IMAGE = new ImageDbEngType();
    private static final IntegerDbEngType INTEGER = new IntegerDbEngType();
    private static final LogicalDbEngType LOGICAL = new LogicalDbEngType();
    private static final NTextDbEngType NTEXT = new NTextDbEngType();
    private static final RowVersionDbEngType ROWVERSION = new RowVersionDbEngType();
    private static final TextDbEngType TEXT = new TextDbEngType();

    private DbEngTypes() {
    }

    public static BinaryDbEngType binary(int length) {
        return new BinaryDbEngType(length);
    }

    /**
     * The trailing underscore avoids the reserved word char. The length is passed through without
     * checks here.
     */
    public static CharDbEngType char_(int length) {
        return new CharDbEngType(length);
    }

    public static DateDbEngType date() {
        return DATE;
    }

    public static DatetimeDbEngType datetime() {
        return DATETIME;
    }

    public static Datetime2DbEngType datetime2(int fractionalSecondsPrecision) {
        return new Datetime2DbEngType(fractionalSecondsPrecision);
    }

    public static ImageDbEngType image() {
        return IMAGE;
    }

    public static IntegerDbEngType integer() {
        return INTEGER;
    }

    public static LogicalDbEngType logical() {
        return LOGICAL;
    }

    public static NCharDbEngType nchar(int length) {
        return new NCharDbEngType(length);
    }

    public static NTextDbEngType ntext() {
        return NTEXT;
    }

    /**
     * Precision and scale are passed through in that order without validation; for example,
     * numeric(15, 2) prints as numeric(15, 2).
     */
    public static NumericDbEngType numeric(int precision, int scale) {
        return new NumericDbEngType(precision, scale);
    }

    public static NVarcharDbEngType nvarchar(int length) {
        return new NVarcharDbEngType(length);
    }

    public static RowVersionDbEngType rowVersion() {
        return ROWVERSION;
    }

    public static TextDbEngType text() {
        return TEXT;
    }

    /**
     * Like datetime2, time takes a fractional-seconds precision rather than a length.
     */
    public static TimeDbEngType time(int fractionalSecondsPrecision) {
        return new TimeDbEngType(fractionalSecondsPrecision);
    }

    public static VarbinaryDbEngType varbinary(int length) {
        return new VarbinaryDbEngType(length);
    }

    public static VarcharDbEngType varchar(int length) {
        return new VarcharDbEngType(length);
    }
}
