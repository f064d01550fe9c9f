/*
 * Converts values of a field whose set of date-like types (date, date-time, instant) lost at least
 * one member while keeping at least one. Each removed type is mapped to a remaining one.
 * isDateLikeTypeSwap, used by getConvertCondition, decides whether the converter applies.
 * getConvertExpression builds a CASE over the value's runtime type, and getTypeConvertExpression
 * converts one source type mirror at a time. Both follow the same preference order and build their
 * results through the private helpers, each of which wraps a deep copy of its input in a function
 * node and seals it.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.G5PrimitiveTypeMap;
import com.e1c.g5.treesql.ast.IQueryNodeKt;
import com.e1c.g5.treesql.ast.expressions.CaseExpression;
import com.e1c.g5.treesql.ast.expressions.FunctionExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.misc.DeepCopyableKt;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToDateFunctionExpression;
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToInstantUtcFunctionExpression;
import com.e1c.g5.treesql.lang.functions.datetime.DateToDateTimeFunctionExpression;
import com.e1c.g5.treesql.lang.functions.datetime.InstantToDateTimeUtcFunctionExpression;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Изменение типов дата/время/момент времени. <br/>
 * Значения удалённых типов date, datetime и instant конвертируются в оставшийся тип из этого набора: <br/>
 * <ul>
 *     <li>date -> datetime, иначе date -> instant</li>
 *     <li>datetime -> instant, иначе datetime -> date</li>
 *     <li>instant -> datetime, иначе instant -> date</li>
 * </ul>
 */
@ProcessScope
public final class DateLikeTypeSwapField implements IStructureFieldSingleTypeConverter {

    /**
     * The three types this converter handles, scanned by both checks in isDateLikeTypeSwap.
     */
    public static final ImmutableSet<IG5Type> DATE_LIKE_TYPES = ImmutableSet.of(
            G5Types.DATE,
            G5Types.DATE_TIME,
            G5Types.INSTANT
    );

    @Inject
    public DateLikeTypeSwapField() {
    }

    @Override
    public ConverterPriority getPriority() {
        return ConverterPriority.SECONDARY;
    }

