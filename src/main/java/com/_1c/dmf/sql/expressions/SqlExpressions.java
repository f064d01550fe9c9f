/*
 * Static factory for every expression node of the SQL model; the node constructors are
 * package-private, so code outside this package goes through here. Methods fall into groups:
 * constants and names, one- and two-operand operators, functions with other arguments, and CASE
 * pieces. Many overloads only convert their inputs, turning a String into a SqlIdentifier, an int
 * into a typed constant, or a varargs array or list into an immutable copy. They then delegate to
 * one core method per node type, so each node is still built in one place. Several names are plain
 * aliases of others and return the same node class.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.operators.AliasedTableSource;
import com._1c.dmf.sql.types.CommonTypes;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * Фабрика выражений SQL-модели.
 */
public final class SqlExpressions {

    /**
     * Private so the class is never instantiated; it holds only static methods.
     */
    private SqlExpressions() {
    }

    // Constants and names.

    public static ConstantSqlExpression constant(@Nullable SqlType type, @Nullable Object value) {
        // Type and value may each be null; nothing is inferred here, and the pair is stored as
        // given.
        return new ConstantSqlExpression(type, value);
    }

    /**
     * The type is taken from the value: Integer, String and ByteString map to the common types. Other
     * values need an explicit type.
     */
    public static ConstantSqlExpression constant(Object value) {
        // A null value is rejected up front because no type can be inferred from it; nullConstant
        // covers that case.
        Preconditions.checkNotNull(value, "value must not be null, use nullConstant()");
        // Only Integer, String and ByteString values are mapped: constant(5) gets
        // CommonTypes.integer() and constant("a") gets CommonTypes.string(), while a Long such as
        // 5L, a Double or a Boolean falls through to the exception below.
        if (value instanceof Integer) {
            return constant(CommonTypes.integer(), value);
        } else if (value instanceof String) {
            return constant(CommonTypes.string(), value);
        } else if (value instanceof ByteString) {
            return constant(CommonTypes.binaryData(), value);
        }
        throw new IllegalArgumentException("Type of constant " + value + " (" + value.getClass()
                + ") must be given explicitly");
    }

    /**
     * Overload resolution picks this method only when the argument's static type is LocalDateTime;
     * a LocalDateTime passed as Object goes to constant(Object), matches none of its branches and
     * is rejected there.
     */
    public static LocalDateTimeConstantSqlExpression constant(LocalDateTime value) {
        return new LocalDateTimeConstantSqlExpression(value);
    }

    /**
     * Both type and value are null, so the result is an untyped NULL constant.
     */
    public static ConstantSqlExpression nullConstant() {
        return new ConstantSqlExpression(null, null);
    }

    public static ColumnSqlExpression column(@Nullable SqlIdentifier tableSourceAlias, SqlIdentifier name) {
        return new ColumnSqlExpression(tableSourceAlias, name);
    }

    public static ColumnSqlExpression column(@Nullable AliasedTableSource tableSource, SqlIdentifier name) {
        // A null table source leaves the column unqualified; otherwise only the source's alias is
        // kept, not the source itself.
        return column(tableSource == null ? null : tableSource.getAlias(), name);
    }

    public static ColumnSqlExpression column(@Nullable AliasedTableSource tableSource, String name) {
        return column(tableSource, SqlIdentifier.name(name));
    }

    public static ColumnSqlExpression column(SqlIdentifier name) {
        // The cast selects the (SqlIdentifier, SqlIdentifier) overload; a bare null would also
        // match the AliasedTableSource overload and the call would not compile as ambiguous.
        return column((SqlIdentifier) null, name);
    }

    public static ColumnSqlExpression column(String name) {
        // The string becomes a name identifier through SqlIdentifier.name, and the column is then
        // built without a table qualifier.
        return column(SqlIdentifier.name(name));
    }

    public static ParamSqlExpression param(SqlIdentifier paramName) {
        return new ParamSqlExpression(paramName);
    }

