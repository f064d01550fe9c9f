/*
 * Rebuilds a data-source model as a new tree. Each override takes the values it is handed and
 * builds one fresh node of the same kind through the SourceExpressions, SourceAggregateFunctions
 * or Sources factories, then returns it. SQL-typed pieces such as SqlOperator, SqlIdentifier,
 * SqlType and ColumnDefinition arrive through the CloneSqlVisitor handed to the superclass, so SQL
 * fragments embedded in sources are processed by that second visitor. Arguments that are not node
 * results, such as lambdas, classes, column metadata, row arrays, store filters and enums, go to
 * the factories as received. The class declares no fields of its own.
 */
package com._1c.dmf.sourceframework.visitor;

import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NitriteExpression;
import com._1c.dmf.source.NoSqlOrderOptions;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.XodusExpression;
import com._1c.dmf.source.aggregate.SourceAggregateFunctions;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.DbEngDateTimeConvertSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.expression.ToStringOperandKind;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com._1c.dmf.source.source.ITableValuedFunction;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.NoSqlFixedSource;
import com._1c.dmf.source.source.OrderedColumns;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sqlframework.visitor.CloneSqlVisitor;
import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.temporal.ChronoField;

/**
 * Visitor used to clone SQL model of data sources.
 */
public class CloneSqlSourceVisitor
    extends AbstractSqlSourceVisitor<SourceExpression, BooleanSourceExpression, SourceAggregateFunction, Source,
    SqlIdentifier, SqlType, SqlOperator, ColumnDefinition> {

    /**
     * Pairs this visitor with a newly created CloneSqlVisitor, so the SQL parts of the model are
     * handled by an instance that no other caller holds a reference to.
     */
    public CloneSqlSourceVisitor() {
        this(new CloneSqlVisitor());
    }

    /**
     * Lets the caller choose the CloneSqlVisitor that the superclass uses for the SqlIdentifier,
     * SqlType, SqlOperator and ColumnDefinition parts of the model.
     */
    public CloneSqlSourceVisitor(@Nonnull CloneSqlVisitor sqlVisitor) {
        super(sqlVisitor);
    }

    /**
     * Only the argument list is rebuilt. The function and resultClass are forwarded as received,
     * so nothing here copies the lambda or any state it captures; the new node and the old one
     * refer to the same Function object.
     */
    @Nonnull
    @Override
    protected SourceExpression visitFunctionSourceExpression(
        @Nonnull List<SourceExpression> visitedArgs,
        @Nonnull Function<Object[], Object> function,
        @Nonnull Class<?> resultClass) {
        return SourceExpressions.sourceFunction(visitedArgs, function, resultClass);
    }

    /**
     * As with plain functions, only the operand is a rebuilt node. The composing Function and the
     * declared result class are forwarded unchanged.
     */
    @Nonnull
    @Override
    protected SourceExpression visitComposeSourceExpression(
        @Nonnull SourceExpression visitedOperand,
        @Nonnull Function<Object, Object> function,
        @Nonnull Class<?> resultClass) {
        return SourceExpressions.compose(visitedOperand, function, resultClass);
    }

    /**
     * The target class is forwarded unchanged; only the operand comes from visiting.
     */
    @Nonnull
    @Override
    protected SourceExpression visitCastSourceExpression(
        @Nonnull SourceExpression visitedOperand,
        @Nonnull Class<?> classToCast) {
        return SourceExpressions.cast(visitedOperand, classToCast);
    }

    /**
     * Length, the varying flag and the optional SqlType are forwarded as received. A null sqlType
     * stays null in the rebuilt node.
     */
    @Nonnull
    @Override
    protected SourceExpression visitCastArraySourceExpression_(
        @Nonnull SourceExpression visitedOperand,
        int length,
        boolean varying,
        @Nullable SqlType sqlType) {
        return SourceExpressions.castArray(visitedOperand, length, varying, sqlType);
    }

    /**
     * Precision and scale are copied as plain ints. For example, a cast with precision 10 and
     * scale 2 is rebuilt with precision 10 and scale 2; a null sqlType is forwarded as null.
     */
    @Nonnull
    @Override
    protected SourceExpression visitCastNumericSourceExpression_(
        @Nonnull SourceExpression visitedOperand,
        int precision, int scale,
        @Nullable SqlType sqlType) {
        return SourceExpressions.castNumeric(visitedOperand, precision, scale, sqlType);
    }

    /**
     * Alias and column name are identifiers passed through unchanged. The rebuilt column therefore
     * still refers to the same alias name, and it resolves only if the rebuilt tree keeps a source
     * under that alias.
     */
    @Nonnull
    @Override
    protected SourceExpression visitAliasedColumnSourceExpression(@Nonnull SourceIdentifier sourceAlias,
                                                                  @Nonnull SourceIdentifier columnName) {
        return SourceExpressions.column(sourceAlias, columnName);
    }

    /**
     * The precursor alias and the name-and-class pair are reused as given; no part of this column
     * reference is rebuilt except the node itself.
     */
    @Nonnull
    @Override
    protected SourceExpression visitNoSqlColumnPrecursorSourceExpression(
        @Nonnull SourceIdentifier sourcePrecursorAlias, @Nonnull ColumnNameAndClass columnNameAndClass) {
        return SourceExpressions.noSqlColumnPrecursorSourceExpression(sourcePrecursorAlias, columnNameAndClass);
    }

    /**
     * Wraps an aggregate that one of the aggregate hooks further down has already rebuilt, turning
     * it back into an ordinary expression node.
     */
    @Nonnull
    @Override
    protected SourceExpression visitAggregateFunctionExpression(
        @Nonnull SourceAggregateFunction visitedAggregateFunction) {
        return SourceExpressions.aggregate(visitedAggregateFunction);
    }

    /**
     * The value is declared as Object, so the compiler picks a different constant overload here
     * than in visitBooleanConstSourceExpression. There, a primitive boolean produces a
     * BooleanSourceExpression. A null value is forwarded to the factory.
     */
    @Nonnull
    @Override
    protected SourceExpression visitConstSourceExpression(
        @Nullable Object value) {
        return SourceExpressions.constant(value);
    }

    /**
     * Takes no input and returns a new null-literal node from the factory.
     */
    @Nonnull
    @Override
    protected SourceExpression visitNullSourceExpression() {
        return SourceExpressions.null_();
    }

    /**
     * The sub-source used as a scalar value is already rebuilt, so the new expression holds the
     * rebuilt source, not the original.
     */
    @Nonnull
    @Override
    protected SourceExpression visitScalarSourceExpression(
        @Nonnull Source visitedSource) {
        return SourceExpressions.scalar(visitedSource);
    }

    /**
     * The start and length expressions are forwarded in the same positions as received: base, then
     * start, then length.
     */
    @Nonnull
    @Override
    protected SourceExpression visitSubstringSourceExpression(
        @Nonnull SourceExpression visitedBaseExpression,
        @Nonnull SourceExpression startPosition,
        @Nonnull SourceExpression length) {
        return SourceExpressions.substring(visitedBaseExpression, startPosition, length);
    }

    /**
     * Left and right keep their positions. Swapping them would reverse the order of the
     * concatenated text.
     */
    @Nonnull
    @Override
    protected SourceExpression visitConcatSourceExpression(
        @Nonnull SourceExpression visitedLeft,
        @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.concat(visitedLeft, visitedRight);
    }

    /**
     * Length and pad character are plain values copied as is. For example, length 5 with pad
     * character '0' is rebuilt with 5 and '0'.
     */
    @Nonnull
    @Override
    protected SourceExpression visitLeftPadSourceExpression(
        @Nonnull SourceExpression visitedSource, int length, char padChar) {
        return SourceExpressions.leftPad(visitedSource, length, padChar);
    }

    /**
     * Same as the left-pad hook: length and pad character are forwarded unchanged, and only the
     * operand is a rebuilt node.
     */
    @Nonnull
    @Override
    protected SourceExpression visitRightPadSourceExpression(
        @Nonnull SourceExpression visitedSource, int length, char padChar) {
        return SourceExpressions.rightPad(visitedSource, length, padChar);
    }

    /**
     * Operands keep their left and right positions in this and the following binary arithmetic
     * hooks.
     */
    @Nonnull
    @Override
    protected SourceExpression visitPlusSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.plus(visitedLeft, visitedRight);
    }

    /**
     * Builds a two-operand min expression, not the aggregate; the aggregate form is handled by
     * visitMinSourceAggregateFunction.
     */
    @Nonnull
    @Override
    protected SourceExpression visitMinSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.min(visitedLeft, visitedRight);
    }

    /**
     * Builds a two-operand max expression, distinct from the aggregate max built in
     * visitMaxSourceAggregateFunction.
     */
    @Nonnull
    @Override
    protected SourceExpression visitMaxSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.max(visitedLeft, visitedRight);
    }

    /**
     * Order matters here: subtract(a, b) and subtract(b, a) differ, so left must stay first.
     */
    @Nonnull
    @Override
    protected SourceExpression visitSubtractSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.subtract(visitedLeft, visitedRight);
    }

    @Nonnull
    @Override
    protected SourceExpression visitMultiplySourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.multiply(visitedLeft, visitedRight);
    }

    /**
     * Left is the dividend and right the divisor; the factory receives them in that order.
     */
    @Nonnull
    @Override
    protected SourceExpression visitDivideSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.divide(visitedLeft, visitedRight);
    }

    /**
     * Operand order is kept, and it matters: modulo(7, 3) and modulo(3, 7) differ.
     */
    @Nonnull
    @Override
    protected SourceExpression visitModuloSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.modulo(visitedLeft, visitedRight);
    }

    /**
     * Precision is a plain int forwarded unchanged, unlike truncate, whose length is itself a
     * rebuilt expression.
     */
    @Nonnull
    @Override
    protected SourceExpression visitRoundSourceExpression(
        @Nonnull SourceExpression visitedOperand, int precision) {
        return SourceExpressions.round(visitedOperand, precision);
    }

    @Nonnull
    @Override
    protected SourceExpression visitFloorSourceExpression(
        @Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.floor(visitedOperand);
    }

    /**
     * Both the operand and the length arrive as rebuilt expressions and are forwarded in that
     * order.
     */
    @Nonnull
    @Override
    protected SourceExpression visitTruncateSourceExpression(
        @Nonnull SourceExpression visitedOperand, @Nonnull SourceExpression visitedLength) {
        return SourceExpressions.truncate(visitedOperand, visitedLength);
    }

    /**
     * The operand kind is an enum passed unchanged; the value and format are rebuilt nodes.
     */
    @Nonnull
    @Override
    protected SourceExpression visitPresentationFormatSourceExpression(
        @Nonnull SourceExpression visitedValue, @Nonnull ToStringOperandKind kind,
        @Nonnull SourceExpression visitedFormat) {
        return SourceExpressions.presentationFormat(visitedValue, kind, visitedFormat);
    }

    /**
     * Only the operand is rebuilt; the unary sign node is created anew.
     */
    @Nonnull
    @Override
    protected SourceExpression visitUnaryPositiveSourceExpression(
        @Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.positive(visitedOperand);
    }

    /**
     * Builds a new negation node around the rebuilt operand.
     */
    @Nonnull
    @Override
    protected SourceExpression visitUnaryNegativeSourceExpression(
        @Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.negative(visitedOperand);
    }

    /**
     * Each visited branch is turned back into a when node from its condition and result. The
     * sequential stream collected to a list keeps the branches in their original order. An empty
     * list yields an empty branch list, and a null else expression is forwarded as null.
     */
    @Nonnull
    @Override
    protected SourceExpression visitCaseSourceExpression(
        @Nonnull List<VisitedWhen<SourceExpression, BooleanSourceExpression>> visitedWhens,
        @Nullable SourceExpression visitedElseExpression) {
        return SourceExpressions.case_(
            StreamSupport.stream(visitedWhens).map(
                visitedWhen -> SourceExpressions.when(visitedWhen.getVisitedCondition(),
                    visitedWhen.getVisitedResult())).collect(Collectors.toList()), visitedElseExpression);
    }

    /**
     * Unlike the plain case, this form keeps a tested operand, and each branch pairs a value with
     * a result through searchWhen. Branch order is kept by the sequential stream, and a null else
     * is forwarded.
     */
    @Nonnull
    @Override
    protected SourceExpression visitSearchedCaseSourceExpression(
        @Nonnull SourceExpression visitedOperand,
        @Nonnull List<VisitedSearchWhen<SourceExpression>> visitedWhens,
        @Nullable SourceExpression visitedElseExpression) {
        return SourceExpressions.case_(visitedOperand, StreamSupport.stream(visitedWhens).map(
            visitedWhen -> SourceExpressions.searchWhen(visitedWhen.getVisitedValue(),
                visitedWhen.getVisitedResult())).collect(Collectors.toList()), visitedElseExpression);
    }

    /**
     * The first argument is the tested expression and the second is the fallback; they keep those
     * positions.
     */
    @Nonnull
    @Override
    protected SourceExpression visitCoalesceSourceExpression(
        @Nonnull SourceExpression visitedExpression,
        @Nonnull SourceExpression visitedIfNull) {
        return SourceExpressions.coalesce(visitedExpression, visitedIfNull);
    }

    @Nonnull
    @Override
    protected SourceExpression visitDateSourceExpression(
        @Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.date(visitedOperand);
    }

    /**
     * The ChronoField is forwarded unchanged. For example, ChronoField.YEAR stays YEAR in the
     * clone.
     */
    @Nonnull
    @Override
    protected SourceExpression visitDateTimePartSourceExpression(
        @Nonnull SourceExpression visitedOperand, @Nonnull ChronoField part) {
        return SourceExpressions.dateTimePart(visitedOperand, part);
    }

    /**
     * The factory takes the part first and then start and end dates, matching this method's own
     * parameter order.
     */
    @Nonnull
    @Override
    protected SourceExpression visitDateDiffSourceExpression(
        @Nonnull ChronoField part,
        @Nonnull SourceExpression visitedStartDate,
        @Nonnull SourceExpression visitedEndDate) {
        return SourceExpressions.dateDiff(part, visitedStartDate, visitedEndDate);
    }

    /**
     * The part comes first, then the amount to add, then the date being shifted.
     */
    @Nonnull
    @Override
    protected SourceExpression visitDateAddSourceExpression(
        @Nonnull ChronoField part,
        @Nonnull SourceExpression visitedNumber,
        @Nonnull SourceExpression visitedDate) {
        return SourceExpressions.dateAdd(part, visitedNumber, visitedDate);
    }

    /**
     * The date-time and time-zone expressions are forwarded in that order.
     */
    @Nonnull
    @Override
    protected SourceExpression visitAtTimeZoneSourceExpression(
        @Nonnull SourceExpression visitedDateTime,
        @Nonnull SourceExpression visitedTimeZone) {
        return SourceExpressions.atTimeZone(visitedDateTime, visitedTimeZone);
    }

    /**
     * The conversion type and scale are plain values copied as received.
     */
    @Nonnull
    @Override
    protected SourceExpression visitDbEngDateTimeConvertSourceExpression(
        @Nonnull SourceExpression visitedOperand,
        @Nonnull DbEngDateTimeConvertSourceExpression.ConversionType conversionType,
        int scale) {
        return SourceExpressions.dbEngDateTimeConvert(visitedOperand, conversionType, scale);
    }

    /**
     * Builds a new right-trim node around the rebuilt operand.
     */
    @Nonnull
    @Override
    protected SourceExpression visitRightTrimSourceExpression(
        @Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.rightTrim(visitedOperand);
    }

    /**
     * Builds a new lower-case node around the rebuilt operand.
     */
    @Nonnull
    @Override
    protected SourceExpression visitToLowerSourceExpression(
        @Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.toLower(visitedOperand);
    }

    /**
     * All seven parameters share the type SourceExpression, so the compiler cannot catch a swapped
     * pair. They must stay in year, month, day, hours, minutes, seconds, nanos order to match the
     * factory.
     */
    @Nonnull
    @Override
    protected SourceExpression visitDateTimeSourceExpression(
        @Nonnull SourceExpression visitedYearExpression,
        @Nonnull SourceExpression visitedMonthExpression,
        @Nonnull SourceExpression visitedDayExpression,
        @Nonnull SourceExpression visitedHoursExpression,
        @Nonnull SourceExpression visitedMinutesExpression,
        @Nonnull SourceExpression visitedSecondsExpression,
        @Nonnull SourceExpression visitedNanosExpression) {
        return SourceExpressions.dateTime(visitedYearExpression, visitedMonthExpression, visitedDayExpression,
            visitedHoursExpression, visitedMinutesExpression, visitedSecondsExpression, visitedNanosExpression);
    }

    /**
     * Takes no input; the factory returns a new node, not a computed UUID value.
     */
    @Nonnull
    @Override
    protected SourceExpression visitCreateUUIDSourceExpression() {
        return SourceExpressions.createUUID();
    }

    /**
     * Builds a new byte-cast node; this hook and the following cast hooks differ only in the
     * factory they call.
     */
    @Nonnull
    @Override
    protected SourceExpression visitCastToBytesSourceExpression(@Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.castToBytes(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitCastToDateSourceExpression(@Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.castToDate(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitCastToDateTimeSourceExpression(@Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.castToDateTime(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitCastToTimeSourceExpression(@Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.castToTime(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitLengthSourceExpression(@Nonnull SourceExpression visitedOperand) {
        // Builds a new length node around the rebuilt operand.
        return SourceExpressions.length(visitedOperand);
    }

    /**
     * The kind enum is forwarded unchanged next to the rebuilt operand.
     */
    @Nonnull
    @Override
    protected SourceExpression visitToStringSourceExpression(@Nonnull SourceExpression visitedOperand,
                                                             @Nonnull ToStringOperandKind kind) {
        return SourceExpressions.toStringFunction(visitedOperand, kind);
    }

    /**
     * The condition is a boolean expression, and the message and value are general expressions.
     * All three arrive rebuilt and are passed in condition, message, value order.
     */
    @Nonnull
    @Override
    protected SourceExpression visitGuardedValueSourceExpression(@Nonnull BooleanSourceExpression visitedCondition,
                                                                 @Nonnull SourceExpression visitedMessage,
                                                                 @Nonnull SourceExpression visitedValue) {
        return SourceExpressions.guardedValue(visitedCondition, visitedMessage, visitedValue);
    }

    /**
     * Like visitToStringSourceExpression, this forwards the kind unchanged, but it calls the
     * presentation factory.
     */
    @Nonnull
    @Override
    protected SourceExpression visitPresentationSourceExpression(@Nonnull SourceExpression visitedOperand,
                                                                 @Nonnull ToStringOperandKind kind) {
        return SourceExpressions.presentation(visitedOperand, kind);
    }

    /**
     * Both operands are already boolean expressions, so no cast is needed to rebuild the
     * conjunction.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitAndSourceExpression(
        @Nonnull BooleanSourceExpression visitedLeft, @Nonnull BooleanSourceExpression visitedRight) {
        return SourceExpressions.and(visitedLeft, visitedRight);
    }

    /**
     * Rebuilds the disjunction from its two boolean operands, keeping their positions.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitOrSourceExpression(
        @Nonnull BooleanSourceExpression visitedLeft, @Nonnull BooleanSourceExpression visitedRight) {
        return SourceExpressions.or(visitedLeft, visitedRight);
    }

    /**
     * A primitive boolean selects the constant overload that returns a BooleanSourceExpression, so
     * the result can be used where a condition is required.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitBooleanConstSourceExpression(boolean value) {
        return SourceExpressions.constant(value);
    }

    /**
     * Comparisons take general expressions and return boolean ones. Left and right keep their
     * positions in this and the following comparison hooks.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitEqSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.eq(visitedLeft, visitedRight);
    }

    @Nonnull
    @Override
    protected BooleanSourceExpression visitNeqSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.neq(visitedLeft, visitedRight);
    }

    /**
     * Position matters: gt(a, b) is the same test as lt(b, a), so the operands must not be
     * swapped.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitGtSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.gt(visitedLeft, visitedRight);
    }

    @Nonnull
    @Override
    protected BooleanSourceExpression visitGteSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.gte(visitedLeft, visitedRight);
    }

    @Nonnull
    @Override
    protected BooleanSourceExpression visitLtSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.lt(visitedLeft, visitedRight);
    }

    @Nonnull
    @Override
    protected BooleanSourceExpression visitLteSourceExpression(
        @Nonnull SourceExpression visitedLeft, @Nonnull SourceExpression visitedRight) {
        return SourceExpressions.lte(visitedLeft, visitedRight);
    }

    /**
     * Negates an already rebuilt boolean operand.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitNotSourceExpression(
        @Nonnull BooleanSourceExpression visitedOperand) {
        return SourceExpressions.not(visitedOperand);
    }

    /**
     * Takes a general expression and yields a boolean test on it.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitIsNullSourceExpression(
        @Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.isNull(visitedOperand);
    }

    /**
     * Mirror of visitIsNullSourceExpression, built through the notNull factory.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitNotNullSourceExpression(
        @Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.notNull(visitedOperand);
    }

    /**
     * This overload of in takes a list of rebuilt expressions. The list is forwarded as received,
     * and an empty list is passed on empty.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitInSourceExpression(@Nonnull SourceExpression visitedOperand,
                                                              @Nonnull List<SourceExpression> visitedExpressions) {
        return SourceExpressions.in(visitedOperand, visitedExpressions);
    }

    /**
     * This overload of in takes a rebuilt sub-source instead of a value list.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitInSubSourceExpression(@Nonnull SourceExpression visitedOperand,
                                                                 @Nonnull Source visitedSubSource) {
        return SourceExpressions.in(visitedOperand, visitedSubSource);
    }

    /**
     * Unlike the other casts, this returns a boolean expression, so the result can serve as a
     * condition.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitCastToBoolSourceExpression(@Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.castToBool(visitedOperand);
    }

    /**
     * The sub-source arrives rebuilt and is wrapped in a new exists test.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitExistsSourceExpression(@Nonnull Source visitedSubSource) {
        return SourceExpressions.exists(visitedSubSource);
    }

    /**
     * Built through its own notExists factory rather than by wrapping exists in not.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitNotExistsSourceExpression(@Nonnull Source visitedSubSource) {
        return SourceExpressions.notExists(visitedSubSource);
    }

    /**
     * The escape character is optional; a null is forwarded, so the rebuilt pattern test also has
     * none.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitLikeSourceExpression(@Nonnull SourceExpression visitedOperand,
                                                                @Nonnull SourceExpression visitedPattern,
                                                                @Nullable SourceExpression visitedEscapeCharacter) {
        return SourceExpressions.like(visitedOperand, visitedPattern, visitedEscapeCharacter);
    }

    /**
     * The distinct flag is copied unchanged. For example, AVG(DISTINCT x) stays distinct.
     */
    @Nonnull
    @Override
    protected SourceAggregateFunction visitAvgSourceAggregateFunction(@Nonnull SourceExpression visitedColumn,
                                                                      boolean distinct) {
        return SourceAggregateFunctions.avg(visitedColumn, distinct);
    }

    /**
     * The distinct flag is forwarded, as in the average hook.
     */
    @Nonnull
    @Override
    protected SourceAggregateFunction visitCountSourceAggregateFunction(@Nonnull SourceExpression visitedColumn,
                                                                        boolean distinct) {
        return SourceAggregateFunctions.count(visitedColumn, distinct);
    }

    /**
     * Counts rows with no column argument, so nothing is rebuilt apart from the aggregate itself.
     */
    @Nonnull
    @Override
    protected SourceAggregateFunction visitCountRowsSourceAggregateFunction() {
        return SourceAggregateFunctions.countRows();
    }

    /**
     * The min and max aggregates take no distinct flag.
     */
    @Nonnull
    @Override
    protected SourceAggregateFunction visitMinSourceAggregateFunction(@Nonnull SourceExpression visitedColumn) {
        return SourceAggregateFunctions.min(visitedColumn);
    }

    @Nonnull
    @Override
    protected SourceAggregateFunction visitMaxSourceAggregateFunction(@Nonnull SourceExpression visitedColumn) {
        return SourceAggregateFunctions.max(visitedColumn);
    }

    /**
     * The distinct flag is forwarded unchanged, as for average and count.
     */
    @Nonnull
    @Override
    protected SourceAggregateFunction visitSumSourceAggregateFunction(@Nonnull SourceExpression visitedColumn,
                                                                      boolean distinct) {
        return SourceAggregateFunctions.sum(visitedColumn, distinct);
    }

    /**
     * Only the external expressions and the filter are rebuilt nodes. The column classes and
     * customData are forwarded as received. A null filter stays null. Otherwise its column names
     * are paired again with their rebuilt expressions: names [a, b] with expressions [e1, e2]
     * become orderedColumns([a, b], [e1', e2']).
     */
    @Nonnull
    @Override
    protected Source visitCustomSource(@Nonnull SourceIdentifier alias,
                                       @Nonnull CustomSourceId customSourceId,
                                       @Nonnull OrderedColumns<Class<?>> columns,
                                       @Nonnull List<SourceExpression> visitedExternalExpressions,
                                       @Nullable VisitedOrderedColumns<SourceExpression> filter,
                                       @Nullable Object customData) {
        return Sources.customSource(alias, customSourceId, columns, visitedExternalExpressions,
            (filter == null) ? null : Sources.orderedColumns(filter.getColumnNames(),
                filter.getVisitedColumnExpressions()),
            customData);
    }


    /**
     * Wraps the rebuilt inner source in a new distinct source.
     */
    @Nonnull
    @Override
    protected Source visitDistinctSource(@Nonnull Source visitedSource) {
        return Sources.distinctSource(visitedSource);
    }

    /**
     * Takes no input and returns a new dual source from the factory.
     */
    @Nonnull
    @Override
    protected Source visitDualSource() {
        return Sources.dualSource();
    }

    /**
     * The rebuilt columns arrive typed as SourceExpression but must be ColumnSourceExpression
     * instances. Any other kind makes the cast below throw ClassCastException.
     */
    @Nonnull
    @Override
    protected Source visitEmptySource(@Nonnull List<SourceExpression> visitedColumns) {
        // The builder is sized to the incoming list. An empty list produces an empty immutable
        // list, and the column order is kept.
        ImmutableList.Builder<ColumnSourceExpression> columns =
            ImmutableList.builderWithExpectedSize(visitedColumns.size());
        for (SourceExpression column : visitedColumns) {
            columns.add((ColumnSourceExpression) column);
        }
        return Sources.emptySource(columns.build());
    }

    /**
     * The filter is a rebuilt boolean expression attached to the rebuilt source.
     */
    @Nonnull
    @Override
    protected Source visitFilteredSource(@Nonnull Source visitedSource,
                                         @Nonnull BooleanSourceExpression filter) {
        return Sources.filteredSource(visitedSource, filter);
    }

    /**
     * The limit is a plain int copied unchanged.
     */
    @Nonnull
    @Override
    protected Source visitLimitedSource(@Nonnull Source visitedSource,
                                        int limit) {
        return Sources.limitedSource(visitedSource, limit);
    }

    /**
     * The Nitrite filter and the order options are not rebuilt here. They are forwarded as
     * received, including null for either one.
     */
    @Nonnull
    @Override
    protected Source visitNitriteSource(@Nonnull SourceIdentifier alias,
                                        @Nonnull NoSqlStoreId noSqlStoreId,
                                        @Nonnull OrderedColumns<ColumnNameAndClass> columns,
                                        @Nullable NitriteExpression filter,
                                        @Nullable NoSqlOrderOptions order) {
        return Sources.nitriteSource(alias, noSqlStoreId, columns, filter, order);
    }

    /**
     * The document list is forwarded as received; this method does not copy the documents.
     */
    @Nonnull
    @Override
    protected Source visitNoSqlFixedSource(@Nonnull List<NoSqlFixedSource.Document> documents) {
        return Sources.noSqlFixedSource(documents);
    }

    /**
     * Keeps the alias and wraps the rebuilt source, so precursor column references built by
     * visitNoSqlColumnPrecursorSourceExpression can still match the alias.
     */
    @Nonnull
    @Override
    protected Source visitNoSqlSourcePrecursor(
        @Nonnull SourceIdentifier alias, @Nonnull Source visitedSource) {
        return Sources.noSqlSourcePrecursor(alias, visitedSource);
    }

    /**
     * Each visited sort item is turned back into an orderBy node from its rebuilt column and its
     * unchanged order value. The sequential stream keeps the items in list order.
     */
    @Nonnull
    @Override
    protected Source visitOrderedSource(@Nonnull Source visitedSource,
                                        @Nonnull List<VisitedOrderBy<SourceExpression>> visitedOrder) {
        return Sources.orderedSource(visitedSource,
            StreamSupport.stream(visitedOrder).map(orderBy -> Sources.orderBy(orderBy.getVisitedColumn(),
                orderBy.getOrder())).collect(Collectors.toList()));
    }

    /**
     * The alias, column identifiers and row arrays are forwarded as received. No row array is
     * copied by this method.
     */
    @Nonnull
    @Override
    protected Source visitFixedDataSource(@Nonnull SourceIdentifier alias,
                                          @Nonnull List<SourceIdentifier> columns,
                                          @Nonnull List<Object[]> data) {
        return Sources.fixedDataSource(alias, columns, data);
    }

    /**
     * The join type, condition and lateral flag are forwarded. Only the two sides arrive as
     * rebuilt sources.
     */
    @Nonnull
    @Override
    protected Source visitJoinedSources(@Nonnull JoinedSources.JoinType type,
                                        @Nonnull Source visitedLeft,
                                        @Nonnull Source visitedRight,
                                        @Nonnull BooleanSourceExpression condition,
                                        boolean lateral) {
        return Sources.joinedSources(type, visitedLeft, visitedRight, condition, lateral);
    }

    /**
     * The projected column names are paired again with their rebuilt expressions, in the order the
     * visited columns report them.
     */
    @Nonnull
    @Override
    protected Source visitProjectionSource(@Nonnull SourceIdentifier alias,
                                           @Nonnull Source visitedSource,
                                           @Nonnull VisitedOrderedColumns<SourceExpression> columns) {
        return Sources.projectionSource(alias, visitedSource,
            Sources.orderedColumns(columns.getColumnNames(), columns.getVisitedColumnExpressions()));
    }

    /**
     * The alias, rebuilt source, window expressions and start number are forwarded in that order.
     */
    @Nonnull
    @Override
    protected Source visitRowNumeratorSource(@Nonnull SourceIdentifier alias,
                                             @Nonnull Source visitedSource,
                                             @Nonnull List<SourceExpression> windows,
                                             @Nonnull SourceExpression startNumber) {
        return Sources.rowNumerator(alias, visitedSource, windows, startNumber);
    }

    /**
     * The offset is a plain int copied unchanged.
     */
    @Nonnull
    @Override
    protected Source visitSourceWithOffset(@Nonnull Source visitedSource, int offset) {
        return Sources.sourceWithOffset(visitedSource, offset);
    }

    /**
     * The table name and column classes are reused. The SqlSourceId may be null and is forwarded
     * as such.
     */
    @Nonnull
    @Override
    protected Source visitTemporaryTableSource(@Nonnull SourceIdentifier alias, @Nonnull SourceIdentifier temporaryTableName,
                                               @Nonnull OrderedColumns<Class<?>> columnClasses, @Nullable SqlSourceId sqlSourceId) {
        return Sources.temporaryTableSource(alias, temporaryTableName, columnClasses, sqlSourceId);
    }

    /**
     * The all flag and the order of the rebuilt member sources are kept as received.
     */
    @Nonnull
    @Override
    protected Source visitUnionSource(@Nonnull SourceIdentifier alias, boolean all,
                                      @Nonnull List<Source> visitedSources) {
        return Sources.unionSource(alias, all, visitedSources);
    }

    /**
     * The grouping expressions are forwarded as the list received.
     */
    @Nonnull
    @Override
    protected Source visitGroupBySource(@Nonnull Source visitedSource,
                                        @Nonnull List<SourceExpression> groupByColumns) {
        return Sources.groupBySource(visitedSource, groupByColumns);
    }

    /**
     * Both column sets are rebuilt into OrderedColumns from their names and visited expressions.
     * Aggregates and grouping columns stay separate, and the having condition is passed as the
     * last argument.
     */
    @Nonnull
    @Override
    protected Source visitSimpleGroupBySource(@Nonnull SourceIdentifier alias,
                                              @Nonnull Source visitedSource,
                                              @Nonnull VisitedOrderedColumns<SourceAggregateFunction> columns,
                                              @Nonnull VisitedOrderedColumns<SourceExpression> groupByColumns,
                                              @Nonnull BooleanSourceExpression visitedHaving) {
        return Sources.groupBySource(alias, visitedSource, Sources.orderedColumns(columns.getColumnNames(),
            columns.getVisitedColumnExpressions()), Sources.orderedColumns(groupByColumns.getColumnNames(),
            groupByColumns.getVisitedColumnExpressions()), visitedHaving);
    }

    /**
     * Mirrors the Nitrite hook: the Xodus filter and the order options are forwarded unchanged,
     * and either may be null.
     */
    @Nonnull
    @Override
    protected Source visitXodusSource(@Nonnull SourceIdentifier alias,
                                      @Nonnull NoSqlStoreId noSqlStoreId,
                                      @Nonnull OrderedColumns<ColumnNameAndClass> columns,
                                      @Nullable XodusExpression filter,
                                      @Nullable NoSqlOrderOptions order) {
        return Sources.xodusSource(alias, noSqlStoreId, columns, filter, order);
    }

    /**
     * The table-valued function object is forwarded as received, so the new and old nodes refer to
     * the same function instance.
     */
    @Nonnull
    @Override
    protected Source visitTvfSource(@Nonnull SourceIdentifier alias,
                                    @Nonnull ITableValuedFunction function,
                                    @Nonnull List<SourceExpression> parameters) {
        return Sources.tvfSource(alias, function, parameters);
    }

    /**
     * The asserted condition and its message keep their positions, and the result is a boolean
     * expression.
     */
    @Nonnull
    @Override
    protected BooleanSourceExpression visitAssertSourceExpression(
        @Nonnull BooleanSourceExpression visitedExpression,
        @Nonnull SourceExpression visitedMessage) {
        return SourceExpressions.assert_(visitedExpression, visitedMessage);
    }

    /**
     * The SQL visitor hands back a general SqlOperator, but the factory needs a SelectOperator.
     * Any other operator type makes this cast throw ClassCastException.
     */
    @Nonnull
    @Override
    protected Source visitCreateTemporarySqlTableSource(
        @Nonnull SqlOperator visitedSelectOperator,
        @Nonnull SqlSourceId sqlSourceId) {
        return Sources.createTemporarySqlTable((SelectOperator) visitedSelectOperator, sqlSourceId);
    }

    /**
     * Both sqlSourceId and the column definition list may be null and are forwarded as received.
     * The data source is already rebuilt.
     */
    @Nonnull
    @Override
    protected Source visitCreateTemporaryTableSource_(
        @Nonnull Source visitedData,
        @Nonnull SourceIdentifier tableName,
        @Nullable SqlSourceId sqlSourceId,
        @Nullable List<ColumnDefinition> sqlColumns) {
        return Sources.createTemporaryTable(visitedData, tableName, sqlSourceId, sqlColumns);
    }

    /**
     * The rebuilt query must be a SqlQuery, or the cast throws ClassCastException. Each visited
     * parameter is turned back into a paramInfo from its SQL name and getFromExternal value,
     * keeping list order.
     */
    @Nonnull
    @Override
    protected Source visitSqlSource(@Nonnull SourceIdentifier alias, @Nonnull SqlOperator visitedSelectQuery,
                                    @Nonnull List<Class<?>> columnClasses,
                                    @Nonnull List<VisitedParamInfo<SourceExpression>> params,
                                    @Nonnull SqlSourceId sqlSourceId) {
        return Sources.sqlSource(alias, (SqlQuery) visitedSelectQuery, columnClasses, StreamSupport.stream(params).map(
            paramInfo -> Sources.paramInfo(paramInfo.getSqlParamName(), paramInfo.getFromExternal())).collect(
            Collectors.toList()), sqlSourceId);
    }

    /**
     * The table name and optional column list come back from the SQL visitor as identifiers. A
     * null column list is forwarded, while the column classes and source id are reused as
     * received.
     */
    @Nonnull
    @Override
    protected Source visitTableSource_(@Nonnull SourceIdentifier alias, @Nonnull SqlIdentifier visitedTableName,
                                       @Nullable List<SqlIdentifier> visitedColumns,
                                       @Nonnull List<Class<?>> columnClasses,
                                       @Nonnull SqlSourceId sqlSourceId) {
        return Sources.tableSource(alias, visitedTableName, visitedColumns, columnClasses, sqlSourceId);
    }

    /**
     * Builds a new string-to-bytes node around the rebuilt operand.
     */
    @Nonnull
    @Override
    protected SourceExpression visitStringToBytesExpression(@Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.stringToBytes(visitedOperand);
    }

    /**
     * Builds a new hash node around the rebuilt operand.
     */
    @Nonnull
    @Override
    protected SourceExpression visitSha256Expression(@Nonnull SourceExpression visitedOperand) {
        return SourceExpressions.sha256(visitedOperand);
    }

    /**
     * The math hooks from here to the end each wrap one rebuilt operand in a new node through the
     * factory of the same name.
     */
    @Nonnull
    @Override
    protected SourceExpression visitLog10SourceExpression(SourceExpression visitedOperand) {
        return SourceExpressions.log10(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitAcosSourceExpression(SourceExpression visitedOperand) {
        return SourceExpressions.acos(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitAsinSourceExpression(SourceExpression visitedOperand) {
        return SourceExpressions.asin(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitAtanSourceExpression(SourceExpression visitedOperand) {
        return SourceExpressions.atan(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitCosSourceExpression(SourceExpression visitedOperand) {
        return SourceExpressions.cos(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitSinSourceExpression(SourceExpression visitedOperand) {
        return SourceExpressions.sin(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitTanSourceExpression(SourceExpression visitedOperand) {
        return SourceExpressions.tan(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitExpSourceExpression(SourceExpression visitedOperand) {
        return SourceExpressions.exp(visitedOperand);
    }

    @Nonnull
    @Override
    protected SourceExpression visitLogSourceExpression(SourceExpression visitedOperand) {
        return SourceExpressions.log(visitedOperand);
    }

    /**
     * Unlike the other math hooks, power takes two operands; left and right keep their positions,
     * and swapping them changes the result.
     */
    @Nonnull
    @Override
    protected SourceExpression visitPowerSourceExpression(SourceExpression visitedLeft,
                                                          SourceExpression visitedRight) {
        return SourceExpressions.power(visitedLeft, visitedRight);
    }

    /**
     * Last math hook: wraps the rebuilt operand in a new square-root node.
     */
    @Nonnull
    @Override
    protected SourceExpression visitSqrtSourceExpression(SourceExpression visitedOperand) {
        return SourceExpressions.sqrt(visitedOperand);
    }
}
