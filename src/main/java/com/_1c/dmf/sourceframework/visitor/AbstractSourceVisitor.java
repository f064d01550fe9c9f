/*
 * Translates a tree of query sources, scalar expressions, boolean expressions and aggregate
 * functions into a representation chosen by a subclass. It walks the tree bottom-up and hands each
 * node's already-converted children to an abstract hook. Four public visit overloads are the entry
 * points; each tests its argument's runtime class against a fixed chain of instanceof checks,
 * recursively converts the node's sub-expressions or sub-sources, and calls the matching protected
 * abstract method with those results plus any plain fields read from the node. Private overloads
 * handle the binary, unary and binary boolean families, converting operands before picking the
 * concrete operation. Sources can contain expressions and expressions can contain sources, so the
 * overloads call one another, and nodes no chain recognises end in a SourceException.
 */
package com._1c.dmf.sourceframework.visitor;

import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NitriteExpression;
import com._1c.dmf.source.NoSqlOrderOptions;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.XodusExpression;
import com._1c.dmf.source.aggregate.AvgSourceAggregateFunction;
import com._1c.dmf.source.aggregate.CountRowsSourceAggregateFunction;
import com._1c.dmf.source.aggregate.CountSourceAggregateFunction;
import com._1c.dmf.source.aggregate.MaxSourceAggregateFunction;
import com._1c.dmf.source.aggregate.MinSourceAggregateFunction;
import com._1c.dmf.source.aggregate.SumSourceAggregateFunction;
import com._1c.dmf.source.expression.AcosSourceExpression;
import com._1c.dmf.source.expression.AggregateFunctionExpression;
import com._1c.dmf.source.expression.AndSourceExpression;
import com._1c.dmf.source.expression.AsinSourceExpression;
import com._1c.dmf.source.expression.AssertSourceExpression;
import com._1c.dmf.source.expression.AtTimeZoneSourceExpression;
import com._1c.dmf.source.expression.AtanSourceExpression;
import com._1c.dmf.source.expression.BinaryBooleanSourceExpression;
import com._1c.dmf.source.expression.BinarySourceExpression;
import com._1c.dmf.source.expression.BooleanConstSourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.CaseSourceExpression;
import com._1c.dmf.source.expression.CastArraySourceExpression;
import com._1c.dmf.source.expression.CastNumericSourceExpression;
import com._1c.dmf.source.expression.CastSourceExpression;
import com._1c.dmf.source.expression.CastToBoolSourceExpression;
import com._1c.dmf.source.expression.CastToBytesSourceExpression;
import com._1c.dmf.source.expression.CastToDateSourceExpression;
import com._1c.dmf.source.expression.CastToDateTimeSourceExpression;
import com._1c.dmf.source.expression.CastToTimeSourceExpression;
import com._1c.dmf.source.expression.CoalesceSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.ComposeSourceExpression;
import com._1c.dmf.source.expression.ConcatSourceExpression;
import com._1c.dmf.source.expression.ConstSourceExpression;
import com._1c.dmf.source.expression.CosSourceExpression;
import com._1c.dmf.source.expression.CreateUUIDSourceExpression;
import com._1c.dmf.source.expression.DateAddSourceExpression;
import com._1c.dmf.source.expression.DateDiffSourceExpression;
import com._1c.dmf.source.expression.DateSourceExpression;
import com._1c.dmf.source.expression.DateTimePartSourceExpression;
import com._1c.dmf.source.expression.DateTimeSourceExpression;
import com._1c.dmf.source.expression.DbEngDateTimeConvertSourceExpression;
import com._1c.dmf.source.expression.DivideSourceExpression;
import com._1c.dmf.source.expression.EqSourceExpression;
import com._1c.dmf.source.expression.ExistsSourceExpression;
import com._1c.dmf.source.expression.ExpSourceExpression;
import com._1c.dmf.source.expression.FloorSourceExpression;
import com._1c.dmf.source.expression.FunctionSourceExpression;
import com._1c.dmf.source.expression.GtSourceExpression;
import com._1c.dmf.source.expression.GteSourceExpression;
import com._1c.dmf.source.expression.GuardedValueSourceExpression;
import com._1c.dmf.source.expression.InSourceExpression;
import com._1c.dmf.source.expression.InSubSourceSourceExpression;
import com._1c.dmf.source.expression.IsNullSourceExpression;
import com._1c.dmf.source.expression.LeftPadSourceExpression;
import com._1c.dmf.source.expression.LengthSourceExpression;
import com._1c.dmf.source.expression.LikeSourceExpression;
import com._1c.dmf.source.expression.Log10SourceExpression;
import com._1c.dmf.source.expression.LogSourceExpression;
import com._1c.dmf.source.expression.LtSourceExpression;
import com._1c.dmf.source.expression.LteSourceExpression;
import com._1c.dmf.source.expression.MaxSourceExpression;
import com._1c.dmf.source.expression.MinSourceExpression;
import com._1c.dmf.source.expression.ModuloSourceExpression;
import com._1c.dmf.source.expression.MultiplySourceExpression;
import com._1c.dmf.source.expression.NeqSourceExpression;
import com._1c.dmf.source.expression.NoSqlColumnPrecursorSourceExpression;
import com._1c.dmf.source.expression.NotExistsSourceExpression;
import com._1c.dmf.source.expression.NotNullSourceExpression;
import com._1c.dmf.source.expression.NotSourceExpression;
import com._1c.dmf.source.expression.NullSourceExpression;
import com._1c.dmf.source.expression.OrSourceExpression;
import com._1c.dmf.source.expression.PlusSourceExpression;
import com._1c.dmf.source.expression.PowerSourceExpression;
import com._1c.dmf.source.expression.PresentationFormatSourceExpression;
import com._1c.dmf.source.expression.PresentationSourceExpression;
import com._1c.dmf.source.expression.RightPadSourceExpression;
import com._1c.dmf.source.expression.RightTrimSourceExpression;
import com._1c.dmf.source.expression.RoundSourceExpression;
import com._1c.dmf.source.expression.ScalarSourceExpression;
import com._1c.dmf.source.expression.SearchedCaseSourceExpression;
import com._1c.dmf.source.expression.Sha256SourceExpression;
import com._1c.dmf.source.expression.SinSourceExpression;
import com._1c.dmf.source.expression.SqrtSourceExpression;
import com._1c.dmf.source.expression.StringToBytesSourceExpression;
import com._1c.dmf.source.expression.SubstringSourceExpression;
import com._1c.dmf.source.expression.SubtractSourceExpression;
import com._1c.dmf.source.expression.TanSourceExpression;
import com._1c.dmf.source.expression.ToLowerSourceExpression;
import com._1c.dmf.source.expression.ToStringOperandKind;
import com._1c.dmf.source.expression.ToStringSourceExpression;
import com._1c.dmf.source.expression.TruncateSourceExpression;
import com._1c.dmf.source.expression.UnaryNegativeSourceExpression;
import com._1c.dmf.source.expression.UnaryPositiveSourceExpression;
import com._1c.dmf.source.expression.UnarySourceExpression;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com._1c.dmf.source.source.CreateTemporarySqlTableSource;
import com._1c.dmf.source.source.CreateTemporaryTableSource;
import com._1c.dmf.source.source.CustomSource;
import com._1c.dmf.source.source.DistinctSource;
import com._1c.dmf.source.source.DualSource;
import com._1c.dmf.source.source.EmptySource;
import com._1c.dmf.source.source.FilteredSource;
import com._1c.dmf.source.source.FixedDataSource;
import com._1c.dmf.source.source.GroupBySource;
import com._1c.dmf.source.source.ITableValuedFunction;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.LimitedSource;
import com._1c.dmf.source.source.NitriteSource;
import com._1c.dmf.source.source.NoSqlFixedSource;
import com._1c.dmf.source.source.NoSqlSourcePrecursor;
import com._1c.dmf.source.source.OrderedColumns;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.ProjectionSource;
import com._1c.dmf.source.source.RowNumeratorSource;
import com._1c.dmf.source.source.SimpleGroupBySource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.SourceWithOffset;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.source.source.TableSource;
import com._1c.dmf.source.source.TemporaryTableSource;
import com._1c.dmf.source.source.TvfSource;
import com._1c.dmf.source.source.UnionSource;
import com._1c.dmf.source.source.XodusSource;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.SelectOperator;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.temporal.ChronoField;

/**
 * Универсальный вижитор источников и выражений.
 *
 * @param <E>  — базовый тип конечных выражений в результирующем представлении;
 * @param <BE> — базовый тип выражений с логическим результатом в результирующем представлении;
 * @param <AF> — базовый тип агрегатных функций в результирующем представлении;
 * @param <S>  — базовый тип источников в результирующем представлении.
 */