    public static ParamSqlExpression param(String paramName) {
        // Wraps the string with SqlIdentifier.name, the same conversion column(String) uses.
        return param(SqlIdentifier.name(paramName));
    }

    public static OidSqlExpression oid(SqlIdentifier tableAlias) {
        return new OidSqlExpression(tableAlias);
    }

    public static RawSqlExpression rawSql(String rawSql) {
        return new RawSqlExpression(rawSql);
    }

    /**
     * Takes no inputs; each call creates a fresh node, and nothing is shared between calls.
     */
    public static IdentitySqlExpression identity() {
        return new IdentitySqlExpression();
    }

    public static CreateUUIDSqlExpression createUUID() {
        return new CreateUUIDSqlExpression();
    }

    // Operators and functions of one and two arguments.

    public static AbsSqlExpression abs(SqlExpression operand) {
        // Like every one-operand factory in this group, this wraps the operand in a new node of
        // the matching class and does nothing else.
        return new AbsSqlExpression(operand);
    }

    public static AcosSqlExpression acos(SqlExpression operand) {
        return new AcosSqlExpression(operand);
    }

    public static AsinSqlExpression asin(SqlExpression operand) {
        return new AsinSqlExpression(operand);
    }

    public static AtanSqlExpression atan(SqlExpression operand) {
        return new AtanSqlExpression(operand);
    }

    public static CeilingSqlExpression ceiling(SqlExpression operand) {
        return new CeilingSqlExpression(operand);
    }

    public static ChecksumSqlExpression checksum(SqlExpression operand) {
        return new ChecksumSqlExpression(operand);
    }

    public static CosSqlExpression cos(SqlExpression operand) {
        return new CosSqlExpression(operand);
    }

    public static DataLengthSqlExpression dataLength(SqlExpression operand) {
        return new DataLengthSqlExpression(operand);
    }

    public static ExpSqlExpression exp(SqlExpression operand) {
        return new ExpSqlExpression(operand);
    }

    public static FloorSqlExpression floor(SqlExpression operand) {
        return new FloorSqlExpression(operand);
    }

    public static IsNullSqlExpression isNull(SqlExpression operand) {
        return new IsNullSqlExpression(operand);
    }

    public static LeftTrimSqlExpression leftTrim(SqlExpression operand) {
        return new LeftTrimSqlExpression(operand);
    }

    public static LengthSqlExpression length(SqlExpression operand) {
        return new LengthSqlExpression(operand);
    }

    public static LogSqlExpression log(SqlExpression operand) {
        return new LogSqlExpression(operand);
    }

    public static Log10SqlExpression log10(SqlExpression operand) {
        return new Log10SqlExpression(operand);
    }

    public static MaxSqlExpression max(SqlExpression operand) {
        return new MaxSqlExpression(operand);
    }

    public static MinSqlExpression min(SqlExpression operand) {
        return new MinSqlExpression(operand);
    }

    public static NCharSqlExpression nchar(SqlExpression operand) {
        return new NCharSqlExpression(operand);
    }

    public static NotSqlExpression not(SqlExpression operand) {
        return new NotSqlExpression(operand);
    }

    public static NotNullSqlExpression notNull(SqlExpression operand) {
        return new NotNullSqlExpression(operand);
    }

    public static RightTrimSqlExpression rightTrim(SqlExpression operand) {
        return new RightTrimSqlExpression(operand);
    }

    public static SignSqlExpression sign(SqlExpression operand) {
        return new SignSqlExpression(operand);
    }

    public static SinSqlExpression sin(SqlExpression operand) {
        return new SinSqlExpression(operand);
    }

    public static SizeSqlExpression size(SqlExpression operand) {
        return new SizeSqlExpression(operand);
    }

    public static SqrtSqlExpression sqrt(SqlExpression operand) {
        return new SqrtSqlExpression(operand);
    }

    public static TanSqlExpression tan(SqlExpression operand) {
        return new TanSqlExpression(operand);
    }