    @Override
    public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
        // Applies only when the field exists in the source and a date-like type was removed while
        // another date-like type remains.
        return CommonPredicates.and(
                Correlations.fieldPresentInSource(),
                isDateLikeTypeSwap()
        );
    }

    @Override
    public IExpression getConvertExpression(IG5MigrationComparisonContext context,
                                            @Nullable IExpression argument,
                                            INewFieldParametersHolder field) {
        // argument may be null in the interface signature but is required here, so a null fails
        // immediately instead of producing an expression.
        G5Preconditions.checkArgumentNotNull(argument);
        // Null is excluded from both sets, so a change in nullability never counts as a deleted
        // type.
        final Set<IG5Type> fromSourceTypes = Correlations
                .fieldFromSource(ConverterPredicates.typesWithoutNull())
                .value(context, field);
        final Set<IG5Type> newTypes = ConverterPredicates.typesWithoutNull().value(context, field);
        // Deleted types are those in the source but not in the new field: source {DATE, STRING}
        // with new {INSTANT, STRING} gives {DATE}.
        final Set<IG5Type> deletedTypes = Sets.difference(fromSourceTypes, newTypes);

        List<CaseExpression.Alternative> alternatives = new ArrayList<>();

        // DATE prefers DATE_TIME. When only INSTANT remains, the value goes through date-time
        // first, so source {DATE} with new {INSTANT} yields dateTimeToInstant(dateToDateTime(x)).
        if (deletedTypes.contains(G5Types.DATE)) {
            final IExpression resultExpression;
            if (newTypes.contains(G5Types.DATE_TIME)) {
                resultExpression = dateToDateTime(argument);
            } else if (newTypes.contains(G5Types.INSTANT)) {
                resultExpression = dateTimeToInstant(dateToDateTime(argument));
            } else { // Иначе здесь не может быть удалённых типов
                throw new IllegalStateException();
            }

            alternatives.add(Expressions.when(Expressions.constant(G5Types.DATE)).then(resultExpression));
        }

        // DATE_TIME prefers INSTANT and falls back to DATE, each in a single step.
        if (deletedTypes.contains(G5Types.DATE_TIME)) {
            final IExpression resultExpression;
            if (newTypes.contains(G5Types.INSTANT)) {
                resultExpression = dateTimeToInstant(argument);
            } else if (newTypes.contains(G5Types.DATE)) {
                resultExpression = dateTimeToDate(argument);
            } else { // Иначе здесь не может быть удалённых типов
                throw new IllegalStateException();
            }

            alternatives.add(Expressions.when(Expressions.constant(G5Types.DATE_TIME)).then(resultExpression));
        }

        // INSTANT prefers DATE_TIME. When only DATE remains, the value passes through date-time,
        // so new {DATE} yields dateTimeToDate(instantToDateTime(x)).
        if (deletedTypes.contains(G5Types.INSTANT)) {
            final IExpression resultExpression;
            if (newTypes.contains(G5Types.DATE_TIME)) {
                resultExpression = instantToDateTime(argument);
            } else if (newTypes.contains(G5Types.DATE)) {
                resultExpression = dateTimeToDate(instantToDateTime(argument));
            } else { // Иначе здесь не может быть удалённых типов
                throw new IllegalStateException();
            }

            alternatives.add(Expressions.when(Expressions.constant(G5Types.INSTANT)).then(resultExpression));
        }

        // The condition guarantees a deleted date-like type, so at least one alternative is
        // present whenever the converter was selected.
        Preconditions.checkState(!alternatives.isEmpty());
        // The CASE switches on the runtime type of each value. Deleted types get their conversion,
        // and every other value falls to ELSE and is returned unchanged. For source {DATE,
        // DATE_TIME} with new {DATE_TIME}, only the DATE alternative exists.
        return Expressions.caseExpr(
                Expressions.valueType(argument),
                Expressions.elseExpr(argument),
                alternatives.toArray(new CaseExpression.Alternative[0])
        );
    }

    @Override
    public IExpression getTypeConvertExpression(IG5MigrationComparisonContext context,
                                                IFromListItemFieldParametersHolder sourceField,
                                                INewFieldParametersHolder newField,
                                                TypeMirror sourceTypeMirror,
                                                TypeMirror newTypeMirror,
                                                Set<TypeMirror> allNewTypeMirrors,
                                                IExpression sourceExpression) {
        // Тип сохранился — конвертация не требуется
        if (newTypeMirror != null) {
            return null;
        }

        // Source and new types arrive as mirrors, so they are compared against the G5 primitive
        // map entries for local date, local date-time and instant.
        final PrimitiveTypeMap typeMap = G5PrimitiveTypeMap.G5_TYPE_MAP;

        // Same preference order as getConvertExpression, but the target is chosen from the set of
        // all new type mirrors, and a missing target throws.
        if (sourceTypeMirror.equals(typeMap.getLocalDate())) {
            if (allNewTypeMirrors.contains(typeMap.getLocalDateTime())) {
                return dateToDateTime(sourceExpression);
            } else if (allNewTypeMirrors.contains(typeMap.getInstant())) {
                return dateTimeToInstant(dateToDateTime(sourceExpression));
            } else {
                throw new IllegalStateException();
            }
        } else if (sourceTypeMirror.equals(typeMap.getLocalDateTime())) {
            if (allNewTypeMirrors.contains(typeMap.getInstant())) {
                return dateTimeToInstant(sourceExpression);
            } else if (allNewTypeMirrors.contains(typeMap.getLocalDate())) {
                return dateTimeToDate(sourceExpression);
            } else {
                throw new IllegalStateException();
            }
        } else if (sourceTypeMirror.equals(typeMap.getInstant())) {
            if (allNewTypeMirrors.contains(typeMap.getLocalDateTime())) {
                return instantToDateTime(sourceExpression);
            } else if (allNewTypeMirrors.contains(typeMap.getLocalDate())) {
                return dateTimeToDate(instantToDateTime(sourceExpression));
            } else {
                throw new IllegalStateException();
            }
        }

        // Source mirrors other than the three date-like ones get null, so this converter adds no
        // conversion for them.
        return null;
    }

    /**
     * Each helper deep-copies its input before wrapping it. The same argument expression can
     * therefore appear in several CASE alternatives and in ELSE without sharing nodes.
     */
    private IExpression dateToDateTime(IExpression expression) {
        return IQueryNodeKt.sealDeep(
                new DateToDateTimeFunctionExpression(DeepCopyableKt.deepCopy(expression, false))
        );
    }

    /**
     * Unlike the other helpers, this one copies with the second deepCopy flag set to true and
     * marks the call as an extension call before sealing.
     */
    private IExpression dateTimeToDate(IExpression expression) {
        final FunctionExpression result = new DateTimeToDateFunctionExpression(
                DeepCopyableKt.deepCopy(expression, true)
        );
        result.setExtensionCall(true);
        return IQueryNodeKt.sealDeep(result);
    }

    /**
     * Passes the function's own Description to the constructor along with the copied expression.
     * instantToDateTime below is built the same way.
     */
    private IExpression dateTimeToInstant(IExpression expression) {
        FunctionExpression result = new DateTimeToInstantUtcFunctionExpression(
                DateTimeToInstantUtcFunctionExpression.Description, DeepCopyableKt.deepCopy(expression, false)
        );
        return IQueryNodeKt.sealDeep(result);
    }

    private IExpression instantToDateTime(IExpression expression) {
        FunctionExpression result = new InstantToDateTimeUtcFunctionExpression(
                InstantToDateTimeUtcFunctionExpression.Description, DeepCopyableKt.deepCopy(expression, false)
        );
        return IQueryNodeKt.sealDeep(result);
    }

    /**
     * True only if some date-like type is in the source but not in the new set, and some date-like
     * type is in the new set. Source {DATE} with new {INSTANT} gives true. Source {DATE} with new
     * {STRING} gives false, because no date-like target remains.
     */
    public static IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> isDateLikeTypeSwap() {
        return (context, parametersHolder) -> {
            final Set<IG5Type> fromSourceTypes = Correlations
                    .fieldFromSource(ConverterPredicates.typesWithoutNull())
                    .value(context, parametersHolder);
            final Set<IG5Type> newTypes = ConverterPredicates.typesWithoutNull().value(context, parametersHolder);

            return StreamSupport.stream(DATE_LIKE_TYPES).anyMatch(type -> isDeletedType(fromSourceTypes, newTypes, type))
                    && StreamSupport.stream(DATE_LIKE_TYPES).anyMatch(newTypes::contains);
        };
    }

    /**
     * A type counts as deleted only if it was in the source. Types that exist only in the new set
     * never count.
     */
    private static boolean isDeletedType(Set<IG5Type> fromSourceTypes, Set<IG5Type> newTypes, IG5Type type) {
        return fromSourceTypes.contains(type) && !newTypes.contains(type);
    }
}
