package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

import java8.util.function.Function;

import org.threeten.bp.temporal.ChronoField;

/**
 * Static factory methods for {@link SourceExpression} and {@link BooleanSourceExpression} objects.
 */
public final class SourceExpressions {

    /**
     * No instances; the class only holds static factory methods.
     */
    private SourceExpressions() {
    }

    /**
     * Build AND expression as {@code leftExpression AND rightExpression}.
     *
     * @param leftExpression  bool expression
     * @param rightExpression bool expression
     * @return AND expression
     */
    public static AndSourceExpression and(BooleanSourceExpression leftExpression,
                                          BooleanSourceExpression rightExpression) {
        // Unlike not, this does no simplification: both operands are kept as given, so and(a,
        // and(b, c)) stays nested.
        return new AndSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build NOT expression as {@code NOT operand}.
     *
     * @param operand bool expression
     * @return NOT expression
     */
    public static BooleanSourceExpression not(BooleanSourceExpression operand) {
        // Double negation collapses: not(not(x)) returns the very x that was wrapped, not a new
        // node. The result is therefore not always a NotSourceExpression, which is why the return
        // type is BooleanSourceExpression. Trees built through this method never hold two NOT
        // nodes stacked directly.
        if (operand instanceof NotSourceExpression) {
            return ((NotSourceExpression) operand).getOperand();
        }
        return new NotSourceExpression(operand);
    }

    /**
     * Build OR expression as {@code leftExpression OR rightExpression}.
     *
     * @param leftExpression  bool expression
     * @param rightExpression bool expression
     * @return OR expression
     */
    public static OrSourceExpression or(BooleanSourceExpression leftExpression,
                                        BooleanSourceExpression rightExpression) {
        // As with and, no flattening or simplification happens here.
        return new OrSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build constant of the simplest logical type {@code BOOL}.
     *
     * @param value BOOL constant
     * @return constant
     */
    public static BooleanConstSourceExpression constant(boolean value) {
        // A primitive boolean argument picks this overload. A boxed Boolean goes to
        // constant(Object) instead and yields a ConstSourceExpression, because Java tries the
        // overloads that need no unboxing first.
        return new BooleanConstSourceExpression(value);
    }

    /**
     * Build expression as {@code operand IS NULL}.
     *
     * @param operand operand
     * @return expression
     */
    public static IsNullSourceExpression isNull(SourceExpression operand) {
        return new IsNullSourceExpression(operand);
    }

    /**
     * Build expression as {@code operand IS NOT NULL}.
     *
     * @param operand operand
     * @return expression
     */
    public static NotNullSourceExpression notNull(SourceExpression operand) {
        return new NotNullSourceExpression(operand);
    }

    /**
     * Build source function expression.
     *
     * @param args  arguments
     * @param f     function
     * @param clazz expression result class
     * @return source function expression
     */
    public static FunctionSourceExpression sourceFunction(
            List<SourceExpression> args, Function<Object[], Object> f, Class<?> clazz) {
        // The argument list is copied into an ImmutableList, so later changes to the caller's list
        // do not reach the expression. copyOf rejects null elements with a NullPointerException.
        return new FunctionSourceExpression(ImmutableList.copyOf(args), f, clazz);
    }

    /**
     * Wraps a single operand with a Java function of one value; clazz is the declared result
     * class, as in sourceFunction.
     */
    public static ComposeSourceExpression compose(
            SourceExpression operand, Function<Object, Object> function, Class<?> clazz) {
        return new ComposeSourceExpression(operand, function, clazz);
    }

    /**
     * Build error assertion expression.
     * Normally in the value is true when argument is true,
     * otherwise error is thrown.
     *
     * @param expression assertion condition
     * @param message    error message text
     * @return error assertion expression
     */
    public static AssertSourceExpression assert_(BooleanSourceExpression expression, SourceExpression message) {
        // The trailing underscore keeps the name clear of the Java keyword; null_, if_ and case_
        // below follow the same rule.
        return new AssertSourceExpression(expression, message);
    }

    /**
     * Build guarded value expression.
     *
     * @param condition boolean expression
     * @param message   message expression (error text)
     * @param value     value that will be used if condition is true
     * @return guarded value expression
     */
    public static GuardedValueSourceExpression guardedValue(BooleanSourceExpression condition,
                                                            SourceExpression message,
                                                            SourceExpression value) {
        // The order is condition, message, value. message and value share the type
        // SourceExpression, so swapping them still compiles.
        return new GuardedValueSourceExpression(condition, message, value);
    }

    /**
     * Build to string expression
     *
     * @param value value to convert
     * @param kind  value kind
     * @return to string expression
     */
    public static ToStringSourceExpression toStringFunction(SourceExpression value, ToStringOperandKind kind) {
        // kind must be one of the ToStringOperandKind constants; the constructor rejects null.
        return new ToStringSourceExpression(value, kind);
    }

    /**
     * Build presentation expression
     *
     * @param value value expression
     * @param kind  value kind
     * @return presentation expression
     */
    public static PresentationSourceExpression presentation(SourceExpression value, ToStringOperandKind kind) {
        return new PresentationSourceExpression(value, kind);
    }

    /**
     * Build presentation format expression
     *
     * @param value        value expression
     * @param kind         value kind
     * @param formatString format string expression
     * @return presentation format expression
     */
    public static PresentationFormatSourceExpression presentationFormat(SourceExpression value,
                                                                        ToStringOperandKind kind,
                                                                        SourceExpression formatString) {
        // value and formatString are both SourceExpression, so a swapped pair compiles without
        // complaint.
        return new PresentationFormatSourceExpression(value, kind, formatString);
    }

    /**
     * Build expression as {@code leftExpression = rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return EqSourceExpression
     */
    public static EqSourceExpression eq(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new EqSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code leftExpression <> rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return NeqSourceExpression
     */
    public static NeqSourceExpression neq(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new NeqSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code leftExpression > rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return GtSourceExpression
     */
    public static GtSourceExpression gt(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new GtSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code leftExpression >= rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return GteSourceExpression
     */
    public static GteSourceExpression gte(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new GteSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code leftExpression < rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return LtSourceExpression
     */
    public static LtSourceExpression lt(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new LtSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code leftExpression <= rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return LteSourceExpression
     */
    public static LteSourceExpression lte(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new LteSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code operand IN (expressions[0], expressions[1], ..., expressions[N])}.
     *
     * @param operand     left arithmetic expression
     * @param expressions expressions
     * @return IN expression
     */
    public static InSourceExpression in(SourceExpression operand, Collection<SourceExpression> expressions) {
        // The collection is copied into an ImmutableList in its iteration order, and copyOf
        // rejects null elements. An empty collection is not checked here.
        return new InSourceExpression(operand, ImmutableList.copyOf(expressions));
    }

    /**
     * Build expression as {@code operand IN (subQuery)}.
     *
     * @param operand  left arithmetic expression
     * @param subQuery sub query
     * @return IN expression
     */
    public static InSubSourceSourceExpression in(SourceExpression operand, Source subQuery) {
        // The second argument picks the overload: a Source builds the subquery form, a collection
        // builds the list form.
        return new InSubSourceSourceExpression(operand, subQuery);
    }

    /**
     * Build expression as {@code EXISTS (subQuery)}.
     *
     * @param subQuery sub query
     * @return EXISTS expression
     */
    public static ExistsSourceExpression exists(Source subQuery) {
        return new ExistsSourceExpression(subQuery);
    }

    /**
     * Build expression as {@code NOT EXISTS (subQuery)}.
     *
     * @param subQuery sub query
     * @return NOT EXISTS expression
     */
    public static NotExistsSourceExpression notExists(Source subQuery) {
        return new NotExistsSourceExpression(subQuery);
    }

    /**
     * Build substring function expression.
     *
     * @param baseExpression base string expression
     * @param startPosition  start position where to cut base expression
     * @param length         number of characters to substring
     * @return substring function expression
     */
    public static SubstringSourceExpression substring(SourceExpression baseExpression,
                                                      SourceExpression startPosition,
                                                      SourceExpression length) {
        // All three parts are expressions, and the constructor checks each for null.
        return new SubstringSourceExpression(baseExpression, startPosition, length);
    }

    /**
     * Build expression as {@code leftExpression + rightExpression}.
     *
     * @param leftExpression  left string or binary expression
     * @param rightExpression right string or binary expression
     * @return CONCAT expression
     */
    public static ConcatSourceExpression concat(SourceExpression leftExpression, SourceExpression rightExpression) {
        // This is a separate node from plus, even though both are documented as +, so string
        // concatenation and arithmetic addition stay distinct.
        return new ConcatSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code lpad(expression)}.
     *
     * @param source    source expression
     * @param maxLength max length parameter
     * @param padChar   pad char parameter
     * @return lpad expression
     */
    public static LeftPadSourceExpression leftPad(SourceExpression source, int maxLength, char padChar) {
        // maxLength and padChar are plain Java values fixed when the expression is built, not
        // expressions. No range check on maxLength happens here.
        return new LeftPadSourceExpression(source, maxLength, padChar);
    }

    /**
     * Build expression as {@code rpad(expression)}.
     *
     * @param source    source expression
     * @param maxLength max length parameter
     * @param padChar   pad char parameter
     * @return rpad expression
     */
    public static RightPadSourceExpression rightPad(SourceExpression source, int maxLength, char padChar) {
        // Same shape as leftPad; only the node type differs.
        return new RightPadSourceExpression(source, maxLength, padChar);
    }

    /**
     * Build expression as {@code rtrim(expression)}.
     *
     * @param operand expression to trim
     * @return rtrim expression
     */
    public static RightTrimSourceExpression rightTrim(SourceExpression operand) {
        return new RightTrimSourceExpression(operand);
    }

    /**
     * Build expression as {@code lower(expression)}.
     *
     * @param operand left string or binary expression
     * @return LOWER expression
     */
    public static ToLowerSourceExpression toLower(SourceExpression operand) {
        return new ToLowerSourceExpression(operand);
    }

    /**
     * Build expression as {@code leftExpression LIKE rightExpression [ESCAPE escapeCharacter]}.
     *
     * @param leftExpression   left string or binary expression
     * @param rightExpression  right string or binary expression
     * @param escapeCharacter  should be {@code null} if not needed
     * @return LIKE expression
     */
    public static LikeSourceExpression like(SourceExpression leftExpression,
                                            SourceExpression rightExpression,
                                            @Nullable SourceExpression escapeCharacter) {
        // escapeCharacter is passed through as is; null means no ESCAPE clause.
        return new LikeSourceExpression(leftExpression, rightExpression, escapeCharacter);
    }

    /**
     * Build expression as {@code LENGTH(operand)}.
     *
     * @param operand left string or binary expression
     * @return LENGTH expression
     */
    public static LengthSourceExpression length(SourceExpression operand) {
        return new LengthSourceExpression(operand);
    }

    /**
     * Build expression as {@code STRING_TO_BYTES(operand)}.
     *
     * @param operand left string or binary expression
     * @return STRING_TO_BYTES expression
     */
    public static StringToBytesSourceExpression stringToBytes(SourceExpression operand) {
        return new StringToBytesSourceExpression(operand);
    }

    /**
     * Build expression as {@code SHA256(operand)}.
     *
     * @param operand left binary expression
     * @return SHA256 expression
     */
    public static Sha256SourceExpression sha256(SourceExpression operand) {
        return new Sha256SourceExpression(operand);
    }

    /**
     * Build expression as {@code leftExpression + rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return addition expression
     */
    public static PlusSourceExpression plus(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new PlusSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code leftExpression - rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return subtract expression
     */
    public static SubtractSourceExpression subtract(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new SubtractSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code leftExpression * rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return multiplication expression
     */
    public static MultiplySourceExpression multiply(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new MultiplySourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code leftExpression / rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return division expression
     */
    public static DivideSourceExpression divide(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new DivideSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code leftExpression MOD rightExpression}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return modulo expression
     */
    public static ModuloSourceExpression modulo(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new ModuloSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code round(operand)}.
     *
     * @param operand   left arithmetic expression
     * @param precision rounding precision
     * @return round expression
     */
    public static RoundSourceExpression round(SourceExpression operand, int precision) {
        // precision is a fixed int, whereas truncate takes its length as an expression.
        return new RoundSourceExpression(operand, precision);
    }

    /**
     * Build expression as {@code floor(operand)}.
     *
     * @param operand left arithmetic expression
     * @return floor expression
     */
    public static FloorSourceExpression floor(SourceExpression operand) {
        return new FloorSourceExpression(operand);
    }

    /**
     * Build expression as {@code truncate(operand, length)}.
     *
     * @param operand left arithmetic expression
     * @param length  length to truncate
     * @return truncate expression
     */
    public static TruncateSourceExpression truncate(SourceExpression operand, SourceExpression length) {
        // length is an expression here, so it can be computed rather than fixed when the
        // expression is built.
        return new TruncateSourceExpression(operand, length);
    }

    /**
     * Build expression as {@code + operand}.
     *
     * @param operand left arithmetic expression
     * @return positive expression
     */
    public static UnaryPositiveSourceExpression positive(SourceExpression operand) {
        return new UnaryPositiveSourceExpression(operand);
    }

    /**
     * Build expression as {@code - operand}.
     *
     * @param operand left arithmetic expression
     * @return negative expression
     */
    public static UnaryNegativeSourceExpression negative(SourceExpression operand) {
        return new UnaryNegativeSourceExpression(operand);
    }

    /**
     * Build expression as {@code min(leftExpression, rightExpression)}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return min expression
     */
    public static MinSourceExpression min(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new MinSourceExpression(leftExpression, rightExpression);
    }

    /**
     * Build expression as {@code max(leftExpression, rightExpression)}.
     *
     * @param leftExpression  left arithmetic expression
     * @param rightExpression right arithmetic expression
     * @return max expression
     */
    public static MaxSourceExpression max(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new MaxSourceExpression(leftExpression, rightExpression);
    }

    /**
     * The math functions below take no extra parameters; each just wraps its operand in its own
     * node type.
     */
    public static Log10SourceExpression log10(SourceExpression operand) {
        return new Log10SourceExpression(operand);
    }

    public static AcosSourceExpression acos(SourceExpression operand) {
        return new AcosSourceExpression(operand);
    }

    public static AsinSourceExpression asin(SourceExpression operand) {
        return new AsinSourceExpression(operand);
    }

    public static AtanSourceExpression atan(SourceExpression operand) {
        return new AtanSourceExpression(operand);
    }

    public static CosSourceExpression cos(SourceExpression operand) {
        return new CosSourceExpression(operand);
    }

    public static SinSourceExpression sin(SourceExpression operand) {
        return new SinSourceExpression(operand);
    }

    public static TanSourceExpression tan(SourceExpression operand) {
        return new TanSourceExpression(operand);
    }

    public static ExpSourceExpression exp(SourceExpression operand) {
        return new ExpSourceExpression(operand);
    }

    public static LogSourceExpression log(SourceExpression operand) {
        return new LogSourceExpression(operand);
    }

    /**
     * Both operands share one type, so only the caller keeps their order.
     */
    public static PowerSourceExpression power(SourceExpression leftExpression, SourceExpression rightExpression) {
        return new PowerSourceExpression(leftExpression, rightExpression);
    }

    public static SqrtSourceExpression sqrt(SourceExpression operand) {
        return new SqrtSourceExpression(operand);
    }

    /**
     * Gives SourceExpression as boolean one.
     * Expression must have boolean data type.
     *
     * @param operand SourceExpression for cast
     * @return boolean expression
     */
    public static BooleanSourceExpression castToBool(SourceExpression operand) {
        // An operand that already is a BooleanSourceExpression is returned unchanged, so casting
        // twice adds no second node. Only other expressions get a CastToBoolSourceExpression
        // wrapper.
        return (operand instanceof BooleanSourceExpression)
                ? (BooleanSourceExpression) operand
                : new CastToBoolSourceExpression(operand);
    }

    /**
     * Gives SourceExpression as expression with another type.
     *
     * @param operand     SourceExpression for cast
     * @param classToCast The class of the type to which should casted.
     * @return casted expression
     */
    public static CastSourceExpression cast(SourceExpression operand, Class<?> classToCast) {
        return new CastSourceExpression(operand, classToCast);
    }

    /**
     * Gives SourceExpression as array one.
     *
     * @param operand SourceExpression for cast
     * @param length  array length
     * @return array expression
     */
    public static CastArraySourceExpression castArray(SourceExpression operand, int length, boolean varying,
            @Nullable SqlType sqlType) {

        // length is not range-checked here; sqlType may be null and is passed on unchanged.
        return new CastArraySourceExpression(operand, length, varying, sqlType);
    }

    /**
     * Gives SourceExpression as numeric one.
     *
     * @param operand   SourceExpression for cast
     * @param precision numeric precision
     * @param scale     numeric scale
     * @return numeric expression
     */
    public static CastNumericSourceExpression castNumeric(SourceExpression operand, int precision, int scale,
            @Nullable SqlType sqlType) {

        // precision and scale are not checked against each other here; sqlType may be null.
        return new CastNumericSourceExpression(operand, precision, scale, sqlType);
    }

    /**
     * Gives SourceExpression as date type.
     *
     * @param operand SourceExpression for cast
     * @return expression casted to date type
     */
    public static CastToDateSourceExpression castToDate(SourceExpression operand) {
        return new CastToDateSourceExpression(operand);
    }

    /**
     * Gives SourceExpression as datetime type.
     *
     * @param operand SourceExpression for cast
     * @return expression casted to datetime type
     */
    public static CastToDateTimeSourceExpression castToDateTime(SourceExpression operand) {
        return new CastToDateTimeSourceExpression(operand);
    }

    /**
     * Gives SourceExpression as time type.
     *
     * @param operand SourceExpression for cast
     * @return expression casted to time type
     */
    public static CastToTimeSourceExpression castToTime(SourceExpression operand) {
        return new CastToTimeSourceExpression(operand);
    }

    /**
     * Gives SourceExpression as array of bytes.
     *
     * @param operand SourceExpression for cast
     * @return expression casted to array of bytes
     */
    public static CastToBytesSourceExpression castToBytes(SourceExpression operand) {
        return new CastToBytesSourceExpression(operand);
    }

    /**
     * Create a new constant expression of the object {@code value}
     *
     * @param value java object; for null use {@link #null_()}
     * @return a constant source expression
     */
    public static ConstSourceExpression constant(Object value) {
        // Boxed Boolean values also land here and become a ConstSourceExpression rather than a
        // BooleanConstSourceExpression.
        return new ConstSourceExpression(value);
    }

    /**
     * Null literal.
     */
    public static NullSourceExpression null_() {
        // Returns a new instance on every call.
        return new NullSourceExpression();
    }

    /**
     * Build expression as {@code if condition then thenExpression else elseExpression endif}.
     *
     * @param condition      if condition
     * @param thenExpression then expression
     * @param elseExpression else expression
     * @return CASE expression
     */
    public static CaseSourceExpression if_(
            BooleanSourceExpression condition,
            SourceExpression thenExpression,
            SourceExpression elseExpression) {
        // Shorthand for a CASE with a single WHEN, with elseExpression as the ELSE branch: if_(c,
        // a, b) builds the same thing as case_(b, when(c, a)).
        return case_(elseExpression, when(condition, thenExpression));
    }

    /**
     * Build WHEN clause of CASE expression.
     *
     * @param condition when condition
     * @param result    result expression if condition is true
     * @return WHEN clause of CASE expression
     */
    public static CaseSourceExpression.When when(
            BooleanSourceExpression condition,
            SourceExpression result) {
        return new CaseSourceExpression.When(condition, result);
    }

    /**
     * Build expression as {@code CASE when1 when2 ... ELSE NULL END}.
     *
     * @param patterns WHEN clauses
     * @return CASE expression
     */
    public static CaseSourceExpression case_(CaseSourceExpression.When... patterns) {
        // Passing null first selects case_(SourceExpression, When...), the overload that takes the
        // ELSE branch first. A null else means ELSE NULL.
        return case_(null, patterns);
    }

    /**
     * Build expression as {@code CASE when1 when2 ... ELSE elseExpression END}.
     *
     * @param elseExpression else expression
     * @param patterns       WHEN clauses
     * @return CASE expression
     */
    public static CaseSourceExpression case_(
            @Nullable SourceExpression elseExpression,
            CaseSourceExpression.When... patterns) {
        // The varargs array is copied into an ImmutableList that keeps the WHEN order. A null
        // element makes copyOf throw a NullPointerException; an empty array is not rejected here.
        return case_(ImmutableList.copyOf(patterns), elseExpression);
    }

    /**
     * Build expression as {@code CASE when1 when2 ... ELSE NULL END}.
     *
     * @param patterns WHEN clauses of CASE expression
     * @return CASE expression
     */
    public static CaseSourceExpression case_(List<CaseSourceExpression.When> patterns) {
        // A null else again means ELSE NULL.
        return case_(patterns, null);
    }

    /**
     * Build expression as {@code CASE WHEN_1 WHEN_2 ... ELSE elseExpression END}.
     *
     * @param patterns       WHEN clauses of CASE expression
     * @param elseExpression value that will be used if none of when conditions is true
     * @return CASE expression
     */
    public static CaseSourceExpression case_(
            List<CaseSourceExpression.When> patterns,
            @Nullable SourceExpression elseExpression) {
        // Copies the list so the expression keeps its own snapshot of the WHEN clauses in their
        // given order.
        return new CaseSourceExpression(ImmutableList.copyOf(patterns), elseExpression);
    }

    /**
     * Create search when clause of searched CASE.
     *
     * @param value  value to match the operand against
     * @param result result for match
     * @return when clause
     */
    public static SearchedCaseSourceExpression.SearchWhen searchWhen(SourceExpression value,
                                                                     SourceExpression result) {
        // Unlike when, the first argument is a value compared with the CASE operand, not a
        // condition.
        return new SearchedCaseSourceExpression.SearchWhen(value, result);
    }

    /**
     * Build expression as {@code CASE operand when1 when2 ... ELSE NULL END}.
     *
     * @param operand  operand expression
     * @param patterns WHEN clauses
     * @return searched CASE expression
     */
    public static SearchedCaseSourceExpression case_(
            SourceExpression operand,
            List<SearchedCaseSourceExpression.SearchWhen> patterns) {
        // A SourceExpression followed by a SearchWhen list builds the operand form of CASE; the
        // null else means ELSE NULL.
        return case_(operand, patterns, null);
    }

    /**
     * Build expression as {@code CASE operand WHEN_1 WHEN_2 ... ELSE elseExpression END}.
     *
     * @param operand        operand expression
     * @param patterns       WHEN clauses of CASE expression
     * @param elseExpression else expression
     * @return searched CASE expression
     */
    public static SearchedCaseSourceExpression case_(
            SourceExpression operand,
            List<SearchedCaseSourceExpression.SearchWhen> patterns,
            @Nullable SourceExpression elseExpression) {
        // Copied like the other CASE lists, so copyOf rejects null elements.
        return new SearchedCaseSourceExpression(operand, ImmutableList.copyOf(patterns), elseExpression);
    }

    /**
     * Build expression as {@code COALESCE(expression, ifNull)}.
     *
     * @param expression expression
     * @param ifNull     the value that will be used if {@code expression} value is null
     * @return COALESCE expression
     */
    public static CoalesceSourceExpression coalesce(SourceExpression expression,
                                                    SourceExpression ifNull) {
        return new CoalesceSourceExpression(expression, ifNull);
    }

    /**
     * Build expression as {@code (source)}.
     * Scalar subquery should return at most one row.
     *
     * @param source any source
     * @return scalar subquery expression
     */
    public static ScalarSourceExpression scalar(Source source) {
        // Wraps the whole source as a single value; the at-most-one-row rule is not checked here.
        return new ScalarSourceExpression(source);
    }

    /**
     * All seven parts share one type, so only the caller keeps the order year, month, day, hour,
     * minute, second, nanos. A swapped month and day still compiles.
     */
    public static DateTimeSourceExpression dateTime(SourceExpression year,
                                                    SourceExpression month,
                                                    SourceExpression day,
                                                    SourceExpression hour,
                                                    SourceExpression minute,
                                                    SourceExpression second,
                                                    SourceExpression nanos) {

        return new DateTimeSourceExpression(year, month, day, hour, minute, second, nanos);
    }

    public static DateSourceExpression date(SourceExpression operand) {

        return new DateSourceExpression(operand);
    }

    /**
     * timeUnit is a threeten-bp ChronoField naming the part to extract.
     */
    public static DateTimePartSourceExpression dateTimePart(SourceExpression operand, ChronoField timeUnit) {
        return new DateTimePartSourceExpression(operand, timeUnit);
    }

    /**
     * The unit comes first, then the start and end dates. Reversing the two dates compiles but
     * swaps their roles.
     */
    public static DateDiffSourceExpression dateDiff(ChronoField timeUnit,
                                                    SourceExpression startDate,
                                                    SourceExpression endDate) {
        return new DateDiffSourceExpression(timeUnit, startDate, endDate);
    }

    /**
     * Here the unit is followed by the amount and then the date, a different order from dateDiff.
     */
    public static DateAddSourceExpression dateAdd(ChronoField timeUnit,
                                                  SourceExpression number,
                                                  SourceExpression date) {
        return new DateAddSourceExpression(timeUnit, number, date);
    }

    public static AtTimeZoneSourceExpression atTimeZone(SourceExpression dateTime,
                                                        SourceExpression timeZoneExpression) {
        return new AtTimeZoneSourceExpression(dateTime, timeZoneExpression);
    }

    /**
     * scale is passed on as a plain int and is not range-checked here.
     */
    public static DbEngDateTimeConvertSourceExpression dbEngDateTimeConvert(
            SourceExpression operand,
            DbEngDateTimeConvertSourceExpression.ConversionType conversionType,
            int scale) {
        return new DbEngDateTimeConvertSourceExpression(operand, conversionType, scale);
    }

    public static CreateUUIDSourceExpression createUUID() {
        return new CreateUUIDSourceExpression();
    }

    public static ColumnSourceExpression column(SourceIdentifier sourceAlias, SourceIdentifier column) {
        return new ColumnSourceExpression(sourceAlias, column);
    }

    public static ColumnSourceExpression column(String sourceAlias, String column) {
        // Both strings go through the same SourceIdentifier.sourceName conversion before the
        // column is built.
        return column(SourceIdentifier.sourceName(sourceAlias), SourceIdentifier.sourceName(column));
    }

    public static NoSqlColumnPrecursorSourceExpression noSqlColumnPrecursorSourceExpression(
            SourceIdentifier sourcePrecursor, ColumnNameAndClass column) {
        return new NoSqlColumnPrecursorSourceExpression(sourcePrecursor, column);
    }

    public static AggregateFunctionExpression aggregate(SourceAggregateFunction aggregateFunction) {
        return new AggregateFunctionExpression(aggregateFunction);
    }
}