    public static ToCaseInsensitiveSqlExpression toCaseInsensitive(SqlExpression operand) {
        return new ToCaseInsensitiveSqlExpression(operand);
    }

    public static ToCaseSensitiveSqlExpression toCaseSensitive(SqlExpression operand) {
        return new ToCaseSensitiveSqlExpression(operand);
    }

    public static ToLowerSqlExpression toLower(SqlExpression operand) {
        return new ToLowerSqlExpression(operand);
    }

    public static ToUpperSqlExpression toUpper(SqlExpression operand) {
        return new ToUpperSqlExpression(operand);
    }

    public static UnicodeSqlExpression unicode(SqlExpression operand) {
        return new UnicodeSqlExpression(operand);
    }

    /**
     * Same result as notNull above: both create a NotNullSqlExpression around the operand, so
     * either name can be used.
     */
    public static NotNullSqlExpression isNotNull(SqlExpression operand) {
        return new NotNullSqlExpression(operand);
    }

    /**
     * Each two-operand factory below passes left and right in that order; where order matters, as
     * for subtract, divide, lt or leftShift, swapping the arguments changes the meaning.
     */
    public static AndSqlExpression and(SqlExpression left, SqlExpression right) {
        return new AndSqlExpression(left, right);
    }

    public static OrSqlExpression or(SqlExpression left, SqlExpression right) {
        return new OrSqlExpression(left, right);
    }

    public static XorSqlExpression xor(SqlExpression left, SqlExpression right) {
        return new XorSqlExpression(left, right);
    }

    public static EqSqlExpression eq(SqlExpression left, SqlExpression right) {
        return new EqSqlExpression(left, right);
    }

    public static NeSqlExpression ne(SqlExpression left, SqlExpression right) {
        return new NeSqlExpression(left, right);
    }

    public static LtSqlExpression lt(SqlExpression left, SqlExpression right) {
        return new LtSqlExpression(left, right);
    }

    public static LteSqlExpression lte(SqlExpression left, SqlExpression right) {
        return new LteSqlExpression(left, right);
    }

    public static GtSqlExpression gt(SqlExpression left, SqlExpression right) {
        return new GtSqlExpression(left, right);
    }

    public static GteSqlExpression gte(SqlExpression left, SqlExpression right) {
        return new GteSqlExpression(left, right);
    }

    public static PlusSqlExpression plus(SqlExpression left, SqlExpression right) {
        return new PlusSqlExpression(left, right);
    }

    public static SubtractSqlExpression subtract(SqlExpression left, SqlExpression right) {
        return new SubtractSqlExpression(left, right);
    }

    public static MultiplySqlExpression multiply(SqlExpression left, SqlExpression right) {
        return new MultiplySqlExpression(left, right);
    }

    public static DivideSqlExpression divide(SqlExpression left, SqlExpression right) {
        return new DivideSqlExpression(left, right);
    }

    /**
     * The int is boxed to Integer, so constant(Object) takes its Integer branch; divide(x, 2)
     * builds a divide node whose right operand is a constant of CommonTypes.integer() holding 2.
     */
    public static DivideSqlExpression divide(SqlExpression left, int right) {
        return divide(left, constant(right));
    }

    public static ModuloSqlExpression modulo(SqlExpression left, SqlExpression right) {
        return new ModuloSqlExpression(left, right);
    }

    public static ConcatSqlExpression concat(SqlExpression left, SqlExpression right) {
        return new ConcatSqlExpression(left, right);
    }

    /**
     * @return the operands concatenated from left to right
     */
    public static ConcatSqlExpression concat(SqlExpression first, SqlExpression second, SqlExpression... rest) {
        // Nests to the left: concat(a, b, c, d) builds concat(concat(concat(a, b), c), d), and
        // with no rest arguments the result is the single concat(a, b); if rest itself is null,
        // the loop throws NullPointerException.
        ConcatSqlExpression result = concat(first, second);
        for (SqlExpression operand : rest) {
            result = concat(result, operand);
        }
        return result;
    }