@SuppressWarnings({"OverlyNestedMethod", "OverlyCoupledClass", "OverlyCoupledMethod"})
public abstract class AbstractSourceVisitor<E, BE extends E, AF, S> {

    /**
     * Обработка произвольного выражения с соответствующей типизацией.
     *
     * @param expression исходное выражение
     * @return конечное выражение в представлении {@link E}
     */
    public E visit(SourceExpression expression) {
        // Guava's checkNotNull throws NullPointerException with this message, so a null argument
        // fails here instead of falling through every instanceof test and failing later on
        // getClass(). Sub-expressions that come back through this overload during recursion get
        // the same check, so a null child fails the same way unless the branch tests for null
        // itself, as the CASE else branch does.
        Preconditions.checkNotNull(expression, "expression must not be null");

        // The tests run top to bottom and the first matching type wins, so their order decides
        // which hook handles a class that satisfies more than one test. Boolean expressions are
        // routed first to the overload that returns BE; that result is still a valid E because BE
        // extends E, so it can be returned here directly.
        if (expression instanceof BooleanSourceExpression) {
            return visit((BooleanSourceExpression) expression);
        }

        // Binary and unary families go to private overloads that convert operands first and then
        // select the operation. Example: for x + 2 * y the plus node goes to the binary overload,
        // which converts column x via visitAliasedColumnSourceExpression, then the multiply node
        // (constant 2 via visitConstSourceExpression, column y, then
        // visitMultiplySourceExpression), and finally calls visitPlusSourceExpression with both
        // results.
        if (expression instanceof BinarySourceExpression) {
            return visit((BinarySourceExpression) expression);
        }
        if (expression instanceof UnarySourceExpression) {
            return visit((UnarySourceExpression) expression);
        }

        // Each argument is converted in list order and collected into a new list, while the
        // function object and the declared result class are passed through unchanged, so the hook
        // receives the arguments in target form but the Java function in its original form.
        if (expression instanceof FunctionSourceExpression) {
            FunctionSourceExpression functionSourceExpression = (FunctionSourceExpression) expression;
            return visitFunctionSourceExpression(
                    StreamSupport.stream(functionSourceExpression.getArgs()).map(this::visit).collect(Collectors.toList()),
                    functionSourceExpression.getFunction(),
                    functionSourceExpression.getResultClass());
        }

        // Only the single operand is converted; the function and result class reach the hook as
        // they are stored on the node.
        if (expression instanceof ComposeSourceExpression) {
            ComposeSourceExpression composeSourceExpression = (ComposeSourceExpression) expression;
            return visitComposeSourceExpression(
                    visit(composeSourceExpression.getOperand()),
                    composeSourceExpression.getFunction(),
                    composeSourceExpression.getResultClass());
        }

        // The operand is converted first; the target Java class is forwarded unchanged for the
        // hook to interpret.
        if (expression instanceof CastSourceExpression) {
            CastSourceExpression castSourceExpression = (CastSourceExpression) expression;
            return visitCastSourceExpression(
                    visit(castSourceExpression.getOperand()),
                    castSourceExpression.getClassToCast());
        }
        // Length, the varying flag and the nullable SQL type are raw values of the node; only the
        // operand goes through conversion.
        if (expression instanceof CastArraySourceExpression) {
            CastArraySourceExpression castArraySourceExpression = (CastArraySourceExpression) expression;
            return visitCastArraySourceExpression(
                    visit(castArraySourceExpression.getOperand()),
                    castArraySourceExpression.getLength(),
                    castArraySourceExpression.isVarying(),
                    castArraySourceExpression.getSqlType());
        }
        // Precision, scale and the nullable SQL type are forwarded unchanged; the operand is the
        // only converted part.
        if (expression instanceof CastNumericSourceExpression) {
            CastNumericSourceExpression castNumericSourceExpression = (CastNumericSourceExpression) expression;
            return visitCastNumericSourceExpression(
                    visit(castNumericSourceExpression.getOperand()),
                    castNumericSourceExpression.getPrecision(),
                    castNumericSourceExpression.getScale(),
                    castNumericSourceExpression.getSqlType());
        }

        // Each branch is converted condition first, then result, and branches keep their order, so
        // for CASE WHEN c1 THEN r1 WHEN c2 THEN r2 ELSE e the conversions run c1, r1, c2, r2, e.
        // The condition must convert to a BE to fit VisitedWhen. A missing ELSE is passed to the
        // hook as null instead of being visited, which would otherwise trip the null check at the
        // top of this method.
        if (expression instanceof CaseSourceExpression) {
            CaseSourceExpression caseSourceExpression = (CaseSourceExpression) expression;

            return visitCaseSourceExpression(
                    StreamSupport.stream(caseSourceExpression.getWhens())
                            .map(when -> new VisitedWhen<>(
                                    visit(when.getCondition()),
                                    visit(when.getResult())))
                            .collect(Collectors.toList()),
                    caseSourceExpression.getElseExpression() == null
                            ? null
                            : visit(caseSourceExpression.getElseExpression())
            );
        }
        // Unlike the conditional CASE above, the operand is converted once before any branch; each
        // branch then pairs a converted comparison value with a converted result, in source order,
        // and an absent ELSE is passed as null.
        if (expression instanceof SearchedCaseSourceExpression) {
            SearchedCaseSourceExpression searchedCaseSourceExpression = (SearchedCaseSourceExpression) expression;

            return visitSearchedCaseSourceExpression(
                    visit(searchedCaseSourceExpression.getOperand()),
                    StreamSupport.stream(searchedCaseSourceExpression.getWhens())
                            .map(when -> new VisitedSearchWhen<>(
                                    visit(when.getValue()),
                                    visit(when.getResult())))
                            .collect(Collectors.toList()),
                    searchedCaseSourceExpression.getElseExpression() == null
                            ? null
                            : visit(searchedCaseSourceExpression.getElseExpression())
            );
        }

        // A column reference is a leaf: its source alias and column name are forwarded as
        // identifiers and nothing below it is visited.
        if (expression instanceof ColumnSourceExpression) {
            ColumnSourceExpression columnSourceExpression = (ColumnSourceExpression) expression;
            return visitAliasedColumnSourceExpression(
                    columnSourceExpression.getSourceAlias(),
                    columnSourceExpression.getColumnName());
        }

        // The precursor column is also a leaf; its precursor alias and the name-and-class pair
        // pass through unchanged.
        if (expression instanceof NoSqlColumnPrecursorSourceExpression) {
            NoSqlColumnPrecursorSourceExpression noSqlColumnPrecursorSourceExpression =
                    (NoSqlColumnPrecursorSourceExpression) expression;
            return visitNoSqlColumnPrecursorSourceExpression(
                    noSqlColumnPrecursorSourceExpression.getSourcePrecursorAlias(),
                    noSqlColumnPrecursorSourceExpression.getColumnNameAndClass());
        }

        // The wrapped aggregate function is converted through the aggregate overload, so the hook
        // receives an AF and must produce an E from it.
        if (expression instanceof AggregateFunctionExpression) {
            AggregateFunctionExpression aggregateFunctionExpression = (AggregateFunctionExpression) expression;
            return visitAggregateFunctionExpression(
                    visit(aggregateFunctionExpression.getAggregateFunction()));
        }

        // The constant is handed over as a raw Object; how a given Java value is rendered in the
        // target form is decided entirely by the hook.
        if (expression instanceof ConstSourceExpression) {
            ConstSourceExpression constSourceExpression = (ConstSourceExpression) expression;
            return visitConstSourceExpression(constSourceExpression.getValue());
        }

        // A NULL literal carries no data, so the hook takes no arguments.
        if (expression instanceof NullSourceExpression) {
            return visitNullSourceExpression();
        }

        // The rounding precision is a plain int taken from the node, not an expression, while the
        // operand is converted.
        if (expression instanceof RoundSourceExpression) {
            RoundSourceExpression roundSourceExpression = (RoundSourceExpression) expression;
            return visitRoundSourceExpression(
                    visit(roundSourceExpression.getOperand()),
                    roundSourceExpression.getPrecision());
        }

        // Floor has a single operand and no extra settings.
        if (expression instanceof FloorSourceExpression) {
            FloorSourceExpression floorSourceExpression = (FloorSourceExpression) expression;
            return visitFloorSourceExpression(
                    visit(floorSourceExpression.getOperand()));
        }

        // Unlike rounding, the truncation length is itself an expression and is converted, operand
        // first and then length.
        if (expression instanceof TruncateSourceExpression) {
            TruncateSourceExpression truncateSourceExpression = (TruncateSourceExpression) expression;
            return visitTruncateSourceExpression(
                    visit(truncateSourceExpression.getOperand()),
                    visit(truncateSourceExpression.getLength()));
        }

        // A scalar subquery wraps a whole source, so expression conversion re-enters the source
        // overload here and the hook receives an S.
        if (expression instanceof ScalarSourceExpression) {
            ScalarSourceExpression scalarSourceExpression = (ScalarSourceExpression) expression;
            return visitScalarSourceExpression(visit(scalarSourceExpression.getSource()));
        }

        // Both parts are converted, the main expression before the fallback used when it is null.
        if (expression instanceof CoalesceSourceExpression) {
            CoalesceSourceExpression coalesceSourceExpression = (CoalesceSourceExpression) expression;
            return visitCoalesceSourceExpression(
                    visit(coalesceSourceExpression.getExpression()),
                    visit(coalesceSourceExpression.getIfNullExpression()));
        }

        // The ChronoField naming the requested date-time part passes through as is; only the
        // operand is converted.
        if (expression instanceof DateTimePartSourceExpression) {
            DateTimePartSourceExpression dateTimePartSourceExpression = (DateTimePartSourceExpression) expression;
            return visitDateTimePartSourceExpression(
                    visit(dateTimePartSourceExpression.getOperand()),
                    dateTimePartSourceExpression.getPart());
        }

        // The part is forwarded as a raw ChronoField, then the start date and end date are
        // converted in that order.
        if (expression instanceof DateDiffSourceExpression) {
            DateDiffSourceExpression dateDiffSourceExpression = (DateDiffSourceExpression) expression;
            return visitDateDiffSourceExpression(
                    dateDiffSourceExpression.getPart(),
                    visit(dateDiffSourceExpression.getStartDate()),
                    visit(dateDiffSourceExpression.getEndDate()));
        }

        // The amount to add is converted before the date it is added to, and the hook receives
        // them in that order after the part.
        if (expression instanceof DateAddSourceExpression) {
            DateAddSourceExpression dateAddSourceExpression = (DateAddSourceExpression) expression;
            return visitDateAddSourceExpression(
                    dateAddSourceExpression.getPart(),
                    visit(dateAddSourceExpression.getNumber()),
                    visit(dateAddSourceExpression.getDate()));
        }

        // The date-time value is converted before the time-zone expression.
        if (expression instanceof AtTimeZoneSourceExpression) {
            AtTimeZoneSourceExpression atTimeZoneSourceExpression = (AtTimeZoneSourceExpression) expression;
            return visitAtTimeZoneSourceExpression(
                    visit(atTimeZoneSourceExpression.getDateTime()),
                    visit(atTimeZoneSourceExpression.getTimeZone()));
        }

        // The conversion type and scale are raw values of the node; only the operand is converted.
        if (expression instanceof DbEngDateTimeConvertSourceExpression) {
            DbEngDateTimeConvertSourceExpression dbEngDateTimeConvertSourceExpression =
                    (DbEngDateTimeConvertSourceExpression) expression;
            return visitDbEngDateTimeConvertSourceExpression(
                    visit(dbEngDateTimeConvertSourceExpression.getOperand()),
                    dbEngDateTimeConvertSourceExpression.getConversionType(),
                    dbEngDateTimeConvertSourceExpression.getScale());
        }

        // All three parts are expressions and are converted in order: base string, start position,
        // length.
        if (expression instanceof SubstringSourceExpression) {
            SubstringSourceExpression substringSourceExpression = (SubstringSourceExpression) expression;
            return visitSubstringSourceExpression(
                    visit(substringSourceExpression.getBaseExpression()),
                    visit(substringSourceExpression.getStartPosition()),
                    visit(substringSourceExpression.getLength()));
        }

        // Target length and pad character are fixed values of the node, not expressions, so only
        // the value being padded is converted.
        if (expression instanceof LeftPadSourceExpression) {
            LeftPadSourceExpression leftPadSourceExpression = (LeftPadSourceExpression) expression;
            return visitLeftPadSourceExpression(
                    visit(leftPadSourceExpression.getSource()),
                    leftPadSourceExpression.getLength(),
                    leftPadSourceExpression.getPadChar());
        }

        // Mirrors the left-pad branch: only the padded value is converted, length and pad
        // character pass through.
        if (expression instanceof RightPadSourceExpression) {
            RightPadSourceExpression rightPadSourceExpression = (RightPadSourceExpression) expression;
            return visitRightPadSourceExpression(
                    visit(rightPadSourceExpression.getSource()),
                    rightPadSourceExpression.getLength(),
                    rightPadSourceExpression.getPadChar());
        }

        // The seven components are converted in fixed order from year down to nanoseconds and
        // passed positionally; all are of type E, so the compiler would not catch two of them
        // swapped in the hook's parameter list.
        if (expression instanceof DateTimeSourceExpression) {
            DateTimeSourceExpression dateTimeSourceExpression = (DateTimeSourceExpression) expression;
            return visitDateTimeSourceExpression(
                    visit(dateTimeSourceExpression.getYearExpression()),
                    visit(dateTimeSourceExpression.getMonthExpression()),
                    visit(dateTimeSourceExpression.getDayExpression()),
                    visit(dateTimeSourceExpression.getHoursExpression()),
                    visit(dateTimeSourceExpression.getMinutesExpression()),
                    visit(dateTimeSourceExpression.getSecondsExpression()),
                    visit(dateTimeSourceExpression.getNanosExpression()));
        }

        // Generating a UUID needs no operand, so nothing is converted.
        if (expression instanceof CreateUUIDSourceExpression) {
            return visitCreateUUIDSourceExpression();
        }

        // The value is converted; its ToStringOperandKind passes through unchanged to the hook.
        if (expression instanceof ToStringSourceExpression) {
            ToStringSourceExpression toStringSourceExpression = (ToStringSourceExpression) expression;
            E visitedValue = visit(toStringSourceExpression.getValue());
            return visitToStringSourceExpression(visitedValue, toStringSourceExpression.getKind());
        }
        // Same shape as the to-string branch, routed to the presentation hook with the converted
        // value and the unchanged kind.
        if (expression instanceof PresentationSourceExpression) {
            PresentationSourceExpression toStringSourceExpression = (PresentationSourceExpression) expression;
            E visitedValue = visit(toStringSourceExpression.getValue());
            return visitPresentationSourceExpression(visitedValue, toStringSourceExpression.getKind());
        }
        // The value is converted before the format expression; in the hook's parameters the
        // unchanged kind sits between them.
        if (expression instanceof PresentationFormatSourceExpression) {
            PresentationFormatSourceExpression toStringSourceExpression = (PresentationFormatSourceExpression) expression;
            E visitedValue = visit(toStringSourceExpression.getValue());
            E visitedFormat = visit(toStringSourceExpression.getFormat());
            return visitPresentationFormatSourceExpression(visitedValue, toStringSourceExpression.getKind(), visitedFormat);
        }
        // Conversion order is condition, message, value; the condition goes through the boolean
        // overload and yields a BE.
        if (expression instanceof GuardedValueSourceExpression) {
            GuardedValueSourceExpression guardedValueSourceExpression = (GuardedValueSourceExpression) expression;
            BE visitedCondition = visit(guardedValueSourceExpression.getCondition());
            E visitedMessage = visit(guardedValueSourceExpression.getMessage());
            E visitedValue = visit(guardedValueSourceExpression.getValue());
            return visitGuardedValueSourceExpression(visitedCondition, visitedMessage, visitedValue);
        }

        // Reached when no test above matches; the message names both the node's class and the
        // concrete visitor class. Adding a new expression type therefore needs a branch here and a
        // hook, or every visitor rejects it at run time.
        throw new SourceException(String.format("%s is not supported by %s", expression.getClass(), getClass()));
    }

