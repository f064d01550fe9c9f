/*
 * Folds a SQL syntax tree into a single value of type T, using a caller-supplied identity element
 * and binary accumulator. Leaves, such as identifiers, data types, literals, raw SQL and UUID or
 * identity calls, return the identity. Unary nodes pass their single child's value through
 * unchanged. Nodes with several children combine those values with the accumulator, left to right
 * in argument order. Absent optional children and empty lists count as the identity. A subclass
 * can override any visit method to give selected nodes a non-identity value, and that value then
 * rises through every enclosing node.
 */
package com._1c.dmf.sqlframework.visitor;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.expressions.HashBytesSqlExpression;
import com._1c.dmf.sql.expressions.ToStringSqlOperandKind;
import com._1c.dmf.sql.expressions.UnarySignSqlExpression;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.QueryCombinationType;
import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Set;

import java8.util.function.BinaryOperator;
import java8.util.stream.StreamSupport;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * Базовый класс для обработчика SQL-запросов, который на каждом шаге агрегирует значения потомков в значение
 * текущей ноды, используя заданный пользователем аккумулятор.
 *
 * @param <T> тип аргумента аккумулятора
 */
public class BaseSqlAggregator<T> extends
        AbstractSqlVisitor<T, T, T, T, T, T, T, T> {

    /**
     * Нейтральный элемент аккумулятора
     */
    private final T identity;

    /**
     * Аккумулятор.
     */
    private final BinaryOperator<T> accumulator;

    /**
     * Neither argument is checked for null, so a null accumulator fails only on the first node
     * that combines values. Results match a plain fold over the contributing leaves only if
     * identity is neutral for the accumulator. For example, with Integer::sum and identity 1, an
     * empty argument list yields 1 rather than 0.
     */
    public BaseSqlAggregator(T identity, BinaryOperator<T> accumulator) {
        this.identity = identity;
        this.accumulator = accumulator;
    }

    /**
     * Gives overriding subclasses the same neutral value this class substitutes for absent
     * children, so their results stay consistent with the built-in folds.
     */
    public T getIdentity() {
        return identity;
    }

    /**
     * Lets overriding subclasses combine child values with the same operator the built-in visit
     * methods use.
     */
    public BinaryOperator<T> getAccumulator() {
        return accumulator;
    }

    /**
     * An identifier has no child nodes, so it adds nothing beyond the identity; the name string
     * itself is never fed into the accumulator.
     */
    @Override
    protected T visitSqlIdentifier(String name) {
        return identity;
    }

    /**
     * The data-type visitors from here down to visitBigIntH2Type each return identity. Their
     * length, precision, scale and flag arguments are plain values rather than visited nodes, so a
     * type node adds nothing to the fold unless a subclass overrides it.
     */
    @Override
    protected T visitVarbinaryDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitNCharDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitCharDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitNVarcharDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitBinaryDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitVarcharDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitBinaryDataSqlType() {
        return identity;
    }

    @Override
    protected T visitIntegerSqlType() {
        return identity;
    }

    @Override
    protected T visitStringSqlType() {
        return identity;
    }

    @Override
    protected T visitBinaryMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitSmallIntegerMsSqlType() {
        return identity;
    }

    @Override
    protected T visitCharMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitBigIntegerMsSqlType() {
        return identity;
    }

    @Override
    protected T visitNTextMsSqlType() {
        return identity;
    }

    @Override
    protected T visitNumericMsSqlType(int precision, int scale) {
        return identity;
    }

    @Override
    protected T visitVarcharMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitNCharMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitImageMsSqlType() {
        return identity;
    }

    @Override
    protected T visitTimestampMsSqlType() {
        return identity;
    }

    @Override
    protected T visitDatetimeMsSqlType() {
        return identity;
    }

    @Override
    protected T visitVarbinaryMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitNVarcharMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitTimeMsSqlType(int fractionalSecondsPrecision) {
        return identity;
    }

    @Override
    protected T visitDatetime2MsSqlType(int fractionalSecondsPrecision) {
        return identity;
    }

    @Override
    protected T visitIntegerMsSqlType() {
        return identity;
    }

    @Override
    protected T visitDateMsSqlType() {
        return identity;
    }

    @Override
    protected T visitNumericPostgresqlType(int precision, int scale) {
        return identity;
    }

    @Override
    protected T visitCharPostgresqlType(int length) {
        return identity;
    }

    @Override
    protected T visitMCharPostgresqlType(int length) {
        return identity;
    }

    @Override
    protected T visitBitPostgresqlType(int bitCount) {
        return identity;
    }

    /**
     * The nullable length is ignored, so a present length and a missing one give the same
     * identity.
     */
    @Override
    protected T visitMVarcharPostgresqlType(@Nullable Integer length) {
        return identity;
    }

    @Override
    protected T visitBigIntegerPostgresqlType() {
        return identity;
    }

    @Override
    protected T visitInt2PostgresqlType() {
        return identity;
    }

    @Override
    protected T visitInt4PostgresqlType() {
        return identity;
    }

    @Override
    protected T visitRealPostgresqlType() {
        return identity;
    }

    @Override
    protected T visitTextPostgresqlType() {
        return identity;
    }

    @Override
    protected T visitUuidPostgresType() {
        return identity;
    }

    @Override
    protected T visitTimestampPostgresqlType() {
        return identity;
    }

    @Override
    protected T visitDatePostgresqlType() {
        return identity;
    }

    @Override
    protected T visitCiTextPostgresqlType() {
        return identity;
    }

    @Override
    protected T visitSerial4PostgresqlType() {
        return identity;
    }

    @Override
    protected T visitByteAPostgresqlType(boolean plainStorage) {
        return identity;
    }

    @Override
    protected T visitVarcharPostgresqlType(int length) {
        return identity;
    }

    @Override
    protected T visitTimePostgresqlType() {
        return identity;
    }

    @Override
    protected T visitBooleanPostgresqlType() {
        return identity;
    }

    @Override
    protected T visitDateDbEngType() {
        return identity;
    }

    @Override
    protected T visitLogicalDbEngType() {
        return identity;
    }

    @Override
    protected T visitImageDbEngType() {
        return identity;
    }

    @Override
    protected T visitDatetime2DbEngType(int fractionalSecondsPrecision) {
        return identity;
    }

    @Override
    protected T visitTimeDbEngType(int fractionalSecondsPrecision) {
        return identity;
    }

    @Override
    protected T visitIntegerDbEngType() {
        return identity;
    }

    @Override
    protected T visitTextDbEngType() {
        return identity;
    }

    @Override
    protected T visitDatetimeDbEngType() {
        return identity;
    }

    @Override
    protected T visitRowVersionDbEngType() {
        return identity;
    }

    @Override
    protected T visitNTextDbEngType() {
        return identity;
    }

    @Override
    protected T visitNumericDbEngType(int precision, int scale) {
        return identity;
    }
    @Override
    protected T visitDatetimeSqliteType() {
        return identity;
    }

    @Override
    protected T visitTimeSqliteType() {
        return identity;
    }

    @Override
    protected T visitTextSqliteType() {
        return identity;
    }

    @Override
    protected T visitIntegerSqliteType() {
        return identity;
    }

    @Override
    protected T visitBlobSqliteType() {
        return identity;
    }

    @Override
    protected T visitRealSqliteType() {
        return identity;
    }

    @Override
    protected T visitDateSqliteType() {
        return identity;
    }

    @Override
    protected T visitDecimalH2Type(int precision, int scale) {
        return identity;
    }

    @Override
    protected T visitCharH2Type(int precision) {
        return identity;
    }

    @Override
    protected T visitTimeH2Type(int fractionalSecondsPrecision) {
        return identity;
    }

    @Override
    protected T visitVarCharIgnoreCaseH2Type(int precision) {
        return identity;
    }

    @Override
    protected T visitVarCharH2Type(int precision) {
        return identity;
    }

    @Override
    protected T visitBinaryH2Type(int precision) {
        return identity;
    }

    @Override
    protected T visitUuidH2Type() {
        return identity;
    }

    @Override
    protected T visitTinyIntH2Type() {
        return identity;
    }

    @Override
    protected T visitTimeStampH2Type() {
        return identity;
    }

    @Override
    protected T visitSmallIntH2Type() {
        return identity;
    }

    @Override
    protected T visitRealH2Type() {
        return identity;
    }

    @Override
    protected T visitIntH2Type() {
        return identity;
    }

    @Override
    protected T visitIdentityH2Type() {
        return identity;
    }

    @Override
    protected T visitDoubleH2Type() {
        return identity;
    }

    @Override
    protected T visitDateH2Type() {
        return identity;
    }

    @Override
    protected T visitBooleanH2Type() {
        return identity;
    }

    @Override
    protected T visitBigIntH2Type() {
        return identity;
    }

    /**
     * Two-operand nodes apply the accumulator as (first, second). The order matters when the
     * accumulator is not commutative. With string concatenation, for example, children "a" and "b"
     * give "ab", not "ba".
     */
    @Override
    protected T visitPowerSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    @Override
    protected T visitTruncateSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    @Override
    protected T visitRoundSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    @Override
    protected T visitAssertSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    @Override
    protected T visitNvlSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    @Override
    protected T visitReplicateSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    /**
     * Binary operators from here down to visitBitwiseAndSqlExpression fold left then right. With
     * Integer::sum, children worth 2 and 3 give 5.
     */
    @Override
    protected T visitSubtractSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitOrSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitNeSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitIsNotDistinctFromSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitGteSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitAndSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitGetJsonArrayElementExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitIsDistinctFromSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitPlusSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitDivideSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitLeftShiftSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitMultiplySqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitGtSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitModuloSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitConcatSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitLtSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitXorSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitLteSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitEqSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitBitwiseAndSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    /**
     * Single-operand functions return their operand's value as is, without applying the
     * accumulator. With a neutral identity this equals accumulator(identity, operand), but it
     * saves the call.
     */
    @Override
    protected T visitSqrtSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitExpSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitToCaseSensitiveSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitNotSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitMinSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitMaxSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitLengthSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitIsNullSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitDataLengthSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitToUpperSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitAcosSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitCosSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitSinSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitSizeSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitNotNullSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitCeilingSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitAtanSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitAsinSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitLeftTrimSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitToCaseInsensitiveSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitUnicodeSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitLog10SqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitNCharSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitFloorSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitChecksumSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitAbsSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitSignSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitLogSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitTanSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitRightTrimSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitToLowerSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    /**
     * The format string is not a node and adds nothing. The modifiers are first reduced from
     * identity, so an empty list gives identity. That partial result is then combined after the
     * time-string value. With sum, a time string of 4 and modifiers [1, 2] give 4 + (0 + 1 + 2) =
     * 7.
     */
    @Override
    protected T visitStrftimeSqlExpression(String format, T visitedTimeString,
            List<T> visitedModifiers) {
        return accumulator.apply(visitedTimeString, StreamSupport.stream(visitedModifiers).reduce(identity, accumulator));
    }

    /**
     * The regular expression is a plain string, so only the matched expression contributes.
     */
    @Override
    protected T visitRegExpMatchSqlExpression(T visitedExpression, String regExp) {
        return visitedExpression;
    }

    @Override
    protected T visitIndexOfSqlExpression(T visitedString, T visitedSubString) {
        return accumulator.apply(visitedString, visitedSubString);
    }

    /**
     * The test expression comes first and the subquery's value second, so a subquery's
     * contribution reaches the enclosing expression through this combination.
     */
    @Override
    protected T visitInSubQuerySqlExpression(T visitedTestExpression, T visitedSubQuery) {
        return accumulator.apply(visitedTestExpression, visitedSubQuery);
    }

    @Override
    protected T visitExistSqlExpression(T visitedSubQuery) {
        return visitedSubQuery;
    }

    /**
     * The ChronoField selects which date part is extracted, but it is not a node, so only the
     * expression's value passes through.
     */
    @Override
    protected T visitDateTimePartSqlExpression(ChronoField part, T visitedExpression) {
        return visitedExpression;
    }

    @Override
    protected T visitAtTimeZoneSqlExpression(T visitedDateTime, T visitedTimeZone) {
        return accumulator.apply(visitedDateTime, visitedTimeZone);
    }

    /**
     * The part argument is ignored. The start date is combined before the end date.
     */
    @Override
    protected T visitDateDiffSqlExpression(ChronoField part, T visitedStartDate,
            T visitedEndDate) {
        return accumulator.apply(visitedStartDate, visitedEndDate);
    }

    /**
     * The number comes before the date, in parameter order rather than the order these arguments
     * may appear in rendered SQL.
     */
    @Override
    protected T visitDateAddSqlExpression(ChronoField part, T visitedNumber, T visitedDate) {
        return accumulator.apply(visitedNumber, visitedDate);
    }

    /**
     * A function call with no operands is a leaf and yields identity.
     */
    @Override
    protected T visitCreateUUIDSqlExpression() {
        return identity;
    }

    /**
     * The operand may be null, in which case identity stands in for it. The distinct flag does not
     * affect the value.
     */
    @Override
    protected T visitCountSqlExpression(boolean distinct, @Nullable T visitedOperand) {
        return visitedOperand != null ? visitedOperand : identity;
    }

    /**
     * Only the expression and the target type are folded. The nullIfError flag and the optional
     * style code are plain values and are ignored.
     */
    @Override
    protected T visitConvertSqlExpression(boolean nullIfError, T visitedExpression,
            T visitedDataType, @Nullable Integer style) {
        return accumulator.apply(visitedExpression, visitedDataType);
    }

    /**
     * A date-time literal carries a Java value, not child nodes, so it returns identity.
     */
    @Override
    protected T visitLocalDateTimeConstantSqlExpression(LocalDateTime value) {
        return identity;
    }

    /**
     * reduce starts from identity and folds the arguments left to right. An empty argument list
     * therefore returns identity, and [a, b] gives accumulator(accumulator(identity, a), b).
     */
    @Override
    protected T visitCoalesceSqlExpression(List<T> visitedArguments) {
        return StreamSupport.stream(visitedArguments).reduce(identity, accumulator);
    }

    @Override
    protected T visitCastSqlExpression(T visitedExpression, T visitedDataType) {
        return accumulator.apply(visitedExpression, visitedDataType);
    }

    @Override
    protected T visitIdentitySqlExpression() {
        return identity;
    }

    /**
     * Each WHEN branch first combines its condition with its result. The branch values are then
     * reduced from identity and combined after the input expression, or after identity if there is
     * none. The ELSE value, or identity, is added last. With sum: no input, branches (1, 2) and
     * (3, 4), and no ELSE give 0 + (0 + 3 + 7) = 10, then 10 + 0 = 10.
     */
    @Override
    protected T visitCaseSqlExpression(@Nullable T visitedInputExpression,
            List<VisitedWhen<T>> visitedWhens, @Nullable T visitedElseResultExpression) {
        T result = accumulator.apply(visitedInputExpression != null ? visitedInputExpression : identity,
                StreamSupport.stream(visitedWhens)
                        .map(p -> accumulator.apply(p.getVisitedBooleanExpression(),
                                p.getVisitedResultExpression()))
                        .reduce(identity, accumulator));
        result = accumulator.apply(result, visitedElseResultExpression != null ? visitedElseResultExpression : identity);
        return result;
    }

    @Override
    protected T visitConvertToSqlExpression(T visitedText, T visitedEncoding) {
        return accumulator.apply(visitedText, visitedEncoding);
    }

    /**
     * The style code is not a node, so only the date-time expression passes through.
     */
    @Override
    protected T visitFormatDateTimeSqlExpression(T visitedDateTimeExpression,
            @Nullable Integer style) {
        return visitedDateTimeExpression;
    }

    @Override
    protected T visitJsonbBuildArrayExpression(List<T> visitedArguments) {
        return StreamSupport.stream(visitedArguments).reduce(identity, accumulator);
    }

    /**
     * The candidate values arrive as a Set, so equal child values are folded once, and the set's
     * iteration order decides the fold order. With sum, two candidates both worth 1 contribute 1,
     * not 2, and the test expression is added to that.
     */
    @Override
    protected T visitInSqlExpression(T visitedTestExpression, Set<T> visitedExpressions) {
        return accumulator.apply(visitedTestExpression, StreamSupport.stream(visitedExpressions).reduce(identity, accumulator));
    }

    /**
     * The function name is a string and is ignored. Only the arguments are reduced, and no
     * arguments give identity.
     */
    @Override
    protected T visitSqlFunctionSqlExpression(String functionName, List<T> visitedArguments) {
        return StreamSupport.stream(visitedArguments).reduce(identity, accumulator);
    }

    /**
     * Three operands are folded left to right. With sum, 1, 2 and 3 give (1 + 2) + 3 = 6.
     */
    @Override
    protected T visitReplaceSqlExpression(T visitedString, T visitedPattern,
            T visitedStringToReplace) {
        T result = accumulator.apply(visitedString, visitedPattern);
        result = accumulator.apply(result, visitedStringToReplace);
        return result;
    }

    /**
     * The format string is a plain value, so only the binary data expression contributes.
     */
    @Override
    protected T visitEncodeSqlExpression(T visitedBinaryDataExpression, String formatString) {
        return visitedBinaryDataExpression;
    }

    /**
     * The start and length are int positions, not nodes. Only the string and its replacement are
     * combined, in that order.
     */
    @Override
    protected T visitStuffSqlExpression(T visitedString, int start, int length, T visitedToReplace) {
        return accumulator.apply(visitedString, visitedToReplace);
    }

    @Override
    protected T visitSha256Expression(T visitedExpression) {
        return visitedExpression;
    }

    @Override
    protected T visitSubQuerySqlExpression(T visitedSubQuery) {
        return visitedSubQuery;
    }

    @Override
    protected T visitLikeSqlExpression(T visitedExpression, T visitedPattern,
            @Nullable T visitedEscape) {
        // The escape clause is optional. Without one, identity is folded in third, which leaves
        // the result unchanged for a neutral identity.
        T result = accumulator.apply(visitedExpression, visitedPattern);
        result = accumulator.apply(result, visitedEscape != null ? visitedEscape : identity);
        return result;
    }


    /**
     * A literal's raw Java value is never passed to the accumulator. Only its visited type counts,
     * and identity is used when the literal has no type.
     */
    @Override
    protected T visitConstantSqlExpression(@Nullable T visitedType, @Nullable Object value) {
        return visitedType != null ? visitedType : identity;
    }

    @Override
    protected T visitJsonbBuildObjectExpression(List<T> visitedArguments) {
        return StreamSupport.stream(visitedArguments).reduce(identity, accumulator);
    }

    @Override
    protected T visitSubstringSqlExpression(T visitedExpression, T visitedStart,
            T visitedLength) {
        // The expression, start and length are folded in that order.
        T result = accumulator.apply(visitedExpression, visitedStart);
        result = accumulator.apply(result, visitedLength);
        return result;
    }

    @Override
    protected T visitLeftPadSqlExpression(T visitedString, T visitedLength,
            T visitedFill) {
        // The string, length and fill are folded in that order.
        T result = accumulator.apply(visitedString, visitedLength);
        result = accumulator.apply(result, visitedFill);
        return result;
    }

    /**
     * Raw SQL text is opaque to the tree, so nothing inside it reaches the fold. A subclass that
     * needs it must override this method.
     */
    @Override
    protected T visitRawSqlExpression(String rawSql) {
        return identity;
    }

    @Override
    protected T visitNotExistSqlExpression(T visitedSubQuery) {
        return visitedSubQuery;
    }

    @Override
    protected T visitDateTruncSqlExpression(ChronoField precision, T visitedExpression) {
        return visitedExpression;
    }

    /**
     * The algorithm choice is an enum value, not a node, so the hashed expression's value passes
     * through unchanged.
     */
    @Override
    protected T visitHashBytesSqlExpression(HashBytesSqlExpression.Algorithm algorithm,
            T visitedExpression) {
        return visitedExpression;
    }

    /**
     * The four parts are chained in parameter order, namely condition, message, value and value
     * type, giving (((c ⊕ m) ⊕ v) ⊕ t).
     */
    @Override
    protected T visitGuardedValueSqlExpression(T visitedCondition, T visitedMessage,
            T visitedValue, T visitedValueType) {
        T result = accumulator.apply(visitedCondition, visitedMessage);
        result = accumulator.apply(result, visitedValue);
        result = accumulator.apply(result, visitedValueType);
        return result;
    }

    /**
     * Whether the aggregate is DISTINCT does not affect the folded value.
     */
    @Override
    protected T visitSumSqlExpression(boolean distinct, T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitAvgSqlExpression(boolean distinct, T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitToCharSqlExpression(T visitedExpression, String format) {
        return visitedExpression;
    }

    /**
     * The seven date-time parts are chained from year down to milliseconds. With sum and each part
     * worth 1, the result is 7.
     */
    @Override
    protected T visitDateTimeFromPartsSqlExpression(T visitedYear, T visitedMonth,
            T visitedDay, T visitedHours, T visitedMinutes, T visitedSeconds,
            T visitedMilliseconds) {
        T result = accumulator.apply(visitedYear, visitedMonth);
        result = accumulator.apply(result, visitedDay);
        result = accumulator.apply(result, visitedHours);
        result = accumulator.apply(result, visitedMinutes);
        result = accumulator.apply(result, visitedSeconds);
        result = accumulator.apply(result, visitedMilliseconds);
        return result;
    }

    @Override
    protected T visitOidSqlExpression(T visitedTableAlias) {
        return visitedTableAlias;
    }

    /**
     * The operand kind and the string length are plain values, so only the converted value
     * contributes.
     */
    @Override
    protected T visitToStringSqlExpression(T visitedValue, ToStringSqlOperandKind kind, int stringLength) {
        return visitedValue;
    }

    @Override
    protected T visitToDateTimeSqlExpression(T visitedExpression, String format) {
        return visitedExpression;
    }

    /**
     * A column without a table alias folds identity in place of the alias. With sum, a column name
     * worth 2 and no alias gives 0 + 2 = 2.
     */
    @Override
    protected T visitColumnSqlExpression(@Nullable T visitedTableSourceAlias, T visitedName) {
        return accumulator.apply(visitedTableSourceAlias != null ? visitedTableSourceAlias : identity, visitedName);
    }

    @Override
    protected T visitParamSqlExpression(T visitedParamName) {
        return visitedParamName;
    }

    @Override
    protected T visitUnarySignSqlExpression(UnarySignSqlExpression.Sign sign, T visitedOperand) {
        return visitedOperand;
    }

    /**
     * The field name is a plain string. Only the JSON object and the requested data type are
     * combined.
     */
    @Override
    protected T visitGetJsonbObjectElementExpression(T visitedJsonbObject, String fieldName,
            T visitedDataType) {
        return accumulator.apply(visitedJsonbObject, visitedDataType);
    }

    @Override
    protected T visitRowConstructorSqlExpression(List<T> visitedArguments) {
        return StreamSupport.stream(visitedArguments).reduce(identity, accumulator);
    }

    /**
     * Each SET assignment first combines its column name with its expression. The assignments are
     * reduced from identity and combined after the target table. The optional FROM source and
     * WHERE condition follow, each replaced by identity when absent.
     */
    @Override
    protected T visitUpdateOperator(T visitedUpdateTableReference,
            List<VisitedColumnAssignment<T, T>> visitedColumnAssignments,
            @Nullable T visitedTableSource, @Nullable T visitedWhere) {
        T result = accumulator.apply(visitedUpdateTableReference,
                StreamSupport.stream(visitedColumnAssignments)
                        .map(p -> accumulator.apply(p.getVisitedColumnName(), p.getVisitedExpression()))
                        .reduce(identity, accumulator));
        result = accumulator.apply(result, visitedTableSource != null ? visitedTableSource : identity);
        result = accumulator.apply(result, visitedWhere != null ? visitedWhere : identity);
        return result;
    }

    @Override
    protected T visitDeleteOperator(T visitedDeleteTableReference, @Nullable T visitedTableSource,
            @Nullable T visitedWhere) {
        // The target table is combined with the optional source first, then the optional
        // condition. Both absent parts fall back to identity.
        T result = accumulator.apply(visitedDeleteTableReference, visitedTableSource != null ? visitedTableSource
                : identity);
        result = accumulator.apply(result, visitedWhere != null ? visitedWhere : identity);
        return result;
    }

    @Override
    protected T visitInsertOperator(VisitedTableDescription<T> visitedIntoTable,
            List<T> visitedColumns, @Nullable List<T> visitedValues,
            @Nullable T visitedDmlTableSource,
            boolean unique) {
        // The target table's schema name may be null, and identity then stands in for it before
        // the table name is folded. The column list comes next. The VALUES list is reduced only
        // when present, otherwise identity is used. An optional source query comes last. The
        // unique flag is not folded.
        T result = accumulator.apply(
                accumulator.apply(
                        visitedIntoTable.getVisitedSchemaName() != null ? visitedIntoTable.getVisitedSchemaName() : identity,
                        visitedIntoTable.getVisitedTableName()),
                StreamSupport.stream(visitedColumns).reduce(identity, accumulator));
        result = accumulator.apply(result,
                visitedValues != null ? StreamSupport.stream(visitedValues).reduce(identity, accumulator) : identity);
        result = accumulator.apply(result, visitedDmlTableSource != null ? visitedDmlTableSource : identity);
        return result;
    }

    @Override
    protected T visitRenameOperator(DbObjectType objectType, @Nullable T visitedParentName,
            T visitedOldName, T visitedNewName) {
        // A missing parent name is replaced by identity. The fold order is parent, old name, new
        // name. The object type is ignored.
        T result = accumulator.apply(visitedParentName != null ? visitedParentName : identity, visitedOldName);
        result = accumulator.apply(result, visitedNewName);
        return result;
    }

    @Override
    protected T visitTruncateTableOperator(VisitedTableDescription<T> visitedTable) {
        // Only the schema, or identity when it is null, and the table name contribute.
        return accumulator.apply(
                visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                visitedTable.getVisitedTableName());
    }

    @Override
    protected T visitDropTableOperator(VisitedTableDescription<T> visitedTable, boolean dropIfExist) {
        // The dropIfExist flag does not change the value. The fold is the same schema-then-table
        // pair as for TRUNCATE.
        return accumulator.apply(
                visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                visitedTable.getVisitedTableName());
    }

    @Override
    protected T visitDropViewOperator(T visitedViewName, boolean dropIfExist) {
        return visitedViewName;
    }

    @Override
    protected T visitDropIndexOperator(VisitedTableDescription<T> visitedTable,
            T visitedIndexName, boolean dropIfExist) {
        // The qualified table, built as schema or identity then name, is folded first, and the
        // index name is added after it.
        return accumulator.apply(
                accumulator.apply(visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity, visitedTable.getVisitedTableName()),
                visitedIndexName);
    }

    @Override
    protected T visitCreateIndexOperator(T visitedIndexName,
            VisitedTableDescription<T> visitedTable,
            boolean unique, boolean clustered, List<T> visitedColumns,
            List<T> visitedIncludedColumns, boolean dropExisting, boolean createIfNotExist) {
        // The index name comes first, then the qualified table, then the key columns and then the
        // included columns, each list reduced from identity. The unique, clustered, dropExisting
        // and createIfNotExist flags are not folded.
        T result = accumulator.apply(
                visitedIndexName,
                accumulator.apply(
                        visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                        visitedTable.getVisitedTableName()));
        result = accumulator.apply(result, StreamSupport.stream(visitedColumns).reduce(identity, accumulator));
        result = accumulator.apply(result, StreamSupport.stream(visitedIncludedColumns).reduce(identity, accumulator));
        return result;
    }

    @Override
    protected T visitCreateTableOperator(VisitedTableDescription<T> visitedTable,
            List<VisitedColumn<T, T>> visitedColumns, Set<T> visitedConstraints,
            boolean createIfNotExist) {
        // Each column first combines its name with its definition, and those per-column values are
        // reduced from identity. The constraints arrive as a Set, so equal constraint values count
        // once and their order follows the set's iteration order.
        T result = accumulator.apply(accumulator.apply(
                visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                visitedTable.getVisitedTableName()),
                StreamSupport.stream(visitedColumns)
                        .map(p -> accumulator.apply(p.getVisitedName(), p.getVisitedDefinition()))
                        .reduce(identity, accumulator));
        result = accumulator.apply(result, StreamSupport.stream(visitedConstraints).reduce(identity, accumulator));
        return result;
    }

    @Override
    protected T visitAlterTableOperator(VisitedTableDescription<T> visitedTable,
            List<T> visitedActions) {
        // The ALTER actions are reduced in list order and appended after the qualified table. An
        // empty action list contributes identity.
        return accumulator.apply(accumulator.apply(
                visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                visitedTable.getVisitedTableName()),
                StreamSupport.stream(visitedActions).reduce(identity, accumulator));
    }

    @Override
    protected T visitCreateViewOperator(T visitedName, List<T> visitedColumns,
            T visitedSqlQuery) {
        // The view name, then the reduced column list, then the defining query are folded in that
        // order.
        T result = accumulator.apply(visitedName, StreamSupport.stream(visitedColumns).reduce(identity, accumulator));
        result = accumulator.apply(result, visitedSqlQuery);
        return result;
    }

    @Override
    protected T visitCombinationQuery(T visitedQuery1, T visitedQuery2,
            QueryCombinationType combinationType, boolean all,
            List<VisitedOrderItem<T>> visitedOrderBy, @Nullable Integer limit,
            @Nullable Integer skip) {
        // Both combined queries are folded before the ORDER BY items. Only each order item's
        // visited expression is used, not its direction. The limit and skip are ints and are
        // ignored.
        T result = accumulator.apply(visitedQuery1, visitedQuery2);
        result = accumulator.apply(result,
                StreamSupport.stream(visitedOrderBy).map(p -> p.getVisitedItem()).reduce(identity, accumulator));
        return result;
    }

    @Override
    protected T visitSelectOperator(List<T> visitedDistinctOn,
            List<VisitedColumnAssignment<T, T>> visitedSelectList,
            @Nullable VisitedTableDescription<T> visitedInto,
            T visitedTableSource,
            @Nullable T visitedWhereCondition, List<T> visitedGroupBy,
            @Nullable T visitedHaving, List<VisitedOrderItem<T>> visitedOrderBy,
            boolean distinct,
            @Nullable Integer limit, @Nullable Integer skip) {
        // Clauses are folded in this order: DISTINCT ON, then the select list with each entry
        // combining its column name and expression, then INTO, FROM, WHERE, GROUP BY, HAVING and
        // ORDER BY. Optional clauses and empty lists contribute identity. FROM is required and
        // always combined directly.
        T result = accumulator.apply(StreamSupport.stream(visitedDistinctOn).reduce(identity, accumulator),
                StreamSupport.stream(visitedSelectList)
                        .map(p -> accumulator.apply(p.getVisitedColumnName(), p.getVisitedExpression()))
                        .reduce(identity, accumulator));
        // The INTO target is folded as schema, or identity, then table name. When INTO is absent
        // the whole step contributes identity.
        result = accumulator.apply(result,
                visitedInto != null ? accumulator.apply(
                        visitedInto.getVisitedSchemaName() != null ? visitedInto.getVisitedSchemaName() : identity,
                        visitedInto.getVisitedTableName()) : identity);
        result = accumulator.apply(result, visitedTableSource);
        result = accumulator.apply(result, visitedWhereCondition != null ? visitedWhereCondition : identity);
        result = accumulator.apply(result, StreamSupport.stream(visitedGroupBy).reduce(identity, accumulator));
        result = accumulator.apply(result, visitedHaving != null ? visitedHaving : identity);
        // Only the ordered expressions are taken from the ORDER BY items. The distinct, limit and
        // skip arguments do not reach the accumulator.
        result = accumulator.apply(result,
                StreamSupport.stream(visitedOrderBy).map(p -> p.getVisitedItem()).reduce(identity, accumulator));
        return result;
    }

    @Override
    protected T visitCloseCursorOperator(@Nullable T visitedName) {
        // Closing a cursor with no name yields identity, just as a leaf does.
        return visitedName != null ? visitedName : identity;
    }

    @Override
    protected T visitDeclareCursorOperator(T visitedName, T visitedQuery) {
        return accumulator.apply(visitedName, visitedQuery);
    }

    /**
     * The row count is a plain int, so only the cursor name contributes.
     */
    @Override
    protected T visitFetchFromCursorOperator(int count, T visitedName) {
        return visitedName;
    }

    /**
     * The alias is folded before the subquery. The same alias-first order is used for table-valued
     * functions and table references.
     */
    @Override
    protected T visitSubQueryTableSource(T visitedAlias, T visitedQuery) {
        return accumulator.apply(visitedAlias, visitedQuery);
    }

    @Override
    protected T visitTableValuedFunction(String functionName, T visitedAlias,
            List<T> visitedArguments) {
        // The function name is ignored. The arguments are reduced from identity, so a call with no
        // arguments adds only the alias.
        return accumulator.apply(visitedAlias, StreamSupport.stream(visitedArguments).reduce(identity, accumulator));
    }

    @Override
    protected T visitTableReference(T visitedAlias,
            VisitedTableDescription<T> visitedTableDescription) {
        // A table reference folds its alias, then the qualified name built as schema or identity
        // followed by the table name.
        return accumulator.apply(visitedAlias, accumulator.apply(
                visitedTableDescription.getVisitedSchemaName() != null ? visitedTableDescription.getVisitedSchemaName() : identity,
                visitedTableDescription.getVisitedTableName()));
    }

    /**
     * DUAL has no children and yields identity.
     */
    @Override
    protected T visitDual() {
        return identity;
    }

    @Override
    protected T visitMultiTableSource(List<T> visitedTableSources) {
        // Comma-separated sources are reduced from identity in list order, so an empty list yields
        // identity.
        return StreamSupport.stream(visitedTableSources).reduce(identity, accumulator);
    }

    @Override
    protected T visitJoinedTable(T visitedLeftSource, JoinedTable.JoinType joinType,
            boolean lateral, T visitedRightSource, @Nullable T visitedJoinCondition) {
        // The left source is combined with the right source, and the optional ON condition is
        // added after them. A join without a condition, for example a cross join, adds identity.
        // The join type and the lateral flag are not folded.
        T result = accumulator.apply(visitedLeftSource, visitedRightSource);
        result = accumulator.apply(result, visitedJoinCondition != null ? visitedJoinCondition : identity);
        return result;
    }

    @Override
    protected T visitColumnDefinition(T visitedSqlType, boolean nullable, boolean primaryKey,
            boolean identityColumn, @Nullable T visitedCollationName, @Nullable T visitedDefaultExpression,
            @Nullable T visitedComputedExpression) {
        // The SQL type is combined with the optional collation, then the default expression, then
        // the computed expression. Each missing part becomes identity. The nullable, primary-key
        // and identity-column flags are not folded.
        T result = accumulator.apply(visitedSqlType, visitedCollationName != null ? visitedCollationName : identity);
        result = accumulator.apply(result, visitedDefaultExpression != null ? visitedDefaultExpression : identity);
        result = accumulator.apply(result, visitedComputedExpression != null ? visitedComputedExpression : identity);
        return result;
    }

    @Override
    protected T visitClusterOn(T visitedIndexName) {
        return visitedIndexName;
    }

    @Override
    protected T visitSetColumnType(T visitedColumnName, T visitedType) {
        // The column name is combined before its new type. The default-setting action below uses
        // the same name-first order.
        return accumulator.apply(visitedColumnName, visitedType);
    }

    @Override
    protected T visitSetColumnDefault(T visitedColumnName, T visitedColumnExpression) {
        return accumulator.apply(visitedColumnName, visitedColumnExpression);
    }

    @Override
    protected T visitDropConstraint(T visitedConstraintName) {
        return visitedConstraintName;
    }

    @Override
    protected T visitDropColumnDefault(T visitedColumnName) {
        return visitedColumnName;
    }

    @Override
    protected T visitDropColumn(T visitedColumnName) {
        return visitedColumnName;
    }

    /**
     * The new column's name is folded before its definition, and the definition's value already
     * includes its type and expressions.
     */
    @Override
    protected T visitAddColumn(T visitedColumnName, T visitedColumnDefinition) {
        return accumulator.apply(visitedColumnName, visitedColumnDefinition);
    }

    @Override
    protected T visitUniqueConstraint(@Nullable T visitedName, List<T> visitedColumns) {
        // A constraint without a name folds identity first, followed by its reduced column list.
        // With sum, no name and columns worth 1 and 2 give 0 + (0 + 1 + 2) = 3.
        return accumulator.apply(visitedName != null ? visitedName : identity,
                StreamSupport.stream(visitedColumns).reduce(identity, accumulator));
    }

    @Override
    protected T visitPrimaryKeyConstraint(@Nullable T visitedName, List<T> visitedColumns) {
        // The fold is the same as for UNIQUE: the optional name, or identity, followed by the key
        // columns reduced in list order.
        return accumulator.apply(visitedName != null ? visitedName : identity,
                StreamSupport.stream(visitedColumns).reduce(identity, accumulator));
    }
}