    public static BitwiseAndSqlExpression bitwiseAnd(SqlExpression left, SqlExpression right) {
        return new BitwiseAndSqlExpression(left, right);
    }

    public static LeftShiftSqlExpression leftShift(SqlExpression left, SqlExpression right) {
        return new LeftShiftSqlExpression(left, right);
    }

    public static IsDistinctFromSqlExpression isDistinctFrom(SqlExpression left, SqlExpression right) {
        return new IsDistinctFromSqlExpression(left, right);
    }

    public static IsNotDistinctFromSqlExpression isNotDistinctFrom(SqlExpression left, SqlExpression right) {
        return new IsNotDistinctFromSqlExpression(left, right);
    }

    public static GetJsonArrayElementExpression getJsonArrayElement(SqlExpression left, SqlExpression right) {
        return new GetJsonArrayElementExpression(left, right);
    }

    public static PowerSqlExpression power(SqlExpression left, SqlExpression right) {
        return new PowerSqlExpression(left, right);
    }

    public static TruncateSqlExpression truncate(SqlExpression left, SqlExpression right) {
        return new TruncateSqlExpression(left, right);
    }

    public static RoundSqlExpression round(SqlExpression left, SqlExpression right) {
        return new RoundSqlExpression(left, right);
    }

    /**
     * assert is a reserved word in Java, so this factory cannot take that name; the same holds for
     * case_ and else_ below.
     */
    public static AssertSqlExpression assertFunction(SqlExpression left, SqlExpression right) {
        return new AssertSqlExpression(left, right);
    }

    public static NvlSqlExpression nvl(SqlExpression left, SqlExpression right) {
        return new NvlSqlExpression(left, right);
    }

    public static ReplicateSqlExpression replicate(SqlExpression left, SqlExpression right) {
        return new ReplicateSqlExpression(left, right);
    }

    /**
     * From here to arithmeticPower each method is an alias that delegates to a shorter factory
     * above and returns the same node class; for example, notEq(a, b) creates a NeSqlExpression
     * just as ne(a, b) does.
     */
    public static NeSqlExpression notEq(SqlExpression left, SqlExpression right) {
        return ne(left, right);
    }

    public static LtSqlExpression less(SqlExpression left, SqlExpression right) {
        return lt(left, right);
    }

    public static LteSqlExpression lessOrEq(SqlExpression left, SqlExpression right) {
        return lte(left, right);
    }

    public static GtSqlExpression greater(SqlExpression left, SqlExpression right) {
        return gt(left, right);
    }

    public static GteSqlExpression greaterOrEq(SqlExpression left, SqlExpression right) {
        return gte(left, right);
    }

    public static PlusSqlExpression addition(SqlExpression left, SqlExpression right) {
        return plus(left, right);
    }

    public static SubtractSqlExpression subtraction(SqlExpression left, SqlExpression right) {
        return subtract(left, right);
    }

    public static MultiplySqlExpression multiplication(SqlExpression left, SqlExpression right) {
        return multiply(left, right);
    }

    public static DivideSqlExpression division(SqlExpression left, SqlExpression right) {
        return divide(left, right);
    }

    public static PowerSqlExpression arithmeticPower(SqlExpression left, SqlExpression right) {
        return power(left, right);
    }

    // Functions with other arguments.

    public static CountSqlExpression count() {
        // With no operand the node gets distinct false and a null operand; count(SqlExpression)
        // differs only in passing its operand.
        return new CountSqlExpression(false, null);
    }

    public static CountSqlExpression count(SqlExpression operand) {
        return new CountSqlExpression(false, operand);
    }

    /**
     * This is the only aggregate factory here whose operand is marked Nullable; the sum and avg
     * signatures do not mark theirs.
     */
    public static CountSqlExpression count(boolean distinct, @Nullable SqlExpression operand) {
        return new CountSqlExpression(distinct, operand);
    }