    /**
     * Обработка булева выражения с соответствующей типизацией.
     *
     * @param expression исходное выражение
     * @return конечное выражение в представлении {@link BE}
     */
    public BE visit(BooleanSourceExpression expression) {
        // Dispatch follows the same first-match order as the general overload. An assertion
        // converts its checked expression into a BE and its message into an E before the hook is
        // called.
        if (expression instanceof AssertSourceExpression) {
            AssertSourceExpression assertSourceExpression = (AssertSourceExpression) expression;
            return visitAssertSourceExpression(
                    visit(assertSourceExpression.getExpression()),
                    visit(assertSourceExpression.getMessage()));
        }

        // AND and OR go to the private binary boolean overload, which converts both sides before
        // choosing the operator.
        if (expression instanceof BinaryBooleanSourceExpression) {
            return visit((BinaryBooleanSourceExpression) expression);
        }

        // A boolean literal passes its primitive value to the hook.
        if (expression instanceof BooleanConstSourceExpression) {
            return visitBooleanConstSourceExpression(((BooleanConstSourceExpression) expression).getValue());
        }

        // Casting to boolean takes a general expression and yields a BE.
        if (expression instanceof CastToBoolSourceExpression) {
            CastToBoolSourceExpression castToBoolSourceExpression = (CastToBoolSourceExpression) expression;
            return visitCastToBoolSourceExpression(visit(castToBoolSourceExpression.getOperand()));
        }

        // The six comparison branches share one shape: left operand converted before right, both
        // as E, with a BE returned by the hook.
        if (expression instanceof EqSourceExpression) {
            EqSourceExpression eqSourceExpression = (EqSourceExpression) expression;
            return visitEqSourceExpression(
                    visit(eqSourceExpression.getLeftExpression()),
                    visit(eqSourceExpression.getRightExpression()));
        }

        if (expression instanceof NeqSourceExpression) {
            NeqSourceExpression neqSourceExpression = (NeqSourceExpression) expression;
            return visitNeqSourceExpression(
                    visit(neqSourceExpression.getLeftExpression()),
                    visit(neqSourceExpression.getRightExpression()));
        }

        if (expression instanceof GtSourceExpression) {
            GtSourceExpression gtSourceExpression = (GtSourceExpression) expression;
            return visitGtSourceExpression(
                    visit(gtSourceExpression.getLeftExpression()),
                    visit(gtSourceExpression.getRightExpression()));
        }

        if (expression instanceof GteSourceExpression) {
            GteSourceExpression gteSourceExpression = (GteSourceExpression) expression;
            return visitGteSourceExpression(
                    visit(gteSourceExpression.getLeftExpression()),
                    visit(gteSourceExpression.getRightExpression()));
        }

        if (expression instanceof LtSourceExpression) {
            LtSourceExpression ltSourceExpression = (LtSourceExpression) expression;
            return visitLtSourceExpression(
                    visit(ltSourceExpression.getLeftExpression()),
                    visit(ltSourceExpression.getRightExpression()));
        }

        if (expression instanceof LteSourceExpression) {
            LteSourceExpression lteSourceExpression = (LteSourceExpression) expression;
            return visitLteSourceExpression(
                    visit(lteSourceExpression.getLeftExpression()),
                    visit(lteSourceExpression.getRightExpression()));
        }

        // NOT takes a boolean operand, so its operand must convert to a BE, unlike the IS NULL and
        // NOT NULL hooks below, which take an E.
        if (expression instanceof NotSourceExpression) {
            NotSourceExpression notSourceExpression = (NotSourceExpression) expression;
            return visitNotSourceExpression(visit(notSourceExpression.getOperand()));
        }

        if (expression instanceof IsNullSourceExpression) {
            IsNullSourceExpression isNullSourceExpression = (IsNullSourceExpression) expression;
            return visitIsNullSourceExpression(visit(isNullSourceExpression.getOperand()));
        }

        if (expression instanceof NotNullSourceExpression) {
            NotNullSourceExpression notNullSourceExpression = (NotNullSourceExpression) expression;
            return visitNotNullSourceExpression(visit(notNullSourceExpression.getOperand()));
        }

        // The tested operand is converted first, then each listed value in list order; an empty
        // list on the node reaches the hook as an empty list.
        if (expression instanceof InSourceExpression) {
            InSourceExpression inSourceExpression = (InSourceExpression) expression;
            return visitInSourceExpression(
                    visit(inSourceExpression.getOperand()),
                    StreamSupport.stream(inSourceExpression.getExpressions())
                            .map(this::visit)
                            .collect(Collectors.toList()));
        }

        // The subquery goes through the source overload, so the hook receives an S next to the
        // converted operand.
        if (expression instanceof InSubSourceSourceExpression) {
            InSubSourceSourceExpression inSubSourceSourceExpression = (InSubSourceSourceExpression) expression;
            return visitInSubSourceExpression(
                    visit(inSubSourceSourceExpression.getOperand()),
                    visit(inSubSourceSourceExpression.getSubSource()));
        }

        // EXISTS converts only its subquery source; no operand is involved.
        if (expression instanceof ExistsSourceExpression) {
            ExistsSourceExpression existsSourceExpression = (ExistsSourceExpression) expression;
            return visitExistsSourceExpression(visit(existsSourceExpression.getSubSource()));
        }

        // NOT EXISTS has the same shape as EXISTS and is handed to its own hook.
        if (expression instanceof NotExistsSourceExpression) {
            NotExistsSourceExpression notExistsSourceExpression = (NotExistsSourceExpression) expression;
            return visitNotExistsSourceExpression(visit(notExistsSourceExpression.getSubSource()));
        }

        // The operand is converted before the pattern; the escape character is optional and
        // reaches the hook as null when absent instead of being visited.
        if (expression instanceof LikeSourceExpression) {
            LikeSourceExpression likeSourceExpression = (LikeSourceExpression) expression;
            return visitLikeSourceExpression(
                    visit(likeSourceExpression.getOperand()),
                    visit(likeSourceExpression.getPattern()),
                    likeSourceExpression.getEscapeCharacter() == null
                            ? null
                            : visit(likeSourceExpression.getEscapeCharacter()));
        }

        // Boolean types with no branch above fail here with the same message format as the general
        // overload.
        throw new SourceException(String.format("%s is not supported by %s", expression.getClass(), getClass()));
    }

