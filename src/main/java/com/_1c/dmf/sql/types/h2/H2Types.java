/*
 * Hands out H2 column types. Types without parameters come from one instance each, built when the
 * class loads and returned on every call. Types that take a precision or scale are built fresh on
 * each call. The class has no instances and is used only through its static methods.
 */
package com._1c.dmf.sql.types.h2;

/**
 * Фабрика типов H2.
 */
public final class H2Types {
    /**
     * Each of these classes has no fields, so a single eager instance can be shared by every
     * caller.
     */
    private static final BigIntH2Type BIGINT = new BigIntH2Type();
    private static final BooleanH2Type BOOLEAN = new BooleanH2Type();
    private static final DateH2Type DATE = new DateH2Type();
    private static final DoubleH2Type DOUBLE = new DoubleH2Type();
    private static final IdentityH2Type IDENTITY = new IdentityH2Type();
    private static final IntH2Type INT = new IntH2Type();
    private static final RealH2Type REAL = new RealH2Type();
    private static final SmallIntH2Type SMALLINT = new SmallIntH2Type();
    private static final TimeStampH2Type TIMESTAMP = new TimeStampH2Type();
    private static final TinyIntH2Type TINYINT = new TinyIntH2Type();
    private static final UuidH2Type UUID = new UuidH2Type();

    /**
     * The private constructor blocks instantiation of this factory.
     */
    private H2Types() {
    }

    public static BigIntH2Type bigInt() {
        return BIGINT;
    }

    /**
     * Returns a new object on every call and passes the precision through without any check.
     */
    public static BinaryH2Type binary(int precision) {
        return new BinaryH2Type(precision);
    }

    /**
     * The trailing underscore avoids the Java keyword boolean, as it does in char_, double_ and
     * int_.
     */
    public static BooleanH2Type boolean_() {
        return BOOLEAN;
    }

    public static CharH2Type char_(int precision) {
        return new CharH2Type(precision);
    }

    public static DateH2Type date() {
        return DATE;
    }

    public static DecimalH2Type decimal(int precision, int scale) {
        return new DecimalH2Type(precision, scale);
    }

    public static DoubleH2Type double_() {
        return DOUBLE;
    }

    public static IdentityH2Type identity() {
        return IDENTITY;
    }

    public static IntH2Type int_() {
        return INT;
    }

    public static RealH2Type real() {
        return REAL;
    }

    public static SmallIntH2Type smallInt() {
        return SMALLINT;
    }

    /**
     * Calling time(3) twice gives two distinct objects that are still equal, because TimeH2Type
     * compares by precision, and each prints "time(3)".
     */
    public static TimeH2Type time(int fractionalSecondsPrecision) {
        return new TimeH2Type(fractionalSecondsPrecision);
    }

    public static TimeStampH2Type timeStamp() {
        return TIMESTAMP;
    }

    /**
     * Like the other singletons, this returns the same instance on every call, so identity checks
     * against it hold too.
     */
    public static TinyIntH2Type tinyInt() {
        return TINYINT;
    }

    public static UuidH2Type uuid() {
        return UUID;
    }

    public static VarCharH2Type varChar(int precision) {
        return new VarCharH2Type(precision);
    }

    public static VarCharIgnoreCaseH2Type varCharIgnoreCase(int precision) {
        return new VarCharIgnoreCaseH2Type(precision);
    }
}