    public static SumSqlExpression sum(SqlExpression operand) {
        return new SumSqlExpression(false, operand);
    }

    public static SumSqlExpression sum(boolean distinct, SqlExpression operand) {
        return new SumSqlExpression(distinct, operand);
    }

    public static AvgSqlExpression avg(SqlExpression operand) {
        return new AvgSqlExpression(false, operand);
    }

    public static AvgSqlExpression avg(boolean distinct, SqlExpression operand) {
        return new AvgSqlExpression(distinct, operand);
    }

    public static CastSqlExpression cast(SqlExpression expression, SqlType dataType) {
        return new CastSqlExpression(expression, dataType);
    }

    /**
     * nullIfError defaults to false here; the four-argument form below lets a caller set it.
     */
    public static ConvertSqlExpression convert(SqlExpression expression, SqlType dataType, @Nullable Integer style) {
        return convert(false, expression, dataType, style);
    }

    public static ConvertSqlExpression convert(boolean nullIfError, SqlExpression expression, SqlType dataType,
            @Nullable Integer style) {
        return new ConvertSqlExpression(nullIfError, expression, dataType, style);
    }

    public static ConvertToSqlExpression convertTo(SqlExpression text, SqlExpression encoding) {
        return new ConvertToSqlExpression(text, encoding);
    }

    public static CoalesceSqlExpression coalesce(SqlExpression... arguments) {
        // Arrays.asList wraps the varargs array, and the list overload then copies it, so changing
        // the array afterwards does not affect the node.
        return coalesce(Arrays.asList(arguments));
    }

    public static CoalesceSqlExpression coalesce(List<SqlExpression> arguments) {
        // ImmutableList.copyOf keeps the order and throws NullPointerException if any argument is
        // null; an empty list passes through as an empty copy.
        return new CoalesceSqlExpression(ImmutableList.copyOf(arguments));
    }

    public static InSqlExpression in(SqlExpression testExpression, Collection<? extends SqlExpression> expressions) {
        // ImmutableSet.copyOf drops duplicates by their equals and keeps first-seen order, so
        // in(x, a, b, a) stores only a and b; a null element throws NullPointerException.
        return new InSqlExpression(testExpression, ImmutableSet.copyOf(expressions));
    }

    public static InSqlExpression in(SqlExpression testExpression, SqlExpression... expressions) {
        // Arguments of static type SqlExpression select this varargs form; a SqlQuery second
        // argument selects the subquery overload below instead.
        return in(testExpression, Arrays.asList(expressions));
    }

    public static InSubQuerySqlExpression in(SqlExpression testExpression, SqlQuery subQuery) {
        return new InSubQuerySqlExpression(testExpression, subQuery);
    }

    public static ExistSqlExpression exist(SqlQuery subQuery) {
        return new ExistSqlExpression(subQuery);
    }

    public static NotExistSqlExpression notExist(SqlQuery subQuery) {
        return new NotExistSqlExpression(subQuery);
    }

    public static SubQuerySqlExpression subQuery(SqlQuery subQuery) {
        return new SubQuerySqlExpression(subQuery);
    }

    /**
     * Leaves the escape expression unset; the three-argument form takes one.
     */
    public static LikeSqlExpression like(SqlExpression expression, SqlExpression pattern) {
        return like(expression, pattern, null);
    }

    public static LikeSqlExpression like(SqlExpression expression, SqlExpression pattern, @Nullable SqlExpression escape) {
        return new LikeSqlExpression(expression, pattern, escape);
    }

    /**
     * The pattern is a Java String fixed when the tree is built, not an expression, so it cannot
     * come from a column or parameter.
     */
    public static RegExpMatchSqlExpression regExpMatch(SqlExpression expression, String regExp) {
        return new RegExpMatchSqlExpression(expression, regExp);
    }

    public static SubstringSqlExpression substring(SqlExpression expression, SqlExpression start, SqlExpression length) {
        return new SubstringSqlExpression(expression, start, length);
    }