    /**
     * Обработка агрегатной функции с соответствующей типизацией.
     *
     * @param aggregateFunction исходная агрегатная функция
     * @return конечная агрегатная функция в представлении {@link AF}
     */
    public AF visit(SourceAggregateFunction aggregateFunction) {
        // Each aggregate converts its column expression and forwards the distinct flag where the
        // function has one; min and max below carry no flag.
        if (aggregateFunction instanceof AvgSourceAggregateFunction) {
            AvgSourceAggregateFunction avgSourceAggregateFunction = (AvgSourceAggregateFunction) aggregateFunction;
            return visitAvgSourceAggregateFunction(
                    visit(avgSourceAggregateFunction.getColumn()),
                    avgSourceAggregateFunction.isDistinct());
        }

        if (aggregateFunction instanceof CountSourceAggregateFunction) {
            CountSourceAggregateFunction countSourceAggregateFunction = (CountSourceAggregateFunction) aggregateFunction;
            return visitCountSourceAggregateFunction(
                    visit(countSourceAggregateFunction.getColumn()),
                    countSourceAggregateFunction.isDistinct());
        }

        // Counting rows has no column, so nothing is converted.
        if (aggregateFunction instanceof CountRowsSourceAggregateFunction) {
            return visitCountRowsSourceAggregateFunction();
        }

        if (aggregateFunction instanceof MinSourceAggregateFunction) {
            MinSourceAggregateFunction minSourceAggregateFunction = (MinSourceAggregateFunction) aggregateFunction;
            return visitMinSourceAggregateFunction(visit(minSourceAggregateFunction.getColumn()));
        }

        if (aggregateFunction instanceof MaxSourceAggregateFunction) {
            MaxSourceAggregateFunction maxSourceAggregateFunction = (MaxSourceAggregateFunction) aggregateFunction;
            return visitMaxSourceAggregateFunction(visit(maxSourceAggregateFunction.getColumn()));
        }

        if (aggregateFunction instanceof SumSourceAggregateFunction) {
            SumSourceAggregateFunction sumSourceAggregateFunction = (SumSourceAggregateFunction) aggregateFunction;
            return visitSumSourceAggregateFunction(
                    visit(sumSourceAggregateFunction.getColumn()),
                    sumSourceAggregateFunction.isDistinct());
        }

        // Aggregate types without a branch above fail here, naming the function class and the
        // visitor class.
        throw new SourceException(String.format("%s is not supported by %s", aggregateFunction.getClass(), getClass()));
    }

