/*
 * Defines a critical migration control for fields whose type changes from date or date-time to
 * instant. getConvertCondition accepts a field only when it exists in the source and the type sets
 * of the source and new models, ignoring null, show that the date-like type was dropped and
 * INSTANT was added. createControl then builds one control that flags rows whose converted value
 * is an instant greater than DateTimeUtils.MAX_G5_INSTANT. Each result row holds the source field
 * value followed by the row-source key values. The static parameters are the view name and then
 * the field name, which is the order the matching result processor reads them in.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5OnField;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.utils.DateTimeUtils;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Контроль полей, тип которых сменился с Дата/ДатаВремя на Момент времени:
 * проверяет, что преобразованное значение не превышает максимальное значение типа Момент времени
 */
@ProcessScope
public final class DateLikeToInstantMaxValueControl implements IStructureControlOnFieldConverter {

    /**
     * Код контроля превышения максимального значения типа Момент времени
     */
    public static final String DATE_LIKE_TO_INSTANT_MAX_VALUE_CONTROL = "DATE_LIKE_TO_INSTANT_MAX_VALUE_CONTROL";

    /**
     * Passed to maxRowsInControlResult, so each control reports at most five offending rows in its
     * diagnostic.
     */
    public static final int MAX_RECORDS_IN_DIAGNOSTIC = 5;

    @Inject
    public DateLikeToInstantMaxValueControl() {

    }

    @Override
    public IPredicate<? super INewFieldParametersHolder, ? super IG5MigrationComparisonContext>
            getConvertCondition() {
        // Both parts must hold. createControl looks the source field up with fieldFromSource, so
        // it expects to run only on fields that this condition has already accepted as present in
        // the source.
        return CommonPredicates.and(Correlations.fieldPresentInSource(), isDateLikeToInstant());
    }

    @Override
    public List<ControlG5OnField> createControl(IG5MigrationComparisonContext context,
                                                INewFieldParametersHolder newField) {
        final IFromListItemFieldParametersHolder fromSource = Correlations.fieldFromSource(context, newField);
        final String viewName = Parameters.nameViewForMessages(context, newField);
        final String fieldName = fromSource.getName();
        // The check tests the converted value rather than the stored one, because the overflow
        // only appears after conversion to instant.
        final IExpression newValueExpression = context.getConvertExpression(newField);

        // The valueType guard limits the gt comparison to instant values. Static parameters go in
        // the order view, then field, and the processor reads them at indexes 0 and 1. The columns
        // go in the order source value, then key fields, so the processor takes index 0 as the
        // value and the rest as keys.
        return ControlG5OnField
                .criticalControl(DATE_LIKE_TO_INSTANT_MAX_VALUE_CONTROL, viewName + "." + fieldName)
                .condition(Expressions.valueType(newValueExpression).eq(Expressions.constant(InstantG5Type.INSTANCE))
                        .and(newValueExpression.gt(Expressions.constant(DateTimeUtils.MAX_G5_INSTANT))))
                .staticParameter(viewName)
                .staticParameter(fieldName)
                .column(fromSource.getExpression())
                .columns(context.getRowSource().getKeyFields().map(IFromListItemFieldParametersHolder::getExpression))
                .maxRowsInControlResult(MAX_RECORDS_IN_DIAGNOSTIC)
                .buildAsSingletonList();
    }

    private static IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> isDateLikeToInstant() {

        return (context, parametersHolder) -> {

            // typesWithoutNull is evaluated on the source-side field through the fieldFromSource
            // wrapper, so nullability on either side does not affect the match.
            final Set<IG5Type> fromSourceTypes = Correlations.fieldFromSource(
                    ConverterPredicates.typesWithoutNull()
            ).value(context, parametersHolder);

            final Set<IG5Type> newTypes = ConverterPredicates.typesWithoutNull()
                    .value(context, parametersHolder);
            // A source DATE matches only if the new type has neither DATE nor DATE_TIME. For
            // example, source {DATE} and new {INSTANT} gives true, while new {DATE_TIME, INSTANT}
            // falls through to false.
            if (fromSourceTypes.contains(G5Types.DATE)) {
                if (!newTypes.contains(G5Types.DATE) && !newTypes.contains(G5Types.DATE_TIME)
                        && newTypes.contains(G5Types.INSTANT)) {
                    return true;
                }
            }
            // A source DATE_TIME needs only DATE_TIME to be gone. For example, source {DATE_TIME}
            // and new {DATE, INSTANT} returns true here.
            if (fromSourceTypes.contains(G5Types.DATE_TIME)) {
                if (!newTypes.contains(G5Types.DATE_TIME) && newTypes.contains(G5Types.INSTANT)) {
                    return true;
                }
            }
            return false;
        };
    }
}