    public static IndexOfSqlExpression indexOf(SqlExpression string, SqlExpression subString) {
        return new IndexOfSqlExpression(string, subString);
    }

    public static ReplaceSqlExpression replace(SqlExpression string, SqlExpression pattern, SqlExpression stringToReplace) {
        return new ReplaceSqlExpression(string, pattern, stringToReplace);
    }

    public static LeftPadSqlExpression leftPad(SqlExpression string, SqlExpression length, SqlExpression fill) {
        return new LeftPadSqlExpression(string, length, fill);
    }

    /**
     * Unlike the other string functions here, start and length are plain ints fixed at build time,
     * not expressions.
     */
    public static StuffSqlExpression stuff(SqlExpression string, int start, int length, SqlExpression toReplace) {
        return new StuffSqlExpression(string, start, length, toReplace);
    }

    public static EncodeSqlExpression encode(SqlExpression binaryDataExpression, String formatString) {
        return new EncodeSqlExpression(binaryDataExpression, formatString);
    }

    public static Sha256Expression sha256(SqlExpression expression) {
        return new Sha256Expression(expression);
    }

    public static HashBytesSqlExpression hashBytes(HashBytesSqlExpression.Algorithm algorithm, SqlExpression expression) {
        return new HashBytesSqlExpression(algorithm, expression);
    }

    /**
     * The format is a fixed string and the modifiers are copied in order; a null modifier throws
     * NullPointerException during the copy.
     */
    public static StrftimeSqlExpression strftime(String format, SqlExpression timeString, List<SqlExpression> modifiers) {
        return new StrftimeSqlExpression(format, timeString, ImmutableList.copyOf(modifiers));
    }

    /**
     * As with regExpMatch and encode, the format here is a fixed string rather than an expression.
     */
    public static ToCharSqlExpression toChar(SqlExpression expression, String format) {
        return new ToCharSqlExpression(expression, format);
    }

    public static ToDateTimeSqlExpression toDateTime(SqlExpression expression, String format) {
        return new ToDateTimeSqlExpression(expression, format);
    }

    public static ToStringSqlExpression toStringFunction(SqlExpression value, ToStringSqlOperandKind kind, int stringLength) {
        return new ToStringSqlExpression(value, kind, stringLength);
    }

    public static FormatDateTimeSqlExpression formatDateTime(SqlExpression dateTimeExpression, @Nullable Integer style) {
        return new FormatDateTimeSqlExpression(dateTimeExpression, style);
    }

    /**
     * This method and the three after it take the date part, unit or precision as a threetenbp
     * ChronoField fixed at build time, while dates and amounts stay expressions.
     */
    public static DateTimePartSqlExpression dateTimePart(ChronoField part, SqlExpression expression) {
        return new DateTimePartSqlExpression(part, expression);
    }

    public static DateAddSqlExpression dateAdd(ChronoField part, SqlExpression number, SqlExpression date) {
        return new DateAddSqlExpression(part, number, date);
    }

    public static DateDiffSqlExpression dateDiff(ChronoField part, SqlExpression startDate, SqlExpression endDate) {
        return new DateDiffSqlExpression(part, startDate, endDate);
    }

    public static DateTruncSqlExpression dateTrunc(ChronoField precision, SqlExpression expression) {
        return new DateTruncSqlExpression(precision, expression);
    }

    public static DateTimeFromPartsSqlExpression dateTimeFromParts(SqlExpression year, SqlExpression month,
            SqlExpression day, SqlExpression hours, SqlExpression minutes, SqlExpression seconds,
            SqlExpression milliseconds) {
        return new DateTimeFromPartsSqlExpression(year, month, day, hours, minutes, seconds, milliseconds);
    }

    public static AtTimeZoneSqlExpression atTimeZone(SqlExpression dateTime, SqlExpression timeZone) {
        return new AtTimeZoneSqlExpression(dateTime, timeZone);
    }