    /**
     * Обработка произвольного источника с соответствующей типизацией.
     *
     * @param source исходный источник
     * @return конечный источник в представлении {@link S}
     */
    public S visit(Source source) {
        // A null source fails here with NullPointerException; the chain below uses the same
        // first-match order as the expression overloads.
        Preconditions.checkNotNull(source, "source must not be null");

        // This branch forwards the select operator and SQL source id as they are, without
        // converting anything; because tests run in order, it is checked before the general
        // temporary-table branch below.
        if (source instanceof CreateTemporarySqlTableSource) {
            CreateTemporarySqlTableSource createTemporarySqlTableSource = (CreateTemporarySqlTableSource) source;
            return visitCreateTemporarySqlTableSource(
                    createTemporarySqlTableSource.getSelectOperator(),
                    createTemporarySqlTableSource.getSqlSourceId());
        }

        // The data to materialise is converted first; table name, SQL source id and column
        // definitions pass through, and per the hook's signature the last two may be null.
        if (source instanceof CreateTemporaryTableSource) {
            CreateTemporaryTableSource createTemporaryTableSource = (CreateTemporaryTableSource) source;
            return visitCreateTemporaryTableSource(
                    visit(createTemporaryTableSource.getData()),
                    createTemporaryTableSource.getTableName(),
                    createTemporaryTableSource.getSqlSourceId(),
                    createTemporaryTableSource.getSqlColumns());
        }

        // Alias, id, declared columns and the custom data pass through unchanged, and each
        // external expression is converted in order. When a custom filter is present its column
        // names are paired with its converted column expressions in a VisitedOrderedColumns; an
        // absent filter becomes null. The filter getter is called again for each part rather than
        // stored once.
        if (source instanceof CustomSource) {
            CustomSource customSource = (CustomSource) source;
            return visitCustomSource(
                    customSource.getAlias(),
                    customSource.getCustomSourceId(),
                    customSource.getColumns(),
                    StreamSupport.stream(customSource.getExternalExpressions())
                            .map(this::visit)
                            .collect(Collectors.toList()),
                    customSource.getCustomFilterExpression() == null
                            ? null
                            : new VisitedOrderedColumns<>(
                                    customSource.getCustomFilterExpression().getColumnNames(),
                                    StreamSupport.stream(customSource.getCustomFilterExpression().getColumnExpressions())
                                            .map(this::visit)
                                            .collect(Collectors.toList())),
                    customSource.getCustomData());
        }

        // Distinct wraps one inner source, which is converted before the hook is called.
        if (source instanceof DistinctSource) {
            DistinctSource distinctSource = (DistinctSource) source;
            return visitDistinctSource(visit(distinctSource.getSource()));
        }

        // The dual source has no content to convert.
        if (source instanceof DualSource) {
            return visitDualSource();
        }

        // An empty source still carries column expressions; each is converted in order and the
        // list goes to the hook.
        if (source instanceof EmptySource) {
            return visitEmptySource(
                    StreamSupport.stream(((EmptySource) source).getColumns())
                            .map(this::visit)
                            .collect(Collectors.toList()));
        }

        // The inner source is converted before the filter, which goes through the boolean overload
        // to give the BE the hook expects.
        if (source instanceof FilteredSource) {
            FilteredSource filteredSource = (FilteredSource) source;
            return visitFilteredSource(
                    visit(filteredSource.getSource()),
                    visit(filteredSource.getFilter()));
        }

        // The limit is a plain int from the node, forwarded with the converted inner source.
        if (source instanceof LimitedSource) {
            LimitedSource limitedSource = (LimitedSource) source;
            return visitLimitedSource(
                    visit(limitedSource.getSource()),
                    limitedSource.getLimit());
        }

        // Filter and order are forwarded as they are, without being visited, and either may be
        // null; columns are passed as name-and-class pairs.
        if (source instanceof NitriteSource) {
            NitriteSource nitriteSource = (NitriteSource) source;
            return visitNitriteSource(
                    nitriteSource.getAlias(),
                    nitriteSource.getNoSqlStoreId(),
                    nitriteSource.getColumns(),
                    nitriteSource.getFilter(),
                    nitriteSource.getOrder());
        }

        // The document list is forwarded unconverted.
        if (source instanceof NoSqlFixedSource) {
            return visitNoSqlFixedSource(((NoSqlFixedSource) source).getDocuments());
        }

        // The precursor keeps its alias while its inner source is converted.
        if (source instanceof NoSqlSourcePrecursor) {
            NoSqlSourcePrecursor noSqlSourcePrecursor = (NoSqlSourcePrecursor) source;
            return visitNoSqlSourcePrecursor(
                    noSqlSourcePrecursor.getAlias(),
                    visit(noSqlSourcePrecursor.getSource()));
        }

        // The inner source is converted first, then each sort key in order; every key becomes a
        // VisitedOrderBy pairing its converted column with its unchanged direction.
        if (source instanceof OrderedSource) {
            OrderedSource orderedSource = (OrderedSource) source;
            return visitOrderedSource(
                    visit(orderedSource.getSource()),
                    StreamSupport.stream(orderedSource.getOrder())
                            .map(orderBy -> new VisitedOrderBy<>(visit(orderBy.getColumn()), orderBy.getOrder()))
                            .collect(Collectors.toList()));
        }

        // Fixed data is forwarded raw: alias, column identifiers and the row arrays, with nothing
        // visited.
        if (source instanceof FixedDataSource) {
            FixedDataSource fixedDataSource = (FixedDataSource) source;
            return visitFixedDataSource(
                    fixedDataSource.getAlias(),
                    fixedDataSource.getColumns(),
                    fixedDataSource.getData());
        }

        // Join type and lateral flag are raw values; left source, right source and condition are
        // converted in that order, the condition as a BE.
        if(source instanceof JoinedSources) {
            JoinedSources joinedSources = (JoinedSources) source;
            return visitJoinedSources(
                    joinedSources.getType(),
                    visit(joinedSources.getLeft()),
                    visit(joinedSources.getRight()),
                    visit(joinedSources.getCondition()),
                    joinedSources.isLateral()
            );
        }

        // The inner source is converted before the projected columns; names and converted
        // expressions are paired by position, so the i-th name labels the i-th converted
        // expression.
        if (source instanceof ProjectionSource) {
            ProjectionSource projectionSource = (ProjectionSource) source;
            return visitProjectionSource(projectionSource.getAlias(), visit(projectionSource.getSource()),
                    new VisitedOrderedColumns<>(
                            projectionSource.getColumns().getColumnNames(),
                            StreamSupport.stream(projectionSource.getColumns().getColumnExpressions())
                                    .map(this::visit)
                                    .collect(Collectors.toList())));
        }

        // Conversion order is inner source, then window expressions in order, then the start
        // number expression.
        if (source instanceof RowNumeratorSource) {
            RowNumeratorSource rowNumeratorSource = (RowNumeratorSource) source;
            return visitRowNumeratorSource(rowNumeratorSource.getAlias(),
                    visit(rowNumeratorSource.getSource()),
                    StreamSupport.stream(rowNumeratorSource.getWindow())
                            .map(this::visit)
                            .collect(Collectors.toList()),
                    visit(rowNumeratorSource.getStartNumber()));
        }

        // The offset is a plain int forwarded with the converted inner source.
        if (source instanceof SourceWithOffset) {
            SourceWithOffset sourceWithOffset = (SourceWithOffset) source;
            return visitSourceWithOffset(visit(sourceWithOffset.getSource()), sourceWithOffset.getOffset());
        }

        // Each SQL parameter becomes a VisitedParamInfo holding its SQL name and the converted
        // external expression that supplies its value; the query, column classes and source id
        // pass through unchanged.
        if (source instanceof SqlSource) {
            SqlSource sqlSource = (SqlSource) source;
            return visitSqlSource(
                    sqlSource.getAlias(),
                    sqlSource.getSqlQuery(),
                    sqlSource.getColumnClasses(),
                    StreamSupport.stream(sqlSource.getParams())
                            .map(paramInfo -> new VisitedParamInfo<>(
                                    paramInfo.getSqlParamName(), visit(paramInfo.getFromExternal())))
                            .collect(Collectors.toList()),
                    sqlSource.getSqlSourceId());
        }

        // A table source is a leaf: alias, table name, columns, column classes and id are
        // forwarded and nothing is visited.
        if (source instanceof TableSource) {
            TableSource tableSource = (TableSource) source;
            return visitTableSource(
                    tableSource.getAlias(),
                    tableSource.getTableName(),
                    tableSource.getColumns(),
                    tableSource.getColumnClasses(),
                    tableSource.getSqlSourceId());
        }

        // A temporary table source is also a leaf; its SQL source id may be null per the hook's
        // signature.
        if (source instanceof TemporaryTableSource) {
            TemporaryTableSource temporaryTableSource = (TemporaryTableSource) source;
            return visitTemporaryTableSource(
                    temporaryTableSource.getAlias(),
                    temporaryTableSource.getTemporaryTableName(),
                    temporaryTableSource.getColumnClasses(),
                    temporaryTableSource.getSqlSourceId());
        }

        // Member sources are converted in order, preserving the union's member order, and the all
        // flag passes unchanged.
        if (source instanceof UnionSource) {
            UnionSource unionSource = (UnionSource) source;
            return visitUnionSource(
                    unionSource.getAlias(),
                    unionSource.isAll(),
                    StreamSupport.stream(unionSource.getSources())
                            .map(this::visit)
                            .collect(Collectors.toList()));
        }
        // The inner source is converted before the grouping expressions.
        if (source instanceof GroupBySource) {
            GroupBySource groupBySource = (GroupBySource) source;
            return visitGroupBySource(
                    visit(groupBySource.getSource()),
                    StreamSupport.stream(groupBySource.getGroupByColumns())
                            .map(this::visit)
                            .collect(Collectors.toList()));
        }

        // Output columns must convert to aggregate functions, giving a VisitedOrderedColumns of
        // AF, while grouping columns convert to plain expressions; the optional HAVING becomes a
        // BE or null. Conversion order is source, output columns, grouping columns, then HAVING.
        if (source instanceof SimpleGroupBySource) {
            SimpleGroupBySource simpleGroupBySource = (SimpleGroupBySource) source;
            return visitSimpleGroupBySource(
                    simpleGroupBySource.getAlias(),
                    visit(simpleGroupBySource.getSource()),
                    new VisitedOrderedColumns<>(
                            simpleGroupBySource.getColumns().getColumnNames(),
                            StreamSupport.stream(simpleGroupBySource.getColumns().getColumnExpressions())
                                    .map(this::visit)
                                    .collect(Collectors.toList())),
                    new VisitedOrderedColumns<>(
                            simpleGroupBySource.getGroupByColumns().getColumnNames(),
                            StreamSupport.stream(simpleGroupBySource.getGroupByColumns().getColumnExpressions())
                                    .map(this::visit)
                                    .collect(Collectors.toList())),
                    simpleGroupBySource.getHaving() == null ? null : visit(simpleGroupBySource.getHaving()));
        }

        // As with the Nitrite branch, filter and order are forwarded without being visited and may
        // be null.
        if (source instanceof XodusSource) {
            XodusSource xodusSource = (XodusSource) source;
            return visitXodusSource(
                    xodusSource.getAlias(),
                    xodusSource.getNoSqlStoreId(),
                    xodusSource.getColumns(),
                    xodusSource.getFilter(),
                    xodusSource.getOrder());
        }

        // The table-valued function object is forwarded as is, while its parameter expressions are
        // converted in order.
        if (source instanceof TvfSource) {
            TvfSource tvfSource = (TvfSource) source;
            return visitTvfSource(
                    tvfSource.getAlias(),
                    tvfSource.getFunction(),
                    StreamSupport.stream(tvfSource.getParameters())
                            .map(this::visit)
                            .collect(Collectors.toList()));
        }

        // Unlike the expression overloads, the message here comes from IMessagesList.Messages
        // rather than String.format, built from the visitor class and the source class.
        throw new SourceException(
                IMessagesList.Messages.unsupported_source(
                        getClass(), source.getClass()));
    }

