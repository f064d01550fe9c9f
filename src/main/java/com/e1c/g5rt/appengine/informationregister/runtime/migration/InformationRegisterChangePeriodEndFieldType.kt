/*
 * Migrates a register's PERIOD_END field so that values equal to the type's maximum follow the
 * field's type. getConvertCondition selects the field when it is new, or when its type changes
 * between date kinds in a way that changes that maximum. getConvertExpression then either fills a
 * new column with the new maximum or rewrites old maximums to the new one, leaving every other
 * value intact.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.migration

import com._1c.dmf.comparator.converters.ConverterPriority
import com._1c.dmf.comparator.predicates.CommonPredicates.and
import com._1c.dmf.comparator.predicates.CommonPredicates.has
import com._1c.dmf.comparator.predicates.CommonPredicates.not
import com._1c.dmf.comparator.predicates.CommonPredicates.or
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldFromSource
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldPresentInSource
import com.e1c.g5rt.appengine.informationregister.runtime.migration.InformationRegisterMigrationParameters.PERIOD_END
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils

@ProcessScope
internal object InformationRegisterChangePeriodEndFieldType : IFieldConverter {

    /**
     * Matches only fields carrying PERIOD_END. A field absent from the source always qualifies,
     * while an existing field qualifies only if isTypeChangeWithMaxValueChange holds, so a field
     * whose type is unchanged is never touched.
     */
    override fun getConvertCondition(): IPredicate<in INewFieldParametersHolder, in IG5MigrationComparisonContext> {
        return and(
            has(PERIOD_END),
            or(
                not(fieldPresentInSource()),
                and(
                    fieldPresentInSource(),
                    isTypeChangeWithMaxValueChange(),
                )
            ),
        )
    }

    override fun getPriority(): ConverterPriority = ConverterPriority.SECONDARY

    override fun getConvertExpression(
        context: IG5MigrationComparisonContext,
        argument: IExpression,
        attr: INewFieldParametersHolder
    ): IExpression {
        // The new type domain must hold exactly one type, because single() throws otherwise. Its
        // maximum is the value written or substituted below.
        val newMaxValue = DateTimeUtils.getMaxValue(attr.typeDomain.typesSet.single())
        // Repeats the presence test from the condition to choose between remapping existing data
        // and filling a column that has no source.
        return if (fieldPresentInSource().match(context, attr)) {
            val oldMaxValue = DateTimeUtils.getMaxValue(fieldFromSource(context, attr).typeDomain.typesSet.single())
            // Only rows equal to the old type's maximum are rewritten to the new maximum. For
            // example, on a Date to DateTime change a stored Date maximum becomes the DateTime
            // maximum, and any other date passes through as argument.
            Expressions.caseExpr(
                Expressions.elseExpr(argument),
                Expressions.`when`(argument.eq(Expressions.constant(oldMaxValue))).then(Expressions.constant(newMaxValue))
            )
        } else {
            // A field new to the register has no source value, so every row gets the new type's
            // maximum.
            Expressions.constant(newMaxValue)
        }
    }

    /**
     * Compares the source type with the new type, both taken without null. Each lookup uses
     * single(), so either side having more than one non-null type throws.
     */
    private fun isTypeChangeWithMaxValueChange(): IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> =
        IPredicate { context, parametersHolder ->
            val oldType: IG5Type = fieldFromSource(
                ConverterPredicates.typesWithoutNull()
            ).value(context, parametersHolder).single()
            val newType: IG5Type = parametersHolder.typeDomain.getTypesWithoutNull().single()
            // True only for an actual change that is Date to DateTime, or any change from or to
            // Instant. For example, DateTime to Date is rejected, so this converter does not
            // handle that change.
            oldType != newType && (
                oldType == DateG5Type && newType == DateTimeG5Type || // Дата -> ДатаВремя
                oldType == InstantG5Type || // переход с InstantG5Type или на него
                newType == InstantG5Type
            )
        }
}