    /**
     * The sign is an enum constant chosen at build time; the operand can be any expression.
     */
    public static UnarySignSqlExpression unarySign(UnarySignSqlExpression.Sign sign, SqlExpression operand) {
        return new UnarySignSqlExpression(sign, operand);
    }

    public static SqlFunctionSqlExpression sqlFunction(String functionName, SqlExpression... arguments) {
        // Same varargs-to-list path as coalesce: the array is wrapped, then copied into an
        // ImmutableList by the list overload.
        return sqlFunction(functionName, Arrays.asList(arguments));
    }

    public static SqlFunctionSqlExpression sqlFunction(String functionName, List<SqlExpression> arguments) {
        return new SqlFunctionSqlExpression(functionName, ImmutableList.copyOf(arguments));
    }

    public static GuardedValueSqlExpression guardedValue(SqlExpression condition, SqlExpression message,
            SqlExpression value, SqlType valueType) {
        return new GuardedValueSqlExpression(condition, message, value, valueType);
    }

    /**
     * This and the next three list-based factories copy the caller's list, so the node never
     * shares it; for jsonbBuildObject the caller keeps keys and values alternating.
     */
    public static JsonbBuildArrayExpression jsonbBuildArray(List<SqlExpression> arguments) {
        return new JsonbBuildArrayExpression(ImmutableList.copyOf(arguments));
    }

    public static JsonbBuildObjectExpression jsonbBuildObject(List<SqlExpression> arguments) {
        return new JsonbBuildObjectExpression(ImmutableList.copyOf(arguments));
    }

    public static GetJsonbObjectElementExpression getJsonbObjectElement(SqlExpression jsonbObject, String fieldName,
            SqlType dataType) {
        return new GetJsonbObjectElementExpression(jsonbObject, fieldName, dataType);
    }

    public static RowConstructorSqlExpression rowConstructor(List<SqlExpression> arguments) {
        return new RowConstructorSqlExpression(ImmutableList.copyOf(arguments));
    }

    // CASE.

    public static CaseSqlExpression.When when(SqlExpression booleanExpression, SqlExpression resultExpression) {
        // Builds one WHEN branch; branches are collected into a list or varargs and passed to
        // case_.
        return new CaseSqlExpression.When(booleanExpression, resultExpression);
    }

    /**
     * Marks the result of a WHEN branch; the expression itself is the result.
     */
    public static SqlExpression then(SqlExpression resultExpression) {
        // Creates no node and returns its argument as is, so then(x) == x, and a null argument
        // comes back as null; else_ below behaves the same way.
        return resultExpression;
    }

    /**
     * Marks the ELSE result of a CASE; the expression itself is the result.
     */
    public static SqlExpression else_(SqlExpression elseResultExpression) {
        return elseResultExpression;
    }

    public static CaseSqlExpression case_(@Nullable SqlExpression inputExpression, List<CaseSqlExpression.When> whens,
            @Nullable SqlExpression elseResultExpression) {
        // Core CASE factory that every other case_ overload reaches; the WHEN list is copied in
        // order, so branch order is kept, while the input and else expressions may be null.
        return new CaseSqlExpression(inputExpression, ImmutableList.copyOf(whens), elseResultExpression);
    }

    public static CaseSqlExpression case_(@Nullable SqlExpression inputExpression,
            @Nullable SqlExpression elseResultExpression, List<CaseSqlExpression.When> whens) {
        // Same as the previous overload with the else expression placed before the list; it
        // forwards the arguments in the core order.
        return case_(inputExpression, whens, elseResultExpression);
    }

    public static CaseSqlExpression case_(@Nullable SqlExpression elseResultExpression, List<CaseSqlExpression.When> whens) {
        // Passes a null input expression, so this overload builds only CASE nodes without one.
        return case_(null, whens, elseResultExpression);
    }

    public static CaseSqlExpression case_(CaseSqlExpression.When... whens) {
        // Neither input nor else is set; called with no arguments, it produces an empty WHEN list.
        return case_(null, Arrays.asList(whens), null);
    }
}