    // Both operands are converted before the operation is identified, left always before right, so
    // even a binary type with no branch below has its operands visited before the exception. Being
    // private, this dispatch cannot be overridden; subclasses only supply the hooks.
    private E visit(BinarySourceExpression expression) {
        E visitedLeft = visit(expression.getLeftExpression());
        E visitedRight = visit(expression.getRightExpression());

        if (expression instanceof ConcatSourceExpression) {
            return visitConcatSourceExpression(visitedLeft, visitedRight);
        }

        if (expression instanceof SubtractSourceExpression) {
            return visitSubtractSourceExpression(visitedLeft, visitedRight);
        }

        if (expression instanceof MultiplySourceExpression) {
            return visitMultiplySourceExpression(visitedLeft, visitedRight);
        }

        if (expression instanceof DivideSourceExpression) {
            return visitDivideSourceExpression(visitedLeft, visitedRight);
        }

        if (expression instanceof ModuloSourceExpression) {
            return visitModuloSourceExpression(visitedLeft, visitedRight);
        }

        if (expression instanceof PlusSourceExpression) {
            return visitPlusSourceExpression(visitedLeft, visitedRight);
        }

        // These two-argument min and max take two converted values and are separate from the MIN
        // and MAX aggregate functions handled by the aggregate overload.
        if (expression instanceof MinSourceExpression) {
            return visitMinSourceExpression(visitedLeft, visitedRight);
        }

        if (expression instanceof MaxSourceExpression) {
            return visitMaxSourceExpression(visitedLeft, visitedRight);
        }

        if (expression instanceof PowerSourceExpression) {
            return visitPowerSourceExpression(visitedLeft, visitedRight);
        }

        // An unmatched binary type fails here after its operands were already converted.
        throw new SourceException(String.format("%s is not supported by %s", expression.getClass(), getClass()));
    }

    // The single operand is converted before the operation is identified, and every branch below
    // forwards that one result to its hook.
    private E visit(UnarySourceExpression expression) {
        E visitedOperand = visit(expression.getOperand());

        if (expression instanceof DateSourceExpression) {
            return visitDateSourceExpression(visitedOperand);
        }

        if (expression instanceof RightTrimSourceExpression) {
            return visitRightTrimSourceExpression(visitedOperand);
        }

        if (expression instanceof ToLowerSourceExpression) {
            return visitToLowerSourceExpression(visitedOperand);
        }

        if (expression instanceof UnaryPositiveSourceExpression) {
            return visitUnaryPositiveSourceExpression(visitedOperand);
        }

        if (expression instanceof UnaryNegativeSourceExpression) {
            return visitUnaryNegativeSourceExpression(visitedOperand);
        }

        if (expression instanceof CastToDateSourceExpression) {
            return visitCastToDateSourceExpression(visitedOperand);
        }

        if (expression instanceof CastToBytesSourceExpression) {
            return visitCastToBytesSourceExpression(visitedOperand);
        }

        if (expression instanceof CastToDateTimeSourceExpression) {
            return visitCastToDateTimeSourceExpression(visitedOperand);
        }

        if (expression instanceof CastToTimeSourceExpression) {
            return visitCastToTimeSourceExpression(visitedOperand);
        }

        if (expression instanceof LengthSourceExpression) {
            return visitLengthSourceExpression(visitedOperand);
        }

        if (expression instanceof StringToBytesSourceExpression) {
            return visitStringToBytesExpression(visitedOperand);
        }

        if (expression instanceof Sha256SourceExpression) {
            return visitSha256Expression(visitedOperand);
        }

        if (expression instanceof Log10SourceExpression) {
            return visitLog10SourceExpression(visitedOperand);
        }

        if (expression instanceof AcosSourceExpression) {
            return visitAcosSourceExpression(visitedOperand);
        }

        if (expression instanceof AsinSourceExpression) {
            return visitAsinSourceExpression(visitedOperand);
        }

        if (expression instanceof AtanSourceExpression) {
            return visitAtanSourceExpression(visitedOperand);
        }

        if (expression instanceof CosSourceExpression) {
            return visitCosSourceExpression(visitedOperand);
        }

        if (expression instanceof SinSourceExpression) {
            return visitSinSourceExpression(visitedOperand);
        }

        if (expression instanceof TanSourceExpression) {
            return visitTanSourceExpression(visitedOperand);
        }

        if (expression instanceof ExpSourceExpression) {
            return visitExpSourceExpression(visitedOperand);
        }

        if (expression instanceof LogSourceExpression) {
            return visitLogSourceExpression(visitedOperand);
        }

        if (expression instanceof SqrtSourceExpression) {
            return visitSqrtSourceExpression(visitedOperand);
        }

        // An unmatched unary type fails here after its operand was already converted.
        throw new SourceException(String.format("%s is not supported by %s", expression.getClass(), getClass()));
    }

    // Both sides are converted as BE, left first, before choosing between AND and OR.
    private BE visit(BinaryBooleanSourceExpression expression) {
        BE visitedLeft = visit(expression.getLeftExpression());
        BE visitedRight = visit(expression.getRightExpression());

        if (expression instanceof AndSourceExpression) {
            return visitAndSourceExpression(visitedLeft, visitedRight);
        }

        if (expression instanceof OrSourceExpression) {
            return visitOrSourceExpression(visitedLeft, visitedRight);
        }

        // Binary boolean types other than AND and OR fail here.
        throw new SourceException(String.format("%s is not supported by %s", expression.getClass(), getClass()));
    }

    // The hooks below are what a concrete visitor implements. Every child that the visit overloads
    // convert arrives already in target form, so an implementation only combines those results and
    // need not visit them again.
    protected abstract S visitCreateTemporarySqlTableSource(
            SelectOperator selectOperator,
            SqlSourceId sqlSourceId);

    // data is the already converted source to materialise; sqlSourceId and sqlColumns may be null.
    protected abstract S visitCreateTemporaryTableSource(
            S data,
            SourceIdentifier tableName,
            @Nullable SqlSourceId sqlSourceId,
            @Nullable ImmutableList<ColumnDefinition> sqlColumns);

