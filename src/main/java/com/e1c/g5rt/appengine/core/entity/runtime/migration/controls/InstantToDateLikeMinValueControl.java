package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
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

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;

/**
 * Converting g5 entities with field of Instant type to g5 entity with field of Date-like type
 * ({@link G5Types#DATE_TIME DateTime} or {@link G5Types#DATE Date}) fails for instants
 * lower than minimal date of Date-like type.
 * Therefore we must do validation control for min date for any conversion from Instant type to Date-like types.
 * <br/>
 * So converter must add control with condition {@code %s.%s < MIN_DATE_AS_INSTANT} for Column {@code %s.%s}
 */
@ProcessScope
public final class InstantToDateLikeMinValueControl implements IStructureControlOnFieldConverter {

    /**
     * Minimal date-like value ({@link DateTimeUtils#MIN_G5_DATETIME}) as instant in UTC.
     */
    public static final Instant MIN_DATE_AS_INSTANT = Instant.ofEpochSecond(DateTimeUtils.MIN_G5_DATETIME.toEpochSecond(ZoneOffset.UTC));

    /**
     * Control code given to criticalControl to identify this check.
     */
    public static final String INSTANT_TO_DATE_LIKE_MIN_VALUE_CONTROL = "INSTANT_TO_DATE_LIKE_MIN_VALUE_CONTROL";

    /**
     * At most five offending rows are returned per control to keep the diagnostic short.
     */
    public static final int MAX_RECORDS_IN_DIAGNOSTIC = 5;

    @Inject
    public InstantToDateLikeMinValueControl() {
    }

    @Override
    public IPredicate<? super INewFieldParametersHolder, ? super IG5MigrationComparisonContext> getConvertCondition() {
        // Both must hold: the field exists in the source and its type changes from Instant to a
        // date-like type.
        return CommonPredicates.and(
                Correlations.fieldPresentInSource(),
                isInstantToDateLike()
        );
    }

    @Override
    public List<ControlG5OnField> createControl(IG5MigrationComparisonContext context,
                                                INewFieldParametersHolder newField) {

        // The condition and columns use the source field's expression because the values are
        // checked before conversion.
        IFromListItemFieldParametersHolder fromSource = Correlations.fieldFromSource(context, newField);
        String viewName = Parameters.nameViewForMessages(context, newField);
        String fieldName = fromSource.getName();
        // The value type check keeps the less-than comparison to Instant values only. Static
        // parameters are view, then field. Result columns are the value, then the key fields.
        return ControlG5OnField.criticalControl(
                INSTANT_TO_DATE_LIKE_MIN_VALUE_CONTROL,
                viewName + "." + fieldName
        )
                // the value type check is kept as the first part of the generated condition
                .condition(Expressions.valueType(fromSource.getExpression()).eq(Expressions.constant(InstantG5Type.INSTANCE))
                        .and(fromSource.getExpression().lt(Expressions.constant(MIN_DATE_AS_INSTANT))))
                .staticParameter(viewName)
                .staticParameter(fieldName)
                .column(fromSource.getExpression())
                .columns(context.getRowSource().getKeyFields().map(IFromListItemFieldParametersHolder::getExpression))
                .maxRowsInControlResult(MAX_RECORDS_IN_DIAGNOSTIC)
                .buildAsSingletonList();
    }

    private static IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> isInstantToDateLike() {
        return (context, parametersHolder) -> {
            // Null is dropped from both type sets, so a nullable field is compared like its
            // non-null type.
            Set<IG5Type> fromSourceTypes = Correlations.fieldFromSource(ConverterPredicates.typesWithoutNull())
                    .value(context, parametersHolder);
            Set<IG5Type> newTypes = ConverterPredicates.typesWithoutNull().value(context, parametersHolder);

            // Matches only when Instant is removed. {Instant} to {DateTime} matches, but {Instant}
            // to {Instant, Date} does not, since stored instants can stay as they are.
            return fromSourceTypes.contains(G5Types.INSTANT)
                    && !newTypes.contains(G5Types.INSTANT)
                    && (newTypes.contains(G5Types.DATE_TIME) || newTypes.contains(G5Types.DATE));
        };
    }
}
