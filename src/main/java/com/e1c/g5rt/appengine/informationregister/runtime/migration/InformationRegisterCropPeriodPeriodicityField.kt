/*
 * Truncates a migrated information-register period value to the start of the new periodicity when
 * the periodicity has changed from a lower old value. getConvertCondition chooses which fields
 * qualify. It compares the old periodicity, read through oldPeriodicity on the source field, with
 * the PERIODICITY parameter of the new field. For a matching field, getConvertExpression reads the
 * new periodicity and passes it to getPeriodCropExpression. That method wraps a copy of the field
 * expression in a period-start function call. The converter reports POST priority.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.migration

import com._1c.dmf.comparator.converters.ConverterPriority
import com._1c.dmf.comparator.parametersholders.IParameterPointer
import com._1c.dmf.comparator.parametersholders.IParametersHolder
import com._1c.dmf.comparator.predicates.CommonPredicates
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.DateTimePeriod
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodStartFunctionExpression
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.runtime.migration.AppenginePredicates
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.IStructureFieldConverter
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder

@ProcessScope
internal object InformationRegisterCropPeriodPeriodicityField : IStructureFieldConverter {

    override fun getConvertCondition(
        )
    : IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> {
        // The source must hold this field at all, so fields that are new in the target are never
        // cropped.
        val fieldPresentInSource = Correlations.fieldPresentInSource()
        // The source field must carry its own periodicity, otherwise oldPeriodicity has nothing to
        // read for it.
        val hasPeriodicity = Correlations.fieldFromSource(CommonPredicates.has(InformationRegisterMigrationParameters.PERIODICITY))
        // The comparison is strict, so an unchanged periodicity, such as MONTH to MONTH, fails and
        // the value is left as it is.
        val oldPeriodicityIsLess = CommonPredicates.lt(
            Correlations.fieldFromSource(oldPeriodicity()),
            InformationRegisterMigrationParameters.PERIODICITY
            )
        // The new periodicity must also equal SECOND or compare at or above MONTH, so only those
        // new values are ever cropped by this converter.
        return CommonPredicates.and(
            fieldPresentInSource,
            CommonPredicates.and(
                hasPeriodicity,
                oldPeriodicityIsLess,
                CommonPredicates.or(
                    CommonPredicates.eq(
                        InformationRegisterMigrationParameters.PERIODICITY,
                        CommonPredicates.value(InformationRegisterPeriodMetadata.Periodicity.SECOND)
                        ),
                    CommonPredicates.gte(
                        InformationRegisterMigrationParameters.PERIODICITY,
                        CommonPredicates.value(InformationRegisterPeriodMetadata.Periodicity.MONTH)
                        )
                    )
                )
            )
    }

    override fun getPriority(): ConverterPriority {
        return ConverterPriority.POST
    }

    override fun getConvertExpression(
        context: IG5MigrationComparisonContext,
        argument: IExpression,
        attr: INewFieldParametersHolder,
    ): IExpression {
        // The !! throws NullPointerException if the new field has no periodicity value, so this
        // call relies on the convert condition having matched first.
        val periodicity = InformationRegisterMigrationParameters.PERIODICITY.value(context, attr)!!
        return getPeriodCropExpression(argument, periodicity)
    }

    /**
     * Gives the periodicity as the old application stored it. Presence is read from the same
     * PERIODICITY parameter. The value is mapped to legacyValue when the old application format,
     * converted to a number, is below VERSION_03_00_017. The convert condition applies it to the
     * source field through Correlations.fieldFromSource.
     */
    fun oldPeriodicity(
    ): IParameterPointer<IParametersHolder, IViewComparisonContext, InformationRegisterPeriodMetadata.Periodicity> {
        return IParameterPointer.createParametersPointer(
            { context, ph -> InformationRegisterMigrationParameters.PERIODICITY.isPresent(context, ph) },
            { context, ph ->
                val rawPeriodicity = InformationRegisterMigrationParameters.PERIODICITY.value(context, ph)
                // Applications older than format 03.00.017 keep the periodicity in its legacy form
                if (CommonPredicates.lt(
                    AppenginePredicates.toLong(AppenginePredicates.oldApplicationFormat()),
                    AppenginePredicates.toLong(CommonPredicates.value(ApplicationFormat.VERSION_03_00_017))
                ).match(context, ph)
                ) {
                    rawPeriodicity.legacyValue
                } else {
                    rawPeriodicity
                }
            }
        )
    }

    fun getPeriodCropExpression(
        argument: IExpression,
        periodicity: InformationRegisterPeriodMetadata.Periodicity,
    ): IExpression {
        // NON_PERIODIC, INSTANT and DAY have no period mapping and throw IllegalStateException, so
        // only SECOND, MONTH, QUARTER and YEAR produce a crop expression.
        val dateTimePeriod = when (periodicity) {
            InformationRegisterPeriodMetadata.Periodicity.NON_PERIODIC -> throw IllegalStateException()
            InformationRegisterPeriodMetadata.Periodicity.INSTANT -> throw IllegalStateException()
            InformationRegisterPeriodMetadata.Periodicity.SECOND -> DateTimePeriod.SECOND
            InformationRegisterPeriodMetadata.Periodicity.DAY -> throw IllegalStateException()
            InformationRegisterPeriodMetadata.Periodicity.MONTH -> DateTimePeriod.MONTH
            InformationRegisterPeriodMetadata.Periodicity.QUARTER -> DateTimePeriod.QUARTER
            InformationRegisterPeriodMetadata.Periodicity.YEAR -> DateTimePeriod.YEAR
        }

        // The period-start call wraps a deep copy, so the caller's argument tree is not attached
        // to the new node, and the whole result is sealed before it is returned.
        val argumentCopy = argument.deepCopyRaw(false) as IExpression
        return DateTimePeriodStartFunctionExpression(dateTimePeriod, argumentCopy).apply {
            isExtensionCall = true
        }.sealDeep()
    }
}
