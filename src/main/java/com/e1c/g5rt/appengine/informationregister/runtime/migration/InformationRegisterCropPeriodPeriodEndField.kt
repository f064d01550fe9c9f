/*
 * Adjusts an existing register's PERIOD_END values when its periodicity changes. The condition
 * compares the source periodicity, read through
 * InformationRegisterCropPeriodPeriodicityField.oldPeriodicity, with the new one. The convert
 * expression reuses that object's getPeriodCropExpression to crop each value to the new
 * periodicity. Values equal to the type's maximum are kept as they are.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.migration

import com._1c.dmf.comparator.converters.ConverterPriority
import com._1c.dmf.comparator.predicates.CommonPredicates.and
import com._1c.dmf.comparator.predicates.CommonPredicates.eq
import com._1c.dmf.comparator.predicates.CommonPredicates.gte
import com._1c.dmf.comparator.predicates.CommonPredicates.has
import com._1c.dmf.comparator.predicates.CommonPredicates.lt
import com._1c.dmf.comparator.predicates.CommonPredicates.or
import com._1c.dmf.comparator.predicates.CommonPredicates.value
import com._1c.dmf.comparator.parametersholders.IParameterPointer
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldPresentInSource
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata
import com.e1c.g5rt.appengine.informationregister.runtime.migration.InformationRegisterMigrationParameters.PERIODICITY
import com.e1c.g5rt.appengine.informationregister.runtime.migration.InformationRegisterMigrationParameters.PERIOD_END
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.fromField
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.rowSource
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.view
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder
import com.e1c.g5rt.types.utils.DateTimeUtils

@ProcessScope
internal object InformationRegisterCropPeriodPeriodEndField : IFieldConverter {

    /**
     * Every clause must hold for the converter to apply. The source side is read with rowSource
     * and the new side with view, both from the field carrying PERIODICITY. When the new
     * periodicity falls strictly between SECOND and MONTH, the or branch fails, so PERIOD_END
     * values are left unconverted by this object even if the periodicity grew.
     */
    override fun getConvertCondition(): IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> {
        return and(
            fieldPresentInSource(), // это не новое поле
            and(
                has(PERIOD_END), // в новой версии задано поле "Конец" периодом
                lt( // старая периодичность строго меньше новой
                    rowSource(
                        fromField(
                            has(PERIODICITY),
                            InformationRegisterCropPeriodPeriodicityField.oldPeriodicity()
                        )
                    ),
                    view(
                        fromField(
                            has(PERIODICITY),
                            PERIODICITY
                        )
                    ),
                ),
                or( // новая периодичность: секунда либо не меньше месяца
                    eq(
                        view(fromField(has(PERIODICITY), PERIODICITY)),
                        value(InformationRegisterPeriodMetadata.Periodicity.SECOND)
                    ),
                    gte(
                        view(fromField(has(PERIODICITY), PERIODICITY)),
                        value(InformationRegisterPeriodMetadata.Periodicity.MONTH)
                    ),
                ),
            ),
        )
    }

    /**
     * Declared with POST priority, in contrast to the SECONDARY priority of the PERIOD_END type
     * converter.
     */
    override fun getPriority(): ConverterPriority = ConverterPriority.POST

    override fun getConvertExpression(
        context: IG5MigrationComparisonContext,
        argument: IExpression,
        newField: INewFieldParametersHolder
    ): IExpression {
        // Builds the same new-side periodicity pointer that the condition tested. Its value
        // decides the granularity of the crop below.
        val periodicityPointer: IParameterPointer<INewFieldParametersHolder, IG5MigrationComparisonContext,
            InformationRegisterPeriodMetadata.Periodicity> = view(fromField(has(PERIODICITY), PERIODICITY))
        val periodicity = periodicityPointer.value(context, newField)

        // The new type domain must hold exactly one type, because single() throws otherwise. The
        // maximum is taken from the new type, so it is compared after any type change applied to
        // the argument.
        val maxVal = DateTimeUtils.getMaxValue(newField.typeDomain.typesSet.single())
        // A value equal to the maximum is returned unchanged, because cropping it to a period
        // boundary would replace it with an ordinary date. Every other value goes through
        // getPeriodCropExpression with the new periodicity.
        return Expressions.caseExpr(
            Expressions.elseExpr(
                InformationRegisterCropPeriodPeriodicityField.getPeriodCropExpression(
                    argument,
                    periodicity
                )
            ),
            Expressions.`when`(argument.eq(Expressions.constant(maxVal)))
                .then(argument)
        )
    }
}
