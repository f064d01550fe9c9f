package com._1c.dmf.internal.sqlframework;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.expressions.CastSqlExpression;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.expressions.HashBytesSqlExpression;
import com._1c.dmf.sql.expressions.ToStringSqlOperandKind;
import com._1c.dmf.sql.expressions.UnarySignSqlExpression;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.QueryCombinationType;
import com._1c.dmf.sql.operators.SortOrder;
import com._1c.dmf.sqlframework.visitor.AbstractSqlVisitor;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.io.BaseEncoding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * Translates operators and expressions of the SQL model into the SQL text of one database type.
 * <p>
 * Values of constants become JDBC parameters ({@code ?}) listed in {@link SqlText#getParameters()} in the order
 * of their placeholders; named parameters become {@link NamedParameter} entries that the executor resolves.
 * DDL cannot take parameters, so constants inside DDL (column defaults) are written as escaped literals.
 * Identifiers are always quoted, so names keep their case. Constructs a database type cannot express throw
 * {@link UnsupportedOperationException}.
 */
public final class SqlTextGenerator extends AbstractSqlVisitor<String, String, String, String, String, String, String,
        String> {

    /** Separates statements when one operator needs several (ALTER TABLE with several actions). */
    private static final String STATEMENT_SEPARATOR = "\u0003";
    private static final Pattern VALUE_TOKEN = Pattern.compile("\u0001(\\d+)\u0002");

    private final DatabaseType databaseType;
    private final boolean literals;
    private final List<Object> values = new ArrayList<>();

    private SqlTextGenerator(DatabaseType databaseType, boolean literals) {
        this.databaseType = Preconditions.checkNotNull(databaseType, "databaseType must not be null");
        this.literals = literals;
    }

    /**
     * @return the statements of the operator, in the order they must run
     */
    public static List<SqlText> generate(DatabaseType databaseType, SqlOperator operator) {
        SqlTextGenerator generator = new SqlTextGenerator(databaseType, operator instanceof DdlOperator);
        ImmutableList.Builder<SqlText> result = ImmutableList.builder();
        for (String statement : Splitter.on(STATEMENT_SEPARATOR).split(generator.visit(operator))) {
            result.add(generator.bind(statement));
        }
        return result.build();
    }

    /**
     * @return the text of the expression alone
     */
    public static SqlText generate(DatabaseType databaseType, SqlExpression expression) {
        SqlTextGenerator generator = new SqlTextGenerator(databaseType, false);
        return generator.bind(generator.visit(expression));
    }

    private SqlText bind(String text) {
        Matcher matcher = VALUE_TOKEN.matcher(text);
        StringBuffer sql = new StringBuffer();
        List<Object> parameters = new ArrayList<>();
        while (matcher.find()) {
            parameters.add(values.get(Integer.parseInt(matcher.group(1))));
            matcher.appendReplacement(sql, "?");
        }
        matcher.appendTail(sql);
        return new SqlText(sql.toString(), parameters);
    }

    private String value(@Nullable Object value) {
        if (literals) {
            return literal(value);
        }
        values.add(value);
        return "\u0001" + (values.size() - 1) + "\u0002";
    }

    private String literal(@Nullable Object value) {
        if (value == null) {
            return "NULL";
        } else if (value instanceof String) {
            return (msLike() ? "N'" : "'") + ((String) value).replace("'", "''") + "'";
        } else if (value instanceof Boolean) {
            return msLike() || databaseType == DatabaseType.SQLITE ? ((Boolean) value ? "1" : "0")
                    : ((Boolean) value ? "TRUE" : "FALSE");
        } else if (value instanceof Number) {
            return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
        } else if (value instanceof ByteString) {
            String hex = BaseEncoding.base16().encode(((ByteString) value).asUnsafeByteArray());
            return msLike() ? "0x" + hex : databaseType == DatabaseType.POSTGRESQL ? "'\\x" + hex + "'::bytea"
                    : "X'" + hex + "'";
        } else if (value instanceof LocalDateTime || value instanceof LocalDate || value instanceof LocalTime
                || value instanceof UUID) {
            return "'" + value.toString().replace('T', ' ') + "'";
        }
        throw new UnsupportedOperationException("No SQL literal for " + value.getClass());
    }

    private boolean msLike() {
        return databaseType == DatabaseType.MS_SQL_SERVER || databaseType == DatabaseType.DBENG8;
    }

    private UnsupportedOperationException unsupported(String what) {
        return new UnsupportedOperationException(what + " is not supported for " + databaseType);
    }

    private static String call(String function, String... arguments) {
        return function + "(" + Joiner.on(", ").join(arguments) + ")";
    }

    private static String call(String function, Collection<String> arguments) {
        return function + "(" + Joiner.on(", ").join(arguments) + ")";
    }

    private static String op(String left, String operator, String right) {
        return "(" + left + " " + operator + " " + right + ")";
    }

    private String tableName(VisitedTableDescription<String> table) {
        String name = table.getVisitedTableName();
        if (table.getTemporary() && msLike()) {
            name = "[#" + name.substring(1);
        }
        return table.getVisitedSchemaName() == null ? name : table.getVisitedSchemaName() + "." + name;
    }

    private static String unquote(String identifier) {
        return identifier.substring(1, identifier.length() - 1);
    }

    // Identifiers.

    @Override
    protected String visitSqlIdentifier(String name) {
        return msLike() ? "[" + name.replace("]", "]]") + "]" : "\"" + name.replace("\"", "\"\"") + "\"";
    }

    // Types.

    private String pick(String postgresql, String msSql, String h2) {
        switch (databaseType) {
            case POSTGRESQL:
                return postgresql;
            case MS_SQL_SERVER:
            case DBENG8:
                return msSql;
            default:
                return h2;
        }
    }

    private static String sized(String name, int length) {
        return name + "(" + length + ")";
    }

    private static String numeric(String name, int precision, int scale) {
        return precision == 0 ? name : name + "(" + precision + ", " + scale + ")";
    }

    @Override
    protected String visitVarbinaryDbEngType(int length) {
        return sized("VARBINARY", length);
    }

    @Override
    protected String visitNCharDbEngType(int length) {
        return sized("NCHAR", length);
    }

    @Override
    protected String visitCharDbEngType(int length) {
        return sized("CHAR", length);
    }

    @Override
    protected String visitNVarcharDbEngType(int length) {
        return sized("NVARCHAR", length);
    }

    @Override
    protected String visitBinaryDbEngType(int length) {
        return sized("BINARY", length);
    }

    @Override
    protected String visitVarcharDbEngType(int length) {
        return sized("VARCHAR", length);
    }

    @Override
    protected String visitBinaryDataSqlType() {
        return databaseType == DatabaseType.SQLITE ? "BLOB" : pick("BYTEA", "VARBINARY(MAX)", "VARBINARY");
    }

    @Override
    protected String visitIntegerSqlType() {
        return "INTEGER";
    }

    @Override
    protected String visitStringSqlType() {
        return databaseType == DatabaseType.SQLITE ? "TEXT" : pick("TEXT", "NVARCHAR(MAX)", "VARCHAR");
    }

    @Override
    protected String visitBinaryMsSqlType(int length) {
        return sized("BINARY", length);
    }

    @Override
    protected String visitSmallIntegerMsSqlType() {
        return "SMALLINT";
    }

    @Override
    protected String visitCharMsSqlType(int length) {
        return sized("CHAR", length);
    }

    @Override
    protected String visitBigIntegerMsSqlType() {
        return "BIGINT";
    }

    @Override
    protected String visitNTextMsSqlType() {
        return "NVARCHAR(MAX)";
    }

    @Override
    protected String visitNumericMsSqlType(int p, int s) {
        return numeric("NUMERIC", p, s);
    }

    @Override
    protected String visitVarcharMsSqlType(int length) {
        return sized("VARCHAR", length);
    }

    @Override
    protected String visitNCharMsSqlType(int length) {
        return sized("NCHAR", length);
    }

    @Override
    protected String visitImageMsSqlType() {
        return "VARBINARY(MAX)";
    }

    @Override
    protected String visitTimestampMsSqlType() {
        return "ROWVERSION";
    }

    @Override
    protected String visitDatetimeMsSqlType() {
        return "DATETIME";
    }

    @Override
    protected String visitVarbinaryMsSqlType(int length) {
        return sized("VARBINARY", length);
    }

    @Override
    protected String visitNVarcharMsSqlType(int length) {
        return sized("NVARCHAR", length);
    }

    @Override
    protected String visitTimeMsSqlType(int fractionalSecondsPrecision) {
        return sized("TIME", fractionalSecondsPrecision);
    }

    @Override
    protected String visitDatetime2MsSqlType(int fractionalSecondsPrecision) {
        return sized("DATETIME2", fractionalSecondsPrecision);
    }

    @Override
    protected String visitIntegerMsSqlType() {
        return "INT";
    }

    @Override
    protected String visitDateMsSqlType() {
        return "DATE";
    }

    @Override
    protected String visitNumericPostgresqlType(int precision, int scale) {
        return numeric("NUMERIC", precision, scale);
    }

    @Override
    protected String visitCharPostgresqlType(int length) {
        return sized("CHAR", length);
    }

    @Override
    protected String visitMCharPostgresqlType(int length) {
        return sized("MCHAR", length);
    }

    @Override
    protected String visitBitPostgresqlType(int bitCount) {
        return sized("BIT", bitCount);
    }

    @Override
    protected String visitMVarcharPostgresqlType(@Nullable Integer length) {
        return length == null ? "MVARCHAR" : sized("MVARCHAR", length);
    }

    @Override
    protected String visitBigIntegerPostgresqlType() {
        return "BIGINT";
    }

    @Override
    protected String visitInt2PostgresqlType() {
        return "SMALLINT";
    }

    @Override
    protected String visitInt4PostgresqlType() {
        return "INTEGER";
    }

    @Override
    protected String visitRealPostgresqlType() {
        return "REAL";
    }

    @Override
    protected String visitTextPostgresqlType() {
        return "TEXT";
    }

    @Override
    protected String visitUuidPostgresType() {
        return "UUID";
    }

    @Override
    protected String visitTimestampPostgresqlType() {
        return "TIMESTAMP";
    }

    @Override
    protected String visitDatePostgresqlType() {
        return "DATE";
    }

    @Override
    protected String visitCiTextPostgresqlType() {
        return "CITEXT";
    }

    @Override
    protected String visitSerial4PostgresqlType() {
        return "SERIAL";
    }

    @Override
    protected String visitByteAPostgresqlType(boolean plainStorage) {
        return "BYTEA";
    }

    @Override
    protected String visitVarcharPostgresqlType(int length) {
        return sized("VARCHAR", length);
    }

    @Override
    protected String visitTimePostgresqlType() {
        return "TIME";
    }

    @Override
    protected String visitBooleanPostgresqlType() {
        return "BOOLEAN";
    }

    @Override
    protected String visitDateDbEngType() {
        return "DATE";
    }

    @Override
    protected String visitLogicalDbEngType() {
        return "BIT";
    }

    @Override
    protected String visitImageDbEngType() {
        return "IMAGE";
    }

    @Override
    protected String visitDatetime2DbEngType(int fractionalSecondsPrecision) {
        return sized("DATETIME2", fractionalSecondsPrecision);
    }

    @Override
    protected String visitTimeDbEngType(int fractionalSecondsPrecision) {
        return sized("TIME", fractionalSecondsPrecision);
    }

    @Override
    protected String visitIntegerDbEngType() {
        return "INT";
    }

    @Override
    protected String visitTextDbEngType() {
        return "TEXT";
    }

    @Override
    protected String visitDatetimeDbEngType() {
        return "DATETIME";
    }

    @Override
    protected String visitRowVersionDbEngType() {
        return "ROWVERSION";
    }

    @Override
    protected String visitNTextDbEngType() {
        return "NTEXT";
    }

    @Override
    protected String visitNumericDbEngType(int p, int s) {
        return numeric("NUMERIC", p, s);
    }

    @Override
    protected String visitDatetimeSqliteType() {
        return "DATETIME";
    }

    @Override
    protected String visitTimeSqliteType() {
        return "TIME";
    }

    @Override
    protected String visitTextSqliteType() {
        return "TEXT";
    }

    @Override
    protected String visitIntegerSqliteType() {
        return "INTEGER";
    }

    @Override
    protected String visitBlobSqliteType() {
        return "BLOB";
    }

    @Override
    protected String visitRealSqliteType() {
        return "REAL";
    }

    @Override
    protected String visitDateSqliteType() {
        return "DATE";
    }

    @Override
    protected String visitDecimalH2Type(int p, int s) {
        return numeric("DECIMAL", p, s);
    }

    @Override
    protected String visitCharH2Type(int length) {
        return sized("CHAR", length);
    }

    @Override
    protected String visitTimeH2Type(int secondFraction) {
        return sized("TIME", secondFraction);
    }

    @Override
    protected String visitVarCharIgnoreCaseH2Type(int length) {
        return sized("VARCHAR_IGNORECASE", length);
    }

    @Override
    protected String visitVarCharH2Type(int length) {
        return sized("VARCHAR", length);
    }

    @Override
    protected String visitBinaryH2Type(int length) {
        return sized("BINARY", length);
    }

    @Override
    protected String visitUuidH2Type() {
        return "UUID";
    }

    @Override
    protected String visitTinyIntH2Type() {
        return "TINYINT";
    }

    @Override
    protected String visitTimeStampH2Type() {
        return "TIMESTAMP";
    }

    @Override
    protected String visitSmallIntH2Type() {
        return "SMALLINT";
    }

    @Override
    protected String visitRealH2Type() {
        return "REAL";
    }

    @Override
    protected String visitIntH2Type() {
        return "INT";
    }

    @Override
    protected String visitIdentityH2Type() {
        return "BIGINT GENERATED BY DEFAULT AS IDENTITY";
    }

    @Override
    protected String visitDoubleH2Type() {
        return "DOUBLE PRECISION";
    }

    @Override
    protected String visitDateH2Type() {
        return "DATE";
    }

    @Override
    protected String visitBooleanH2Type() {
        return "BOOLEAN";
    }

    @Override
    protected String visitBigIntH2Type() {
        return "BIGINT";
    }

    // Expressions of one operand.

    @Override
    protected String visitSqrtSqlExpression(String operand) {
        return call("SQRT", operand);
    }

    @Override
    protected String visitExpSqlExpression(String operand) {
        return call("EXP", operand);
    }

    @Override
    protected String visitToCaseSensitiveSqlExpression(String operand) {
        return pick("CAST(" + operand + " AS TEXT)", "(" + operand + " COLLATE Latin1_General_100_CS_AS)",
                "CAST(" + operand + " AS VARCHAR)");
    }

    @Override
    protected String visitToCaseInsensitiveSqlExpression(String operand) {
        return pick("CAST(" + operand + " AS CITEXT)", "(" + operand + " COLLATE Latin1_General_100_CI_AS)",
                "CAST(" + operand + " AS VARCHAR_IGNORECASE)");
    }

    @Override
    protected String visitNotSqlExpression(String operand) {
        return "(NOT " + operand + ")";
    }

    @Override
    protected String visitMinSqlExpression(String operand) {
        return call("MIN", operand);
    }

    @Override
    protected String visitMaxSqlExpression(String operand) {
        return call("MAX", operand);
    }

    @Override
    protected String visitLengthSqlExpression(String operand) {
        return call(msLike() ? "LEN" : "LENGTH", operand);
    }

    @Override
    protected String visitIsNullSqlExpression(String operand) {
        return "(" + operand + " IS NULL)";
    }

    @Override
    protected String visitNotNullSqlExpression(String operand) {
        return "(" + operand + " IS NOT NULL)";
    }

    @Override
    protected String visitDataLengthSqlExpression(String operand) {
        return call(msLike() ? "DATALENGTH" : "OCTET_LENGTH", operand);
    }

    @Override
    protected String visitSizeSqlExpression(String operand) {
        return visitDataLengthSqlExpression(operand);
    }

    @Override
    protected String visitToUpperSqlExpression(String operand) {
        return call("UPPER", operand);
    }

    @Override
    protected String visitToLowerSqlExpression(String operand) {
        return call("LOWER", operand);
    }

    @Override
    protected String visitAcosSqlExpression(String operand) {
        return call("ACOS", operand);
    }

    @Override
    protected String visitCosSqlExpression(String operand) {
        return call("COS", operand);
    }

    @Override
    protected String visitSinSqlExpression(String operand) {
        return call("SIN", operand);
    }

    @Override
    protected String visitAtanSqlExpression(String operand) {
        return call("ATAN", operand);
    }

    @Override
    protected String visitAsinSqlExpression(String operand) {
        return call("ASIN", operand);
    }

    @Override
    protected String visitTanSqlExpression(String operand) {
        return call("TAN", operand);
    }

    @Override
    protected String visitCeilingSqlExpression(String operand) {
        return call("CEILING", operand);
    }

    @Override
    protected String visitFloorSqlExpression(String operand) {
        return call("FLOOR", operand);
    }

    @Override
    protected String visitAbsSqlExpression(String operand) {
        return call("ABS", operand);
    }

    @Override
    protected String visitSignSqlExpression(String operand) {
        return call("SIGN", operand);
    }

    @Override
    protected String visitLeftTrimSqlExpression(String operand) {
        return call("LTRIM", operand);
    }

    @Override
    protected String visitRightTrimSqlExpression(String operand) {
        return call("RTRIM", operand);
    }

    @Override
    protected String visitUnicodeSqlExpression(String operand) {
        return call(msLike() ? "UNICODE" : "ASCII", operand);
    }

    @Override
    protected String visitLog10SqlExpression(String operand) {
        return call(databaseType == DatabaseType.POSTGRESQL ? "LOG" : "LOG10", operand);
    }

    @Override
    protected String visitLogSqlExpression(String operand) {
        return call(msLike() ? "LOG" : "LN", operand);
    }

    @Override
    protected String visitNCharSqlExpression(String operand) {
        return call(pick("CHR", "NCHAR", "CHAR"), operand);
    }

    @Override
    protected String visitChecksumSqlExpression(String operand) {
        if (!msLike()) {
            throw unsupported("CHECKSUM");
        }
        return call("CHECKSUM", operand);
    }

    // Expressions of two operands.

    @Override
    protected String visitPowerSqlExpression(String first, String second) {
        return call("POWER", first, second);
    }

    @Override
    protected String visitTruncateSqlExpression(String first, String second) {
        return msLike() ? call("ROUND", first, second, "1") : call(pick("TRUNC", "", "TRUNCATE"), first, second);
    }

    @Override
    protected String visitRoundSqlExpression(String first, String second) {
        return call("ROUND", first, second);
    }

    @Override
    protected String visitAssertSqlExpression(String first, String second) {
        throw unsupported("assert");
    }

    @Override
    protected String visitNvlSqlExpression(String first, String second) {
        return call(msLike() ? "ISNULL" : "COALESCE", first, second);
    }

    @Override
    protected String visitReplicateSqlExpression(String first, String second) {
        return call(msLike() ? "REPLICATE" : "REPEAT", first, second);
    }

    @Override
    protected String visitSubtractSqlExpression(String left, String right) {
        return op(left, "-", right);
    }

    @Override
    protected String visitPlusSqlExpression(String left, String right) {
        return op(left, "+", right);
    }

    @Override
    protected String visitMultiplySqlExpression(String left, String right) {
        return op(left, "*", right);
    }

    @Override
    protected String visitDivideSqlExpression(String left, String right) {
        return op(left, "/", right);
    }

    @Override
    protected String visitModuloSqlExpression(String left, String right) {
        return op(left, "%", right);
    }

    @Override
    protected String visitOrSqlExpression(String left, String right) {
        return op(left, "OR", right);
    }

    @Override
    protected String visitAndSqlExpression(String left, String right) {
        return op(left, "AND", right);
    }

    @Override
    protected String visitXorSqlExpression(String left, String right) {
        return databaseType == DatabaseType.H2 ? call("BITXOR", left, right) : op(left, pick("#", "^", "#"), right);
    }

    @Override
    protected String visitEqSqlExpression(String left, String right) {
        return op(left, "=", right);
    }

    @Override
    protected String visitNeSqlExpression(String left, String right) {
        return op(left, "<>", right);
    }

    @Override
    protected String visitGtSqlExpression(String left, String right) {
        return op(left, ">", right);
    }

    @Override
    protected String visitGteSqlExpression(String left, String right) {
        return op(left, ">=", right);
    }

    @Override
    protected String visitLtSqlExpression(String left, String right) {
        return op(left, "<", right);
    }

    @Override
    protected String visitLteSqlExpression(String left, String right) {
        return op(left, "<=", right);
    }

    @Override
    protected String visitConcatSqlExpression(String left, String right) {
        return op(left, msLike() ? "+" : "||", right);
    }

    @Override
    protected String visitBitwiseAndSqlExpression(String left, String right) {
        return databaseType == DatabaseType.H2 ? call("BITAND", left, right) : op(left, "&", right);
    }

    @Override
    protected String visitLeftShiftSqlExpression(String left, String right) {
        if (databaseType == DatabaseType.H2) {
            return call("LSHIFT", left, right);
        }
        return msLike() ? op(left, "*", call("POWER", "2", right)) : op(left, "<<", right);
    }

    @Override
    protected String visitIsDistinctFromSqlExpression(String left, String right) {
        if (msLike()) {
            return "(NOT EXISTS (SELECT " + left + " INTERSECT SELECT " + right + "))";
        }
        return op(left, databaseType == DatabaseType.SQLITE ? "IS NOT" : "IS DISTINCT FROM", right);
    }

    @Override
    protected String visitIsNotDistinctFromSqlExpression(String left, String right) {
        if (msLike()) {
            return "(EXISTS (SELECT " + left + " INTERSECT SELECT " + right + "))";
        }
        return op(left, databaseType == DatabaseType.SQLITE ? "IS" : "IS NOT DISTINCT FROM", right);
    }

    @Override
    protected String visitGetJsonArrayElementExpression(String left, String right) {
        if (databaseType != DatabaseType.POSTGRESQL) {
            throw unsupported("JSON array element");
        }
        return op(left, "->", right);
    }

    // Other expressions.

    @Override
    protected String visitStrftimeSqlExpression(String format, String timeString, List<String> modifiers) {
        List<String> arguments = new ArrayList<>();
        arguments.add(value(format));
        arguments.add(timeString);
        arguments.addAll(modifiers);
        return call("STRFTIME", arguments);
    }

    @Override
    protected String visitRegExpMatchSqlExpression(String expression, String regExp) {
        switch (databaseType) {
            case POSTGRESQL:
                return op(expression, "~", value(regExp));
            case H2:
                return call("REGEXP_LIKE", expression, value(regExp));
            default:
                throw unsupported("regular expressions");
        }
    }

    @Override
    protected String visitIndexOfSqlExpression(String string, String subString) {
        switch (databaseType) {
            case POSTGRESQL:
                return call("STRPOS", string, subString);
            case SQLITE:
                return call("INSTR", string, subString);
            case H2:
                return call("LOCATE", subString, string);
            default:
                return call("CHARINDEX", subString, string);
        }
    }

    @Override
    protected String visitInSubQuerySqlExpression(String testExpression, String subQuery) {
        return "(" + testExpression + " IN (" + subQuery + "))";
    }

    @Override
    protected String visitExistSqlExpression(String subQuery) {
        return "(EXISTS (" + subQuery + "))";
    }

    @Override
    protected String visitNotExistSqlExpression(String subQuery) {
        return "(NOT EXISTS (" + subQuery + "))";
    }

    @Override
    protected String visitSubQuerySqlExpression(String subQuery) {
        return "(" + subQuery + ")";
    }

    private String datePart(ChronoField part) {
        switch (part) {
            case YEAR:
                return "YEAR";
            case MONTH_OF_YEAR:
                return "MONTH";
            case DAY_OF_MONTH:
                return "DAY";
            case HOUR_OF_DAY:
                return "HOUR";
            case MINUTE_OF_HOUR:
                return "MINUTE";
            case SECOND_OF_MINUTE:
                return "SECOND";
            case MILLI_OF_SECOND:
                return "MILLISECOND";
            case DAY_OF_WEEK:
                return pick("ISODOW", "WEEKDAY", "ISO_DAY_OF_WEEK");
            case DAY_OF_YEAR:
                return pick("DOY", "DAYOFYEAR", "DAY_OF_YEAR");
            case ALIGNED_WEEK_OF_YEAR:
                return "WEEK";
            default:
                throw unsupported("date part " + part);
        }
    }

    @Override
    protected String visitDateTimePartSqlExpression(ChronoField part, String expression) {
        if (msLike()) {
            return call("DATEPART", datePart(part), expression);
        }
        return "CAST(EXTRACT(" + datePart(part) + " FROM " + expression + ") AS INTEGER)";
    }

    @Override
    protected String visitAtTimeZoneSqlExpression(String dateTime, String timeZone) {
        return "(" + dateTime + " AT TIME ZONE " + timeZone + ")";
    }

    @Override
    protected String visitDateDiffSqlExpression(ChronoField part, String startDate, String endDate) {
        if (databaseType != DatabaseType.POSTGRESQL) {
            return call("DATEDIFF", datePart(part), startDate, endDate);
        }
        String seconds = "EXTRACT(EPOCH FROM (" + endDate + " - " + startDate + "))";
        String years = "(EXTRACT(YEAR FROM " + endDate + ") - EXTRACT(YEAR FROM " + startDate + "))";
        switch (part) {
            case YEAR:
                return "CAST(" + years + " AS INTEGER)";
            case MONTH_OF_YEAR:
                return "CAST(" + years + " * 12 + EXTRACT(MONTH FROM " + endDate + ") - EXTRACT(MONTH FROM "
                        + startDate + ") AS INTEGER)";
            case DAY_OF_MONTH:
                return "(CAST(" + endDate + " AS DATE) - CAST(" + startDate + " AS DATE))";
            case HOUR_OF_DAY:
                return "CAST(FLOOR(" + seconds + " / 3600) AS INTEGER)";
            case MINUTE_OF_HOUR:
                return "CAST(FLOOR(" + seconds + " / 60) AS INTEGER)";
            case SECOND_OF_MINUTE:
                return "CAST(FLOOR(" + seconds + ") AS BIGINT)";
            default:
                throw unsupported("date difference in " + part);
        }
    }

    @Override
    protected String visitDateAddSqlExpression(ChronoField part, String number, String date) {
        if (databaseType == DatabaseType.POSTGRESQL) {
            return "(" + date + " + " + number + " * INTERVAL '1 " + datePart(part) + "')";
        }
        return call("DATEADD", datePart(part), number, date);
    }

    @Override
    protected String visitDateTruncSqlExpression(ChronoField precision, String expression) {
        if (msLike()) {
            return call("DATETRUNC", datePart(precision), expression);
        }
        return call("DATE_TRUNC", "'" + datePart(precision) + "'", expression);
    }

    @Override
    protected String visitDateTimeFromPartsSqlExpression(String year, String month, String day, String hours,
            String minutes, String seconds, String milliseconds) {
        switch (databaseType) {
            case POSTGRESQL:
                return call("MAKE_TIMESTAMP", year, month, day, hours, minutes,
                        "(" + seconds + " + " + milliseconds + " / 1000.0)");
            case MS_SQL_SERVER:
            case DBENG8:
                return call("DATETIMEFROMPARTS", year, month, day, hours, minutes, seconds, milliseconds);
            default:
                throw unsupported("date and time from parts");
        }
    }

    @Override
    protected String visitCreateUUIDSqlExpression() {
        return pick("GEN_RANDOM_UUID()", "NEWID()", "RANDOM_UUID()");
    }

    @Override
    protected String visitIdentitySqlExpression() {
        return pick("LASTVAL()", "SCOPE_IDENTITY()", "IDENTITY()");
    }

    @Override
    protected String visitCountSqlExpression(boolean distinct, @Nullable String operand) {
        return operand == null ? "COUNT(*)" : "COUNT(" + (distinct ? "DISTINCT " : "") + operand + ")";
    }

    @Override
    protected String visitSumSqlExpression(boolean distinct, String operand) {
        return "SUM(" + (distinct ? "DISTINCT " : "") + operand + ")";
    }

    @Override
    protected String visitAvgSqlExpression(boolean distinct, String operand) {
        return "AVG(" + (distinct ? "DISTINCT " : "") + operand + ")";
    }

    @Override
    protected String visitConvertSqlExpression(boolean nullIfError, String expression, String visitedType,
            @Nullable Integer style) {
        if (!msLike()) {
            return "CAST(" + expression + " AS " + visitedType + ")";
        }
        return (nullIfError ? "TRY_CONVERT(" : "CONVERT(") + visitedType + ", " + expression
                + (style == null ? "" : ", " + style) + ")";
    }

    @Override
    protected String visitCastSqlExpression(String expression, String dataType) {
        return "CAST(" + expression + " AS " + dataType + ")";
    }

    @Override
    protected String visitLocalDateTimeConstantSqlExpression(LocalDateTime value) {
        return value(value);
    }

    @Override
    protected String visitConstantSqlExpression(@Nullable String type, @Nullable Object value) {
        if (value == null) {
            return type == null ? "NULL" : "CAST(NULL AS " + type + ")";
        }
        // A date or time parameter names its type: a function such as DATEADD does not infer it.
        if (type != null && (value instanceof LocalDate || value instanceof LocalDateTime || value instanceof LocalTime)) {
            return "CAST(" + value(value) + " AS " + type + ")";
        }
        return value(value);
    }

    @Override
    protected String visitCoalesceSqlExpression(List<String> arguments) {
        return call("COALESCE", arguments);
    }

    @Override
    protected String visitCaseSqlExpression(@Nullable String inputExpression,
            List<VisitedWhen<String>> wheres, @Nullable String elseResultExpr) {
        StringBuilder text = new StringBuilder("CASE");
        if (inputExpression != null) {
            text.append(' ').append(inputExpression);
        }
        for (VisitedWhen<String> when : wheres) {
            text.append(" WHEN ").append(when.getVisitedBooleanExpression())
                    .append(" THEN ").append(when.getVisitedResultExpression());
        }
        if (elseResultExpr != null) {
            text.append(" ELSE ").append(elseResultExpr);
        }
        return text.append(" END").toString();
    }

    @Override
    protected String visitConvertToSqlExpression(String text, String encoding) {
        return pick(call("CONVERT_TO", text, encoding), "CAST(" + text + " AS VARBINARY(MAX))",
                call("STRINGTOUTF8", text));
    }

    @Override
    protected String visitFormatDateTimeSqlExpression(String dateTimeExpression, @Nullable Integer style) {
        return pick(call("TO_CHAR", dateTimeExpression, "'YYYY-MM-DD HH24:MI:SS'"),
                "CONVERT(NVARCHAR(30), " + dateTimeExpression + (style == null ? "" : ", " + style) + ")",
                call("FORMATDATETIME", dateTimeExpression, "'yyyy-MM-dd HH:mm:ss'"));
    }

    @Override
    protected String visitJsonbBuildArrayExpression(List<String> arguments) {
        if (databaseType != DatabaseType.POSTGRESQL) {
            throw unsupported("JSONB");
        }
        return call("JSONB_BUILD_ARRAY", arguments);
    }

    @Override
    protected String visitJsonbBuildObjectExpression(List<String> arguments) {
        if (databaseType != DatabaseType.POSTGRESQL) {
            throw unsupported("JSONB");
        }
        return call("JSONB_BUILD_OBJECT", arguments);
    }

    @Override
    protected String visitGetJsonbObjectElementExpression(String jsonbObject, String fieldName, String dataType) {
        if (databaseType != DatabaseType.POSTGRESQL) {
            throw unsupported("JSONB");
        }
        return "CAST((" + jsonbObject + " ->> " + value(fieldName) + ") AS " + dataType + ")";
    }

    @Override
    protected String visitInSqlExpression(String testExpression, Set<String> expressions) {
        return "(" + testExpression + " IN (" + Joiner.on(", ").join(expressions) + "))";
    }

    @Override
    protected String visitSqlFunctionSqlExpression(String functionName, List<String> arguments) {
        return call(functionName, arguments);
    }

    @Override
    protected String visitReplaceSqlExpression(String string, String pattern, String stringToReplace) {
        return call("REPLACE", string, pattern, stringToReplace);
    }

    @Override
    protected String visitEncodeSqlExpression(String binaryDataExpression, String formatString) {
        return pick(call("ENCODE", binaryDataExpression, value(formatString)),
                "CONVERT(VARCHAR(MAX), " + binaryDataExpression + ", 2)", call("RAWTOHEX", binaryDataExpression));
    }

    @Override
    protected String visitStuffSqlExpression(String string, int start, int length, String toReplace) {
        return pick("OVERLAY(" + string + " PLACING " + toReplace + " FROM " + start + " FOR " + length + ")",
                call("STUFF", string, String.valueOf(start), String.valueOf(length), toReplace),
                call("INSERT", string, String.valueOf(start), String.valueOf(length), toReplace));
    }

    @Override
    protected String visitSha256Expression(String expression) {
        return pick(call("SHA256", expression), call("HASHBYTES", "'SHA2_256'", expression),
                call("HASH", "'SHA-256'", expression));
    }

    @Override
    protected String visitHashBytesSqlExpression(HashBytesSqlExpression.Algorithm algorithm, String expression) {
        if (msLike()) {
            return call("HASHBYTES", "'" + algorithm + "'", expression);
        }
        if (algorithm == HashBytesSqlExpression.Algorithm.SHA2_256) {
            return visitSha256Expression(expression);
        }
        if (algorithm == HashBytesSqlExpression.Algorithm.MD5 && databaseType == DatabaseType.POSTGRESQL) {
            return call("DECODE", call("MD5", expression), "'hex'");
        }
        throw unsupported("hash " + algorithm);
    }

    @Override
    protected String visitLikeSqlExpression(String expression, String pattern, @Nullable String escape) {
        return "(" + expression + " LIKE " + pattern + (escape == null ? "" : " ESCAPE " + escape) + ")";
    }

    @Override
    protected String visitSubstringSqlExpression(String expression, String start, String length) {
        // PostgreSQL's SUBSTR takes integer positions, and a number parameter is bound as numeric.
        if (databaseType == DatabaseType.POSTGRESQL) {
            return call("SUBSTR", expression, "CAST(" + start + " AS INTEGER)", "CAST(" + length + " AS INTEGER)");
        }
        return call(msLike() ? "SUBSTRING" : "SUBSTR", expression, start, length);
    }

    @Override
    protected String visitLeftPadSqlExpression(String string, String length, String fill) {
        if (msLike()) {
            return call("RIGHT", op(call("REPLICATE", fill, length), "+", string), length);
        }
        return call("LPAD", string, length, fill);
    }

    @Override
    protected String visitRawSqlExpression(String rawSql) {
        return rawSql;
    }

    @Override
    protected String visitGuardedValueSqlExpression(String condition, String message, String value,
            String valueType) {
        throw unsupported("guarded value");
    }

    @Override
    protected String visitToCharSqlExpression(String expression, String format) {
        return call(msLike() ? "FORMAT" : "TO_CHAR", expression, value(format));
    }

    @Override
    protected String visitToDateTimeSqlExpression(String expression, String format) {
        return pick(call("TO_TIMESTAMP", expression, value(format)), "CONVERT(DATETIME2, " + expression + ")",
                call("PARSEDATETIME", expression, value(format)));
    }

    @Override
    protected String visitOidSqlExpression(String tableAlias) {
        if (databaseType != DatabaseType.POSTGRESQL) {
            throw unsupported("row identifier");
        }
        return tableAlias + ".oid";
    }

    @Override
    protected String visitToStringSqlExpression(String value, ToStringSqlOperandKind kind, int stringLength) {
        // A number is written without the trailing zeros of its scale, as in memory.
        if (kind == ToStringSqlOperandKind.DECIMAL && databaseType == DatabaseType.POSTGRESQL) {
            value = call("TRIM_SCALE", value);
        }
        return "CAST(" + value + " AS " + (msLike() ? "NVARCHAR" : "VARCHAR") + "(" + stringLength + "))";
    }

    @Override
    protected String visitColumnSqlExpression(@Nullable String tableAlias, String name) {
        return tableAlias == null ? name : tableAlias + "." + name;
    }

    @Override
    protected String visitParamSqlExpression(String paramName) {
        values.add(new NamedParameter(unquote(paramName)));
        return "\u0001" + (values.size() - 1) + "\u0002";
    }

    @Override
    protected String visitUnarySignSqlExpression(UnarySignSqlExpression.Sign sign, String operand) {
        return "(" + (sign == UnarySignSqlExpression.Sign.MINUS ? "-" : "+") + operand + ")";
    }

    @Override
    protected String visitRowConstructorSqlExpression(List<String> arguments) {
        return "(" + Joiner.on(", ").join(arguments) + ")";
    }

    // Data manipulation.

    private static String alias(String tableReference) {
        int index = tableReference.lastIndexOf(" AS ");
        return index < 0 ? tableReference : tableReference.substring(index + 4);
    }

    private static String assignments(List<VisitedColumnAssignment<String, String>> columnAssignment) {
        List<String> result = new ArrayList<>();
        for (VisitedColumnAssignment<String, String> assignment : columnAssignment) {
            result.add(assignment.getVisitedColumnName() + " = " + assignment.getVisitedExpression());
        }
        return Joiner.on(", ").join(result);
    }

    /** The rows of the sources that match the target row, for a DBMS that joins no other table to the target. */
    private static String matching(String tableSource, @Nullable String where) {
        return " FROM " + tableSource + (where == null ? "" : " WHERE " + where);
    }

    @Override
    protected String visitUpdateOperator(String updateTableReference,
            List<VisitedColumnAssignment<String, String>> columnAssignment, @Nullable String tableSource,
            @Nullable String where) {
        StringBuilder text = new StringBuilder("UPDATE ");
        if (tableSource != null && !msLike() && databaseType != DatabaseType.POSTGRESQL) {
            // No UPDATE ... FROM: each row takes its values from the sources it matches, and only a row that matches
            List<String> columns = new ArrayList<>();
            List<String> expressions = new ArrayList<>();
            for (VisitedColumnAssignment<String, String> assignment : columnAssignment) {
                columns.add(assignment.getVisitedColumnName());
                expressions.add(assignment.getVisitedExpression());
            }
            String match = matching(tableSource, where);
            return text.append(updateTableReference).append(" SET (").append(Joiner.on(", ").join(columns))
                    .append(") = (SELECT ").append(Joiner.on(", ").join(expressions)).append(match)
                    .append(") WHERE EXISTS (SELECT 1").append(match).append(")").toString();
        } else if (msLike()) {
            text.append(alias(updateTableReference)).append(" SET ").append(assignments(columnAssignment))
                    .append(" FROM ").append(updateTableReference);
            if (tableSource != null) {
                text.append(", ").append(tableSource);
            }
        } else {
            text.append(updateTableReference).append(" SET ").append(assignments(columnAssignment));
            if (tableSource != null) {
                text.append(" FROM ").append(tableSource);
            }
        }
        if (where != null) {
            text.append(" WHERE ").append(where);
        }
        return text.toString();
    }

    @Override
    protected String visitDeleteOperator(String deleteTableReference, @Nullable String tableSource,
            @Nullable String where) {
        StringBuilder text = new StringBuilder("DELETE ");
        if (tableSource != null && !msLike() && databaseType != DatabaseType.POSTGRESQL) {
            // No DELETE ... USING: a row goes where it matches the sources
            return text.append("FROM ").append(deleteTableReference).append(" WHERE EXISTS (SELECT 1")
                    .append(matching(tableSource, where)).append(")").toString();
        } else if (msLike()) {
            text.append(alias(deleteTableReference)).append(" FROM ").append(deleteTableReference);
            if (tableSource != null) {
                text.append(", ").append(tableSource);
            }
        } else {
            text.append("FROM ").append(deleteTableReference);
            if (tableSource != null) {
                text.append(" USING ").append(tableSource);
            }
        }
        if (where != null) {
            text.append(" WHERE ").append(where);
        }
        return text.toString();
    }

    @Override
    protected String visitInsertOperator(VisitedTableDescription<String> intoTable, List<String> columns,
            @Nullable List<String> values, @Nullable String dmlTableSource, boolean unique) {
        StringBuilder text = new StringBuilder("INSERT INTO ").append(tableName(intoTable))
                .append(" (").append(Joiner.on(", ").join(columns)).append(")");
        if (values != null) {
            text.append(" VALUES (").append(Joiner.on(", ").join(values)).append(")");
        } else {
            text.append(' ').append(dmlTableSource);
        }
        if (unique && databaseType == DatabaseType.POSTGRESQL) {
            text.append(" ON CONFLICT DO NOTHING");
        }
        return text.toString();
    }

    // Data definition.

    @Override
    protected String visitRenameOperator(DbObjectType objectType, @Nullable String parentName, String oldName,
            String newName) {
        if (msLike()) {
            String object = parentName == null ? unquote(oldName) : unquote(parentName) + "." + unquote(oldName);
            String kind = objectType == DbObjectType.COLUMN ? ", 'COLUMN'"
                    : objectType == DbObjectType.INDEX ? ", 'INDEX'" : "";
            return "EXEC sp_rename " + literal(object) + ", " + literal(unquote(newName)) + kind;
        }
        switch (objectType) {
            case TABLE:
                return "ALTER TABLE " + oldName + " RENAME TO " + newName;
            case VIEW:
                return "ALTER VIEW " + oldName + " RENAME TO " + newName;
            case INDEX:
                return "ALTER INDEX " + oldName + " RENAME TO " + newName;
            case COLUMN:
                return "ALTER TABLE " + parentName + " RENAME COLUMN " + oldName + " TO " + newName;
            case CONSTRAINT:
                return "ALTER TABLE " + parentName + " RENAME CONSTRAINT " + oldName + " TO " + newName;
            default:
                throw unsupported("renaming " + objectType);
        }
    }

    @Override
    protected String visitTruncateTableOperator(VisitedTableDescription<String> table) {
        return "TRUNCATE TABLE " + tableName(table);
    }

    @Override
    protected String visitDropTableOperator(VisitedTableDescription<String> table, boolean dropIfExist) {
        return "DROP TABLE " + (dropIfExist ? "IF EXISTS " : "") + tableName(table);
    }

    @Override
    protected String visitDropViewOperator(String name, boolean dropIfExist) {
        return "DROP VIEW " + (dropIfExist ? "IF EXISTS " : "") + name;
    }

    @Override
    protected String visitDropIndexOperator(VisitedTableDescription<String> table, String indexName,
            boolean dropIfExist) {
        return "DROP INDEX " + (dropIfExist ? "IF EXISTS " : "") + indexName
                + (msLike() ? " ON " + tableName(table) : "");
    }

    @Override
    protected String visitCreateIndexOperator(String indexName, VisitedTableDescription<String> table,
            boolean unique, boolean clustered, List<String> columns, List<String> includedColumns,
            boolean dropExisting, boolean ifNotExists) {
        StringBuilder text = new StringBuilder("CREATE ");
        if (unique) {
            text.append("UNIQUE ");
        }
        if (msLike()) {
            text.append(clustered ? "CLUSTERED " : "NONCLUSTERED ");
        }
        text.append("INDEX ");
        if (ifNotExists && !msLike()) {
            text.append("IF NOT EXISTS ");
        }
        text.append(indexName).append(" ON ").append(tableName(table))
                .append(" (").append(Joiner.on(", ").join(columns)).append(")");
        if (!includedColumns.isEmpty() && databaseType != DatabaseType.H2 && databaseType != DatabaseType.SQLITE) {
            text.append(" INCLUDE (").append(Joiner.on(", ").join(includedColumns)).append(")");
        }
        if (dropExisting && msLike()) {
            text.append(" WITH (DROP_EXISTING = ON)");
        }
        return text.toString();
    }

    @Override
    protected String visitCreateTableOperator(VisitedTableDescription<String> table,
            List<VisitedColumn<String, String>> columns, Set<String> constraints, boolean ifNotExists) {
        StringBuilder text = new StringBuilder("CREATE ");
        if (table.getTemporary() && !msLike()) {
            text.append(databaseType == DatabaseType.H2 ? "LOCAL TEMPORARY " : "TEMPORARY ");
        }
        text.append("TABLE ");
        if (ifNotExists) {
            text.append("IF NOT EXISTS ");
        }
        List<String> items = new ArrayList<>();
        for (VisitedColumn<String, String> column : columns) {
            items.add(column.getVisitedName() + " " + column.getVisitedDefinition());
        }
        items.addAll(constraints);
        return text.append(tableName(table)).append(" (").append(Joiner.on(", ").join(items)).append(")")
                .toString();
    }

    @Override
    protected String visitAlterTableOperator(VisitedTableDescription<String> table, List<String> actions) {
        String prefix = "ALTER TABLE " + tableName(table) + " ";
        if (databaseType == DatabaseType.POSTGRESQL) {
            return prefix + Joiner.on(", ").join(actions);
        }
        List<String> statements = new ArrayList<>();
        for (String action : actions) {
            statements.add(prefix + action);
        }
        return Joiner.on(STATEMENT_SEPARATOR).join(statements);
    }

    @Override
    protected String visitClusterOn(String indexName) {
        if (databaseType != DatabaseType.POSTGRESQL) {
            throw unsupported("CLUSTER ON");
        }
        return "CLUSTER ON " + indexName;
    }

    @Override
    protected String visitSetColumnType(String columnName, String type) {
        return pick("ALTER COLUMN " + columnName + " TYPE " + type, "ALTER COLUMN " + columnName + " " + type,
                "ALTER COLUMN " + columnName + " SET DATA TYPE " + type);
    }

    @Override
    protected String visitSetColumnDefault(String columnName, String columnExpression) {
        return msLike() ? "ADD DEFAULT " + columnExpression + " FOR " + columnName
                : "ALTER COLUMN " + columnName + " SET DEFAULT " + columnExpression;
    }

    @Override
    protected String visitDropConstraint(String constraintName) {
        return "DROP CONSTRAINT " + constraintName;
    }

    @Override
    protected String visitDropColumnDefault(String columnName) {
        if (msLike()) {
            throw unsupported("dropping an unnamed default");
        }
        return "ALTER COLUMN " + columnName + " DROP DEFAULT";
    }

    @Override
    protected String visitDropColumn(String columnName) {
        return "DROP COLUMN " + columnName;
    }

    @Override
    protected String visitAddColumn(String columnName, String columnDefinition) {
        return (msLike() ? "ADD " : "ADD COLUMN ") + columnName + " " + columnDefinition;
    }

    /**
     * H2 fails to add a column to a table with rows when the column's default casts a constant to the column's own
     * type (it takes the constant's length for the cast's), so there the default is the bare constant, which the
     * column's type casts alike.
     */
    @Override
    public String visit(ColumnDefinition columnDefinition) {
        SqlExpression defaultExpression = columnDefinition.getDefaultExpression();
        if (databaseType == DatabaseType.H2 && defaultExpression instanceof CastSqlExpression
                && ((CastSqlExpression) defaultExpression).getExpression() instanceof ConstantSqlExpression
                && columnDefinition.getSqlType().equals(((CastSqlExpression) defaultExpression).getDataType())) {
            return super.visit(columnDefinition.withDefault(((CastSqlExpression) defaultExpression).getExpression()));
        }
        return super.visit(columnDefinition);
    }

    @Override
    protected String visitColumnDefinition(String sqlType, boolean nullable, boolean primaryKey,
            boolean identityColumn, @Nullable String collationName, @Nullable String defaultExpression,
            @Nullable String computedExpression) {
        if (computedExpression != null && msLike()) {
            return "AS (" + computedExpression + ")";
        }
        StringBuilder text = new StringBuilder(sqlType);
        if (collationName != null && databaseType != DatabaseType.H2) {
            text.append(" COLLATE ").append(msLike() ? unquote(collationName) : collationName);
        }
        if (computedExpression != null) {
            text.append(" GENERATED ALWAYS AS (").append(computedExpression).append(')')
                    .append(databaseType == DatabaseType.POSTGRESQL ? " STORED" : "");
        }
        if (identityColumn) {
            text.append(msLike() ? " IDENTITY(1, 1)" : " GENERATED BY DEFAULT AS IDENTITY");
        }
        if (defaultExpression != null) {
            text.append(" DEFAULT ").append(defaultExpression);
        }
        if (!nullable) {
            text.append(" NOT NULL");
        }
        if (primaryKey) {
            text.append(" PRIMARY KEY");
        }
        return text.toString();
    }

    @Override
    protected String visitUniqueConstraint(@Nullable String name, List<String> columns) {
        return (name == null ? "" : "CONSTRAINT " + name + " ") + "UNIQUE (" + Joiner.on(", ").join(columns) + ")";
    }

    @Override
    protected String visitPrimaryKeyConstraint(@Nullable String name, List<String> columns) {
        return (name == null ? "" : "CONSTRAINT " + name + " ") + "PRIMARY KEY (" + Joiner.on(", ").join(columns)
                + ")";
    }

    @Override
    protected String visitCreateViewOperator(String name, List<String> columns, String sqlQuery) {
        return "CREATE VIEW " + name + " (" + Joiner.on(", ").join(columns) + ") AS " + sqlQuery;
    }

    // Queries.

    private String orderBy(List<VisitedOrderItem<String>> orderBy) {
        List<String> items = new ArrayList<>();
        for (VisitedOrderItem<String> item : orderBy) {
            items.add(item.getVisitedItem() + (item.getSortOrder() == SortOrder.DESC ? " DESC" : " ASC")
                    // NULL comes before every value, as on the other DBMS and in the in-memory order.
                    + (databaseType != DatabaseType.POSTGRESQL ? "" : item.getSortOrder() == SortOrder.DESC ? " NULLS LAST" : " NULLS FIRST"));
        }
        return " ORDER BY " + Joiner.on(", ").join(items);
    }

    /**
     * A grouping expression that holds a constant is named by the alias of the select-list column that computes the
     * same: the database does not see two parameters as the same value, so it would not take the column as grouped.
     */
    private List<String> groupByItems(List<String> groupBy, List<VisitedColumnAssignment<String, String>> columns) {
        List<String> items = new ArrayList<>();
        for (String item : groupBy) {
            String alias = null;
            if (VALUE_TOKEN.matcher(item).find()) {
                for (VisitedColumnAssignment<String, String> column : columns) {
                    if (alias == null && withValues(column.getVisitedExpression()).equals(withValues(item))) {
                        alias = column.getVisitedColumnName();
                    }
                }
            }
            items.add(alias == null ? item : alias);
        }
        return items;
    }

    /** The text with each value's placeholder replaced by the value itself, for comparison. */
    private String withValues(String text) {
        Matcher matcher = VALUE_TOKEN.matcher(text);
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            Object value = values.get(Integer.parseInt(matcher.group(1)));
            matcher.appendReplacement(result, Matcher.quoteReplacement(
                    "\u0001" + (value == null ? "" : value.getClass().getName() + ":" + value) + "\u0002"));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private String limits(boolean ordered, @Nullable Integer limit, @Nullable Integer skip) {
        if (limit == null && skip == null) {
            return "";
        }
        if (msLike()) {
            String text = (ordered ? "" : " ORDER BY (SELECT NULL)") + " OFFSET " + (skip == null ? 0 : skip)
                    + " ROWS";
            return limit == null ? text : text + " FETCH NEXT " + limit + " ROWS ONLY";
        }
        String text = limit == null ? (databaseType == DatabaseType.SQLITE ? " LIMIT -1" : "") : " LIMIT " + limit;
        return skip == null ? text : text + " OFFSET " + skip;
    }

    @Override
    protected String visitCombinationQuery(String query1, String query2, QueryCombinationType combinationType,
            boolean all, List<VisitedOrderItem<String>> orderBy, @Nullable Integer limit, @Nullable Integer skip) {
        // A part in parentheses may keep its own ORDER BY and LIMIT (a TOP of one part); SQLite takes no parentheses there.
        String text = databaseType == DatabaseType.SQLITE ? query1 + " " + combinationType + (all ? " ALL " : " ") + query2
                : "(" + query1 + ") " + combinationType + (all ? " ALL " : " ") + "(" + query2 + ")";
        if (!orderBy.isEmpty()) {
            text += orderBy(orderBy);
        }
        return text + limits(!orderBy.isEmpty(), limit, skip);
    }

    @Override
    protected String visitSelectOperator(List<String> distinctOn,
            List<VisitedColumnAssignment<String, String>> columnAssignment,
            @Nullable VisitedTableDescription<String> into, String tableSource, @Nullable String whereCondition,
            List<String> groupBy, @Nullable String having, List<VisitedOrderItem<String>> orderBy, boolean distinct,
            @Nullable Integer limit, @Nullable Integer skip) {
        StringBuilder text = new StringBuilder("SELECT ");
        if (!distinctOn.isEmpty()) {
            if (databaseType != DatabaseType.POSTGRESQL) {
                throw unsupported("DISTINCT ON");
            }
            text.append("DISTINCT ON (").append(Joiner.on(", ").join(distinctOn)).append(") ");
        } else if (distinct) {
            text.append("DISTINCT ");
        }
        List<String> columns = new ArrayList<>();
        for (VisitedColumnAssignment<String, String> assignment : columnAssignment) {
            columns.add(assignment.getVisitedExpression() + " AS " + assignment.getVisitedColumnName());
        }
        text.append(Joiner.on(", ").join(columns));
        if (into != null && msLike()) {
            text.append(" INTO ").append(tableName(into));
        }
        if (!tableSource.isEmpty()) {
            text.append(" FROM ").append(tableSource);
        }
        if (whereCondition != null) {
            text.append(" WHERE ").append(whereCondition);
        }
        if (!groupBy.isEmpty()) {
            text.append(" GROUP BY ").append(Joiner.on(", ").join(groupByItems(groupBy, columnAssignment)));
        }
        if (having != null) {
            text.append(" HAVING ").append(having);
        }
        if (!orderBy.isEmpty()) {
            text.append(orderBy(orderBy));
        }
        text.append(limits(!orderBy.isEmpty(), limit, skip));
        if (into != null && !msLike()) {
            String temporary = !into.getTemporary() ? "" : databaseType == DatabaseType.H2 ? "LOCAL TEMPORARY "
                    : "TEMPORARY ";
            return "CREATE " + temporary + "TABLE " + tableName(into) + " AS " + text;
        }
        return text.toString();
    }

    @Override
    protected String visitCloseCursorOperator(@Nullable String name) {
        if (databaseType != DatabaseType.POSTGRESQL) {
            throw unsupported("cursors");
        }
        return name == null ? "CLOSE ALL" : "CLOSE " + name;
    }

    @Override
    protected String visitDeclareCursorOperator(String name, String query) {
        if (databaseType != DatabaseType.POSTGRESQL) {
            throw unsupported("cursors");
        }
        return "DECLARE " + name + " CURSOR FOR " + query;
    }

    @Override
    protected String visitFetchFromCursorOperator(int count, String name) {
        if (databaseType != DatabaseType.POSTGRESQL) {
            throw unsupported("cursors");
        }
        return "FETCH " + count + " FROM " + name;
    }

    // Table sources.

    @Override
    protected String visitSubQueryTableSource(String alias, String query) {
        return "(" + query + ") AS " + alias;
    }

    @Override
    protected String visitTableValuedFunction(String functionName, String alias, List<String> arguments) {
        return call(functionName, arguments) + " AS " + alias;
    }

    @Override
    protected String visitTableReference(String alias, VisitedTableDescription<String> tableDescription) {
        return tableName(tableDescription) + " AS " + alias;
    }

    @Override
    protected String visitDual() {
        return "";
    }

    @Override
    protected String visitMultiTableSource(List<String> tableSources) {
        return Joiner.on(", ").join(tableSources);
    }

    @Override
    protected String visitJoinedTable(String leftSource, JoinedTable.JoinType joinType, boolean lateral,
            String rightSource, @Nullable String joinCondition) {
        String right = (lateral ? "LATERAL " : "") + rightSource;
        switch (joinType) {
            case CROSS_APPLY:
                return leftSource + (msLike() ? " CROSS APPLY " + rightSource : " CROSS JOIN LATERAL " + rightSource);
            case OUTER_APPLY:
                return leftSource + (msLike() ? " OUTER APPLY " + rightSource
                        : " LEFT JOIN LATERAL " + rightSource + " ON " + literal(Boolean.TRUE));
            case INNER:
                if (joinCondition == null) {
                    return leftSource + " CROSS JOIN " + right;
                }
                return leftSource + " INNER JOIN " + right + " ON " + joinCondition;
            default:
                return leftSource + " " + joinType + " JOIN " + right + " ON " + joinCondition;
        }
    }

    /**
     * SQL text with the values of its {@code ?} placeholders, in placeholder order.
     */
    public static final class SqlText {
        private final String sql;
        private final ImmutableList<Object> parameters;

        SqlText(String sql, List<Object> parameters) {
            this.sql = sql;
            this.parameters = ImmutableList.copyOf(parameters.stream().map(p -> p == null ? NULL : p).iterator());
        }

        public String getSql() {
            return sql;
        }

        /**
         * @return values of the placeholders; {@link #NULL} stands for SQL NULL, {@link NamedParameter} for a
         * named parameter of the query
         */
        public ImmutableList<Object> getParameters() {
            return parameters;
        }

        @Override
        public String toString() {
            return sql + " " + parameters;
        }
    }

    /** Value of a placeholder that is SQL NULL. */
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    /**
     * A named parameter of a query; its value is given when the query is executed.
     */
    public static final class NamedParameter {
        private final String name;

        NamedParameter(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return ":" + name;
        }
    }
}