    // externalExpressions keep the source's order; customFilterExpression is null when the source
    // has no custom filter, and customData is the node's object, unconverted.
    protected abstract S visitCustomSource(
            SourceIdentifier alias,
            CustomSourceId customSourceId,
            OrderedColumns<Class<?>> columns,
            List<E> externalExpressions,
            @Nullable VisitedOrderedColumns<E> customFilterExpression,
            @Nullable Object customData);

    protected abstract S visitDistinctSource(S source);

    protected abstract S visitDualSource();

    protected abstract S visitEmptySource(List<E> columns);

    // visitedFilter is the BE produced by the boolean overload from the node's filter.
    protected abstract S visitFilteredSource(S visitedSource, BE visitedFilter);

    protected abstract S visitLimitedSource(S source, int limit);

    protected abstract S visitNitriteSource(
            SourceIdentifier alias,
            NoSqlStoreId noSqlStoreId,
            OrderedColumns<ColumnNameAndClass> columns,
            @Nullable NitriteExpression filter,
            @Nullable NoSqlOrderOptions order);

    // Documents arrive as stored on the node; nothing in them is visited.
    protected abstract S visitNoSqlFixedSource(List<NoSqlFixedSource.Document> documents);

    protected abstract S visitNoSqlSourcePrecursor(SourceIdentifier alias, S source);

    // Each order entry holds a converted column and its direction, in the node's order.
    protected abstract S visitOrderedSource(S source, List<VisitedOrderBy<E>> order);

    // The first parameter, although named source, receives the fixed data source's alias; rows
    // arrive as raw Object arrays.
    protected abstract S visitFixedDataSource(SourceIdentifier source, List<SourceIdentifier> columns, List<Object[]> data);

    // left and right are converted sources and condition a converted BE; type and isLateral come
    // straight from the node.
    protected abstract S visitJoinedSources(JoinedSources.JoinType type, S left, S right, BE condition, boolean isLateral);

    // columns pairs each projected name with its converted expression by position.
    protected abstract S visitProjectionSource(SourceIdentifier alias, S source, VisitedOrderedColumns<E> columns);

    // visitedWindow keeps the node's order; startNumber is a converted expression, not a constant.
    protected abstract S visitRowNumeratorSource(SourceIdentifier alias, S visitedSource,
                                                 List<E> visitedWindow, E startNumber);

    protected abstract S visitSourceWithOffset(S source, int offset);

    // params holds one entry per SQL parameter, each with its converted external expression.
    protected abstract S visitSqlSource(
            SourceIdentifier alias,
            SqlQuery sqlQuery,
            List<Class<?>> columnClasses,
            List<VisitedParamInfo<E>> params,
            SqlSourceId sqlSourceId);

    protected abstract S visitTableSource(
            SourceIdentifier alias,
            SqlIdentifier tableName,
            List<SqlIdentifier> columns,
            List<Class<?>> columnClasses,
            SqlSourceId sqlSourceId);

    protected abstract S visitTemporaryTableSource(SourceIdentifier alias,
                                                   SourceIdentifier temporaryTableName,
                                                   OrderedColumns<Class<?>> columnClasses,
                                                   @Nullable SqlSourceId sqlSourceId);

    protected abstract S visitUnionSource(SourceIdentifier alias, boolean all, List<S> sources);

    protected abstract S visitGroupBySource(S source, List<E> groupByColumns);

    // columns holds converted aggregate functions, groupByColumns converted expressions, and
    // having is null when the node has none.
    protected abstract S visitSimpleGroupBySource(SourceIdentifier alias, S source, VisitedOrderedColumns<AF> columns,
                                                  VisitedOrderedColumns<E> groupByColumns, @Nullable BE having);

    // filter and order are the node's own objects, not visited, and either may be null.
    protected abstract S visitXodusSource(
        SourceIdentifier alias,
        NoSqlStoreId noSqlStoreId,
        OrderedColumns<ColumnNameAndClass> columns,
        @Nullable XodusExpression filter,
        @Nullable NoSqlOrderOptions order);

    protected abstract S visitTvfSource(SourceIdentifier alias, ITableValuedFunction function, List<E> parameters);

    // Both the assertion's condition and the returned value are BE; message is a converted E.
    protected abstract BE visitAssertSourceExpression(BE condition, E message);

    // args are converted in order; function works on an Object array and is the node's own
    // function object.
    protected abstract E visitFunctionSourceExpression(List<E> args, Function<Object[], Object> function,
                                                       Class<?> resultClass);

    protected abstract E visitComposeSourceExpression(E sourceExpression, Function<Object, Object> function,
                                                      Class<?> resultClass);

    protected abstract E visitCastSourceExpression(E visitedOperand, Class<?> classToCast);

    protected abstract E visitCastArraySourceExpression(E visitedOperand, int length, boolean varying,
                                                        @Nullable SqlType sqlType);

    protected abstract E visitCastNumericSourceExpression(E visitedOperand,
                                                          int precision, int scale,
                                                          @Nullable SqlType sqlType);

    // Receives only identifiers; column references have no children to convert.
    protected abstract E visitAliasedColumnSourceExpression(SourceIdentifier sourceAlias, SourceIdentifier columnName);

    protected abstract E visitNoSqlColumnPrecursorSourceExpression(SourceIdentifier sourcePrecursorAlias,
                                                                   ColumnNameAndClass columnNameAndClass);

    // aggregateFunction was produced by the aggregate overload and must be turned into an E.
    protected abstract E visitAggregateFunctionExpression(AF aggregateFunction);

    protected abstract E visitConstSourceExpression(Object value);

    protected abstract E visitNullSourceExpression();

    // source is the converted subquery of a scalar subquery expression.
    protected abstract E visitScalarSourceExpression(S source);

    protected abstract E visitSubstringSourceExpression(E baseExpression, E visitedStartPosition, E visitedLength);

    protected abstract E visitConcatSourceExpression(E visitedLeft, E visitedRight);

    // length and padChar are plain values, not converted expressions.
    protected abstract E visitLeftPadSourceExpression(E visitedSource, int length, char padChar);

    protected abstract E visitRightPadSourceExpression(E visitedSource, int length, char padChar);

    protected abstract E visitPlusSourceExpression(E visitedLeft, E visitedRight);

    protected abstract E visitMinSourceExpression(E visitedLeft, E visitedRight);

    protected abstract E visitMaxSourceExpression(E visitedLeft, E visitedRight);

    protected abstract E visitSubtractSourceExpression(E visitedLeft, E visitedRight);

    protected abstract E visitMultiplySourceExpression(E visitedLeft, E visitedRight);

    protected abstract E visitDivideSourceExpression(E visitedLeft, E visitedRight);

    protected abstract E visitModuloSourceExpression(E visitedLeft, E visitedRight);

    protected abstract E visitRoundSourceExpression(E visitedOperand, int precision);

    protected abstract E visitFloorSourceExpression(E visitedOperand);

    // Both the operand and the length arrive as converted expressions.
    protected abstract E visitTruncateSourceExpression(E operand, E visitedLength);

    protected abstract E visitPresentationFormatSourceExpression(E value, ToStringOperandKind kind, E format);

    protected abstract E visitUnaryPositiveSourceExpression(E visitedOperand);

    protected abstract E visitUnaryNegativeSourceExpression(E visitedOperand);

    // visitedWhens keep the CASE branches in source order; visitedElse is null when the CASE has
    // no ELSE.
    protected abstract E visitCaseSourceExpression(
            List<VisitedWhen<E, BE>> visitedWhens,
            @Nullable E visitedElse);

    // visitedOperand is the converted CASE operand compared against each branch value; visitedElse
    // is null without an ELSE.
    protected abstract E visitSearchedCaseSourceExpression(
            E visitedOperand,
            List<VisitedSearchWhen<E>> visitedWhens,
            @Nullable E visitedElse);

    protected abstract E visitCoalesceSourceExpression(E visitedExpression, E visitedIfNullExpression);

    protected abstract E visitDateSourceExpression(E visitedOperand);

    protected abstract E visitDateTimePartSourceExpression(E visitedOperand, ChronoField part);

    // part comes first, then the converted start and end dates.
    protected abstract E visitDateDiffSourceExpression(ChronoField part, E visitedStartDate, E visitedEndDate);

    protected abstract E visitDateAddSourceExpression(ChronoField part, E visitedNumber, E visitedDate);

    protected abstract E visitAtTimeZoneSourceExpression(E visitedDateTime, E visitedTimeZone);

    protected abstract E visitDbEngDateTimeConvertSourceExpression(
            E visitedOperand,
            DbEngDateTimeConvertSourceExpression.ConversionType conversionType,
            int scale);

    protected abstract E visitRightTrimSourceExpression(E visitedOperand);

