/*
 * Migrates an existing information register view that has a periodicity field and gains a
 * period-end field, filling that field from the old records. getConvertCondition selects the views
 * this applies to. createRowSources builds one query over the old view that takes, for each
 * record, the earliest later period among records with the same non-period key values as its
 * period end. Records with no later one get the maximum date of the field's type, and for
 * periodicities other than day and instant the value goes through a cropping expression.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.migration

import com._1c.dmf.comparator.predicates.CommonPredicates
import com._1c.dmf.comparator.predicates.IPredicate
import com._1c.dmf.model.configuration.Parameter
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5.treesql.dsl.QueryConstruct
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder
import com.e1c.g5.treesql.dsl.SelectList
import com.e1c.g5rt.appengine.core.datalayer.runtime.migration.AppenginePredicates
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata.Periodicity
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ParametersHolders
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder
import com.e1c.g5rt.types.utils.DateTimeUtils

object InformationRegisterPeriodEndFixViewConverter : IViewConverter {

    /**
     * All six predicates must match: the view is an existing information register view, both
     * versions carry the periodicity field, and only the new version carries the period-end field.
     */
    override fun getConvertCondition(): IPredicate<in INewViewParametersHolder, in IViewComparisonContext> {
        return CommonPredicates.and(
            // Обрабатываем только представления регистра сведений
            CommonPredicates.has(InformationRegisterMigrationParameters.INFORMATION_REGISTER),
            // Представление уже существовало
            CommonPredicates.not(Correlations.isNewView()),
            // Наличие поля с периодичностью в новом представлении
            ConverterPredicates.hasField(CommonPredicates.has(InformationRegisterMigrationParameters.PERIODICITY)),
            // Наличие поля с периодичностью в старом представлении
            Correlations.oldView(ConverterPredicates.hasField(CommonPredicates.has(InformationRegisterMigrationParameters.PERIODICITY))),
            // Наличие поля ПериодКонец в новом представлении
            ConverterPredicates.hasField(CommonPredicates.has(InformationRegisterMigrationParameters.PERIOD_END)),
            // Отсутствие в старом представлении поля ПериодКонец
            CommonPredicates.not(Correlations.oldView(ConverterPredicates.hasField(CommonPredicates.has(InformationRegisterMigrationParameters.PERIOD_END))))
        )
    }

    /**
     * Returns a single row source built from the old view that Correlations pairs with newView in
     * this context.
     */
    override fun createRowSources(
        context: IViewComparisonContext,
        newView: INewViewParametersHolder
    ): Collection<IFromListItemParametersHolderImpl> {
        val oldView = Correlations.oldView(context, newView)
        val periodFieldName = EntityConstants.PERIOD_FIELD_NAME.en()
        val periodEndFieldName = EntityConstants.PERIOD_END_ATTRIBUTE_NAME.en()
        // Three aliases of the same old view are needed: Source2_ and Source3_ self-join inside
        // the subquery, and Source1_ is the outer source that the subquery result is joined back
        // to.
        val oldView1 = oldView.forQuery("Source1_")
        val oldView2 = oldView.forQuery("Source2_")
        // Example: records of one dimension value at Jan 1, Mar 1 and Jun 1 are left-joined to
        // strictly later rows with the same non-period keys. Grouping by all keys, period
        // included, gives one row each with minimums Mar 1, Jun 1 and null. The last row is kept
        // with a null because the join is a left join.
        val oldView3 = oldView.forQuery("Source3_")
        // Получаем минимальный период, который больше, чем текущий
        val minPeriodGreaterThanCurrentPeriod = QueryConstruct.selectQuery(
            SelectList.select(
                listOf(Expressions.minimum(oldView3.field(periodFieldName)).`as`(periodEndFieldName)),
                oldView.keyFields.map { it.nameTerm }.map { oldView2.field(it).`as`(it.en()) }.toList()
            ),
            QueryConstruct.from(
                oldView2.from().leftJoin(oldView3.from()).on(
                    Expressions.and(
                        oldView.keyFields.map { it.nameTerm }
                            .filter { !it.hasValue(periodFieldName) }
                            .map { oldView2.field(it).eq(oldView3.field(it)) }.toList()
                    ).and(oldView2.field(periodFieldName).lt(oldView3.field(periodFieldName)))
                )
            ),
            null,
            QueryConstruct.groupBy(oldView.keyFields.map { oldView2.field(it.nameTerm) }.toList())
        )
        // Получаем максимально возможную дату для типа поля ПериодКонец
        val periodType = oldView.findField(periodEndFieldName).typeDomain.typesSet.single()
        // single() throws unless the old period-end field has exactly one type, and this date is
        // that type's upper bound.
        val maxDate = DateTimeUtils.getMaxValue(periodType)

        // The periodicity is read from the old period field; when the old application format is
        // below VERSION_03_00_017, its legacyValue is used instead.
        val currentPeriodicity: Periodicity = InformationRegisterMigrationParameters.PERIODICITY
            .value(context, oldView.getField(periodFieldName)).let { currentPeriodicity ->
                if (CommonPredicates.lt(
                        AppenginePredicates.toLong(AppenginePredicates.oldApplicationFormat()),
                        AppenginePredicates.toLong(CommonPredicates.value(ApplicationFormat.VERSION_03_00_017))
                    ).match(context, newView)
                ) {
                    currentPeriodicity.legacyValue
                } else {
                    currentPeriodicity
                }
            }

        // replaceNull wraps the whole branch, so a record with no later record gets maxDate.
        // Otherwise, for periodicities other than DAY and INSTANT, the successor's period goes
        // through getPeriodCropExpression, and for DAY and INSTANT it is used as is.
        val periodEnd = Expressions.replaceNull(
            if (currentPeriodicity != Periodicity.DAY && currentPeriodicity != Periodicity.INSTANT) {
                // Нужно обработать периодичность записи и исправить значение ПериодКон
                InformationRegisterCropPeriodPeriodicityField.getPeriodCropExpression(
                    RowsSourcePlaceHolder.t2().field(periodEndFieldName), currentPeriodicity
                )
            } else {
                RowsSourcePlaceHolder.t2().field(periodEndFieldName)
            },
            Expressions.constant(maxDate)
        ).`as`(periodEndFieldName)

        // The inner join on all key fields, period included, matches each old record to its own
        // subquery row and keeps every old field except period end. The holder is linked to the
        // old view, carries its full name for messages and tags the period-end field with
        // PERIOD_END.
        return ParametersHolders.fromQuery(
            QueryConstruct.selectQuery(
                SelectList.select(
                    // Обогащаем данные полученным значением
                    listOf(periodEnd),
                    // Получаем все остальные поля
                    oldView.fields
                        .map { it.nameTerm }
                        .filter { !it.hasValue(periodEndFieldName) }
                        .map { oldView1.field(it).`as`(it.en()) }
                        .toList()
                ),
                QueryConstruct.from(
                    oldView1.from().innerJoin(minPeriodGreaterThanCurrentPeriod.`as`(RowsSourcePlaceHolder.t2())).on(
                        Expressions.and(
                            oldView.keyFields
                                .map { it.nameTerm }
                                .map { oldView1.field(it).eq(RowsSourcePlaceHolder.t2().field(it)) }
                                .toList()
                        )
                    )
                )
            )
        )
            .associate(oldView)
            .add(Parameter.ParameterBuilder.parameter(Parameters.NAME_FOR_MESSAGES_PARAM.name).setValue(oldView.name.fullName))
            .add(periodEndFieldName, Parameter.ParameterBuilder.parameter(InformationRegisterMigrationParameters.PERIOD_END.name))
            .buildAsSingletonSet("PeriodEndFix${newView.name}", context)
    }
}