    protected abstract E visitToLowerSourceExpression(E visitedOperand);

    // All seven components are converted expressions passed positionally from year to nanoseconds.
    protected abstract E visitDateTimeSourceExpression(E visitedYear, E visitedMonth, E visitedDay,
                                                       E visitedHours, E visitedMinutes,
                                                       E visitedSeconds, E visitedNanos);

    protected abstract E visitCreateUUIDSourceExpression();

    protected abstract E visitCastToBytesSourceExpression(E visitedOperand);

    protected abstract E visitCastToDateSourceExpression(E visitedOperand);

    protected abstract E visitCastToDateTimeSourceExpression(E visitedOperand);

    protected abstract E visitCastToTimeSourceExpression(E visitedOperand);

    protected abstract E visitLengthSourceExpression(E visitedOperand);

    protected abstract E visitToStringSourceExpression(E visitedOperand, ToStringOperandKind kind);

    // visitedCondition is a BE; message and value are converted, in that order, after it.
    protected abstract E visitGuardedValueSourceExpression(BE visitedCondition, E message, E visitedValue);

    protected abstract E visitPresentationSourceExpression(E value, ToStringOperandKind kind);

    protected abstract BE visitAndSourceExpression(BE visitedLeft, BE visitedRight);

    protected abstract BE visitOrSourceExpression(BE visitedLeft, BE visitedRight);

    // Receives the primitive literal value from the node.
    protected abstract BE visitBooleanConstSourceExpression(boolean value);

    protected abstract BE visitEqSourceExpression(E visitedLeft, E visitedRight);

    protected abstract BE visitNeqSourceExpression(E visitedLeft, E visitedRight);

    protected abstract BE visitGtSourceExpression(E visitedLeft, E visitedRight);

    protected abstract BE visitGteSourceExpression(E visitedLeft, E visitedRight);

    protected abstract BE visitLtSourceExpression(E visitedLeft, E visitedRight);

    protected abstract BE visitLteSourceExpression(E visitedLeft, E visitedRight);

    protected abstract BE visitNotSourceExpression(BE visitedOperand);

    protected abstract BE visitIsNullSourceExpression(E visitedOperand);

    protected abstract BE visitNotNullSourceExpression(E visitedOperand);

    // expressions keep the listed order and are empty when the node lists no values.
    protected abstract BE visitInSourceExpression(E visitedOperand, List<E> expressions);

    protected abstract BE visitInSubSourceExpression(E visitedOperand, S visitedSubSource);

    protected abstract BE visitCastToBoolSourceExpression(E visitedOperand);

    protected abstract BE visitExistsSourceExpression(S visitedSubSource);

    protected abstract BE visitNotExistsSourceExpression(S visitedSubSource);

    // visitedEscapeCharacter is null when the node has no escape character.
    protected abstract BE visitLikeSourceExpression(E visitedOperand, E visitedPattern, @Nullable E visitedEscapeCharacter);

    // distinct is forwarded from the node; the column is already converted.
    protected abstract AF visitAvgSourceAggregateFunction(E visitedColumn, boolean distinct);

    protected abstract AF visitCountSourceAggregateFunction(E visitedColumn, boolean distinct);

    // Takes no column, matching the row count aggregate.
    protected abstract AF visitCountRowsSourceAggregateFunction();

    protected abstract AF visitMinSourceAggregateFunction(E visitedColumn);

    protected abstract AF visitMaxSourceAggregateFunction(E visitedColumn);

    protected abstract AF visitSumSourceAggregateFunction(E visitedColumn, boolean distinct);

    protected abstract E visitStringToBytesExpression(E visitedOperand);

    protected abstract E visitSha256Expression(E visitedOperand);

    protected abstract E visitLog10SourceExpression(E visitedOperand);

    protected abstract E visitAcosSourceExpression(E visitedOperand);

    protected abstract E visitAsinSourceExpression(E visitedOperand);

    protected abstract E visitAtanSourceExpression(E visitedOperand);

    protected abstract E visitCosSourceExpression(E visitedOperand);

    protected abstract E visitSinSourceExpression(E visitedOperand);

    protected abstract E visitTanSourceExpression(E visitedOperand);

    protected abstract E visitExpSourceExpression(E visitedOperand);

    protected abstract E visitLogSourceExpression(E visitedOperand);

    // Reached through the binary overload, with both operands already converted, left before
    // right.
    protected abstract E visitPowerSourceExpression(E visitedLeft, E visitedRight);

    protected abstract E visitSqrtSourceExpression(E visitedOperand);

    /**
     * Представление результата обработки ветви выражения CASE с условием.
     *
     * @param <E>  — базовый тип конечных выражений;
     * @param <BE> — базовый тип выражений с логическим результатом.
     */
    public static class VisitedWhen<E, BE extends E> {
        /**
         * The branch condition, converted through the boolean overload.
         */
        private final BE visitedCondition;
        private final E  visitedResult;

        /**
         * Stores both references as given, with no null checks; the general expression overload
         * creates one per WHEN branch.
         */
        public VisitedWhen(BE visitedCondition, E visitedResult) {
            this.visitedCondition = visitedCondition;
            this.visitedResult = visitedResult;
        }

        public BE getVisitedCondition() {
            return visitedCondition;
        }

        public E getVisitedResult() {
            return visitedResult;
        }
    }

    /**
     * Представление результата обработки ветви выражения CASE со сравнением по значению.
     *
     * @param <E> — базовый тип конечных выражений.
     */
    public static class VisitedSearchWhen<E> {
        /**
         * The branch value compared against the CASE operand, which is converted separately.
         */
        private final E visitedValue;
        private final E  visitedResult;

        /**
         * Stores both converted parts as given; the general expression overload creates one per
         * branch of a CASE with an operand.
         */
        public VisitedSearchWhen(E visitedValue, E visitedResult) {
            this.visitedValue = visitedValue;
            this.visitedResult = visitedResult;
        }

        public E getVisitedValue() {
            return visitedValue;
        }

        public E getVisitedResult() {
            return visitedResult;
        }
    }

    /**
     * Представление результата обработки выражения сортировки.
     *
     * @param <E> — базовый тип конечных выражений.
     */
    public static class VisitedOrderBy<E> {
        /**
         * The converted sort expression.
         */
        private final E visitedColumn;
        /**
         * The sort direction, taken unchanged from the ordered source.
         */
        private final OrderedSource.Order order;

        /**
         * Built once per sort key, in the order the ordered source lists them.
         */
        public VisitedOrderBy(E visitedColumn, OrderedSource.Order order) {
            this.visitedColumn = visitedColumn;
            this.order = order;
        }

        public E getVisitedColumn() {
            return visitedColumn;
        }

        public OrderedSource.Order getOrder() {
            return order;
        }
    }

    /**
     * Представление результата обработки выраженй источника, которые идут с названиями колонок.
     *
     * @param <E>  — базовый тип конечных выражений;
     */
    public static class VisitedOrderedColumns<E> {
        /**
         * Names taken unchanged from the node's OrderedColumns.
         */
        private final ImmutableList<SourceIdentifier> columnNames;
        /**
         * Converted expressions, index-aligned with columnNames.
         */
        private final List<E> visitedColumnExpressions;

        /**
         * The two lists are expected to line up index by index, and visit(Source) builds both from
         * one OrderedColumns; the constructor stores them as given without checking sizes or
         * copying.
         */
        public VisitedOrderedColumns(ImmutableList<SourceIdentifier> columnNames,
                                     List<E> visitedColumnExpressions) {
            this.columnNames = columnNames;
            this.visitedColumnExpressions = visitedColumnExpressions;
        }

        public ImmutableList<SourceIdentifier> getColumnNames() {
            return columnNames;
        }

        /**
         * Returns the stored list itself, the one collected from the conversion stream.
         */
        public List<E> getVisitedColumnExpressions() {
            return visitedColumnExpressions;
        }
    }

    /**
     * Описатель внешнего параметра для внешнего SQL-запроса.
     *
     * @param <E> — базовый тип конечных выражений в результирующем представлении.
     */
    public static class VisitedParamInfo<E> {

        /**
         * Name of the parameter inside the SQL query.
         */
        private final SqlIdentifier sqlParamName;
        /**
         * Converted expression that supplies the parameter's value.
         */
        private final E             fromExternal;

        /**
         * Built by the source overload once per parameter of a SQL source, in the order the source
         * lists them.
         */
        public VisitedParamInfo(SqlIdentifier sqlParamName, E fromExternal) {
            this.sqlParamName = sqlParamName;
            this.fromExternal = fromExternal;
        }

        public SqlIdentifier getSqlParamName() {
            return sqlParamName;
        }

        public E getFromExternal() {
            return fromExternal;
        }
    }
}
